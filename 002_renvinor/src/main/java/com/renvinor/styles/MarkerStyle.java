/*
 * Wraps a native marker style handle as the leaf of the BillboardStyle wrapper chain and exposes
 * its bitmap and size. The getters read straight from native code on each call, so nothing is
 * cached here. The constructor keeps this level's handle and gives the upcast one to the parent.
 * delete frees this level first and then lets the parent clean up.
 */
package com.renvinor.styles;

import com.renvinor.graphics.Bitmap;
import com.renvinor.utils.Log;

/**
 * Style class for markers.
 */
public class MarkerStyle extends BillboardStyle {
  /**
   * Exact native handle of this marker style. Both getters pass it on every call, and it becomes
   * zero after delete.
   */
  private long swigCPtr;

  public MarkerStyle(long cPtr, boolean cMemoryOwn) {
    super(MarkerStyleModuleJNI.MarkerStyle_SWIGSmartPtrUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  public static long getCPtr(MarkerStyle obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  @Override
  protected void finalize() {
    delete();
  }

  @Override
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        MarkerStyleModuleJNI.delete_MarkerStyle(swigCPtr);
      }
      swigCPtr = 0;
    }
    // Runs even when this level owned nothing, so the parent still clears its own handle.
    super.delete();
  }

  public static MarkerStyle swigCreatePolymorphicInstance(long cPtr, boolean cMemoryOwn) {
    // Mapping from a raw handle: zero gives null, and a Java object already held by native code is
    // returned unchanged. Otherwise an instance of the class named by native code is made through
    // reflection.
    if (cPtr == 0) { return null; }
    {
      Object swigDirectorObject = MarkerStyleModuleJNI.MarkerStyle_swigGetDirectorObject(cPtr, null);
      if (swigDirectorObject != null) {
        return (MarkerStyle)swigDirectorObject;
      }
    }
    String swigClassName = MarkerStyleModuleJNI.MarkerStyle_swigGetClassName(cPtr, null);
    MarkerStyle objectBuilder = null;
    try {
      Class<?> objectClass = Class.forName("com.renvinor.styles." + swigClassName);
      Class<?>[] paramTypes = {Long.TYPE, Boolean.TYPE};
      java.lang.reflect.Constructor<?> methodConstructor = objectClass.getDeclaredConstructor(paramTypes);
      Object[] inputObjects = {cPtr, cMemoryOwn};
      objectBuilder = (MarkerStyle)methodConstructor.newInstance(inputObjects);
    } catch (Exception e) {
        Log.error("Renvinor SDK: Could not instantiate class: " + swigClassName + " error: " + e.getMessage());
    }
    return objectBuilder;
  }

  /**
   * Gets the bitmap of the marker.
   * @return The bitmap, or null.
   */
  public Bitmap getBitmap() {
    long cPtr = MarkerStyleModuleJNI.MarkerStyle_getBitmap(swigCPtr, this);
    // A zero handle means no bitmap and yields null. Otherwise a new Bitmap wrapper that owns the
    // handle is made on each call, so two calls give two distinct objects.
    return (cPtr == 0) ? null : new Bitmap(cPtr, true);
  }

  /**
   * Gets the size of the marker.
   * @return The size of the marker.
   */
  public float getSize() {
    return MarkerStyleModuleJNI.MarkerStyle_getSize(swigCPtr, this);
  }

  @Override
  public String swigGetClassName() {
    return MarkerStyleModuleJNI.MarkerStyle_swigGetClassName(swigCPtr, this);
  }

  @Override
  public Object swigGetDirectorObject() {
    return MarkerStyleModuleJNI.MarkerStyle_swigGetDirectorObject(swigCPtr, this);
  }

}
