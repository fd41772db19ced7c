/*
 * Delivers rendered map images to Java. A subclass overrides onMapRendered, and the no-argument
 * constructor creates the native listener and connects it to this object, so native code can call
 * the override through MapRenderListenerModuleJNI. Passed to BaseMapView.captureRendering, it
 * travels as handle plus object. Deleting, finalizing and ownership transfer work as in
 * MapEventListener.
 */
package com.renvinor.ui;

import com.renvinor.graphics.Bitmap;
import com.renvinor.utils.Log;

public class MapRenderListener {
  private long swigCPtr;
  protected boolean swigCMemOwn;
  
  public MapRenderListener(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }
  
  public static long getCPtr(MapRenderListener obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  @SuppressWarnings("deprecation")
  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        MapRenderListenerModuleJNI.delete_MapRenderListener(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  /**
   * Ownership is cleared before delete, so only the handle is zeroed and the native listener is
   * left alone.
   */
  protected void swigDirectorDisconnect() {
    swigCMemOwn = false;
    delete();
  }

  public void swigReleaseOwnership() {
    swigCMemOwn = false;
    MapRenderListenerModuleJNI.MapRenderListener_change_ownership(this, swigCPtr, false);
  }

  /**
   * Marks this wrapper as owner again and tells the native side with change_ownership true, so
   * delete or finalize will free the native listener.
   */
  public void swigTakeOwnership() {
    swigCMemOwn = true;
    MapRenderListenerModuleJNI.MapRenderListener_change_ownership(this, swigCPtr, true);
  }

  public static MapRenderListener swigCreatePolymorphicInstance(long cPtr, boolean cMemoryOwn) {
    if (cPtr == 0)
      return null;
    // The connected Java object is returned in place of a new wrapper, so the caller gets the
    // subclass instance.
    java.lang.Object obj = MapRenderListenerModuleJNI.MapRenderListener_swigGetDirectorObject(cPtr, null);
    if (obj != null)
      return (MapRenderListener)obj;
    String classname = MapRenderListenerModuleJNI.MapRenderListener_swigGetClassName(cPtr, null);
    MapRenderListener result = null;
    try {
      // Reflection needs a class in this package with a (long, boolean) constructor; any failure
      // is logged and null is returned.
      Class<?> c = Class.forName("com.renvinor.ui." + classname);
      java.lang.reflect.Constructor<?> ctor = c.getDeclaredConstructor(new Class[] { long.class, boolean.class});
      result = (MapRenderListener)ctor.newInstance(new Object[] { cPtr, cMemoryOwn});
    } catch (Exception ex) {
      Log.error("Renvinor SDK: Could not instantiate class: " + classname + " error: " + ex.getMessage());
    }
    return result;
  }

  public void onMapRendered(Bitmap bitmap) {
    // The base behaviour forwards the bitmap's handle and object to the native implementation.
    MapRenderListenerModuleJNI.MapRenderListener_onMapRendered(swigCPtr, this, Bitmap.getCPtr(bitmap), bitmap);
  }

  public String swigGetClassName() {
    return MapRenderListenerModuleJNI.MapRenderListener_swigGetClassName(swigCPtr, this);
  }

  public java.lang.Object swigGetDirectorObject() {
    return MapRenderListenerModuleJNI.MapRenderListener_swigGetDirectorObject(swigCPtr, this);
  }

  public MapRenderListener() {
    this(MapRenderListenerModuleJNI.new_MapRenderListener(), true);
    MapRenderListenerModuleJNI.MapRenderListener_director_connect(this, swigCPtr, swigCMemOwn, true);
  }

}
