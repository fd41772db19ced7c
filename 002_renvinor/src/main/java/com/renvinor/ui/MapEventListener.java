/*
 * Carries map events between native code and Java. Subclass it and override onMapMoved,
 * onMapClicked or onVectorElementClicked. The no-argument constructor creates the native listener
 * and connects it to this object, so native code can reach the overrides through the static hooks
 * in MapEventListenerModuleJNI. The base methods forward to the native implementation. Ownership
 * can be handed over with swigReleaseOwnership or swigTakeOwnership.
 */
package com.renvinor.ui;

import com.renvinor.utils.Log;

public class MapEventListener {
  private long swigCPtr;
  protected boolean swigCMemOwn;
  
  public MapEventListener(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }
  
  public static long getCPtr(MapEventListener obj) {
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
        MapEventListenerModuleJNI.delete_MapEventListener(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  /**
   * Clears ownership first, so delete only zeroes the handle and never frees the native listener.
   */
  protected void swigDirectorDisconnect() {
    swigCMemOwn = false;
    delete();
  }

  /**
   * This wrapper stops freeing the native object, and the native side is told through
   * change_ownership with false.
   */
  public void swigReleaseOwnership() {
    swigCMemOwn = false;
    MapEventListenerModuleJNI.MapEventListener_change_ownership(this, swigCPtr, false);
  }

  public void swigTakeOwnership() {
    swigCMemOwn = true;
    MapEventListenerModuleJNI.MapEventListener_change_ownership(this, swigCPtr, true);
  }

  public static MapEventListener swigCreatePolymorphicInstance(long cPtr, boolean cMemoryOwn) {
    if (cPtr == 0)
      return null;
    // A listener created from Java already has a Java object; returning it keeps the subclass
    // overrides and state instead of building a second wrapper.
    java.lang.Object obj = MapEventListenerModuleJNI.MapEventListener_swigGetDirectorObject(cPtr, null);
    if (obj != null)
      return (MapEventListener)obj;
    // Otherwise the native class name picks the wrapper class by reflection; any failure, from a
    // missing class to a bad cast, is logged and null is returned.
    String classname = MapEventListenerModuleJNI.MapEventListener_swigGetClassName(cPtr, null);
    MapEventListener result = null;
    try {
      // The named class must be in com.renvinor.ui and declare a (long, boolean) constructor.
      Class<?> c = Class.forName("com.renvinor.ui." + classname);
      java.lang.reflect.Constructor<?> ctor = c.getDeclaredConstructor(new Class[] { long.class, boolean.class});
      result = (MapEventListener)ctor.newInstance(new Object[] { cPtr, cMemoryOwn});
    } catch (Exception ex) {
      Log.error("Renvinor SDK: Could not instantiate class: " + classname + " error: " + ex.getMessage());
    }
    return result;
  }

  public void onMapMoved() {
    MapEventListenerModuleJNI.MapEventListener_onMapMoved(swigCPtr, this);
  }

  public void onMapClicked(MapClickInfo mapClickInfo) {
    MapEventListenerModuleJNI.MapEventListener_onMapClicked(swigCPtr, this, MapClickInfo.getCPtr(mapClickInfo), mapClickInfo);
  }

  public void onVectorElementClicked(VectorElementsClickInfo vectorElementsClickInfo) {
    MapEventListenerModuleJNI.MapEventListener_onVectorElementClicked(swigCPtr, this, VectorElementsClickInfo.getCPtr(vectorElementsClickInfo), vectorElementsClickInfo);
  }

  public String swigGetClassName() {
    return MapEventListenerModuleJNI.MapEventListener_swigGetClassName(swigCPtr, this);
  }

  public java.lang.Object swigGetDirectorObject() {
    return MapEventListenerModuleJNI.MapEventListener_swigGetDirectorObject(swigCPtr, this);
  }

  public MapEventListener() {
    this(MapEventListenerModuleJNI.new_MapEventListener(), true);
    // Runs only after the handle is stored, since it passes swigCPtr and swigCMemOwn; the last
    // argument, weak_global, is true.
    MapEventListenerModuleJNI.MapEventListener_director_connect(this, swigCPtr, swigCMemOwn, true);
  }

}
