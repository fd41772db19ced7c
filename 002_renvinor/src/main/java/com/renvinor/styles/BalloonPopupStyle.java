/*
 * Wraps a native balloon popup style handle as one level of the PopupStyle wrapper chain. The
 * constructor gives the upcast handle to the parent and keeps the exact handle here. On delete,
 * each level frees its own handle and then passes on to the parent. swigCreatePolymorphicInstance
 * turns a raw handle that comes back from native code into the most specific Java wrapper it can
 * find.
 */
package com.renvinor.styles;

import com.renvinor.utils.Log;

/**
 * Style class for balloon popups.
 */
public class BalloonPopupStyle extends PopupStyle {
  /**
   * Native handle at this class level. It is zero once delete has run, and getCPtr then yields
   * zero as well.
   */
  private long swigCPtr;

  public BalloonPopupStyle(long cPtr, boolean cMemoryOwn) {
    super(BalloonPopupStyleModuleJNI.BalloonPopupStyle_SWIGSmartPtrUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  public static long getCPtr(BalloonPopupStyle obj) {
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
        BalloonPopupStyleModuleJNI.delete_BalloonPopupStyle(swigCPtr);
      }
      swigCPtr = 0;
    }
    super.delete();
  }

  public static BalloonPopupStyle swigCreatePolymorphicInstance(long cPtr, boolean cMemoryOwn) {
    // A zero handle means there is no native object, so null is returned and no wrapper is made.
    if (cPtr == 0) { return null; }
    {
      Object swigDirectorObject = BalloonPopupStyleModuleJNI.BalloonPopupStyle_swigGetDirectorObject(cPtr, null);
      if (swigDirectorObject != null) {
        return (BalloonPopupStyle)swigDirectorObject;
      }
    }
    // The fallback uses reflection. The native class name, prefixed with this package, must match
    // a Java class that has a (long, boolean) constructor. On any failure the error is logged and
    // null is returned.
    String swigClassName = BalloonPopupStyleModuleJNI.BalloonPopupStyle_swigGetClassName(cPtr, null);
    BalloonPopupStyle objectBuilder = null;
    try {
      Class<?> objectClass = Class.forName("com.renvinor.styles." + swigClassName);
      Class<?>[] paramTypes = {Long.TYPE, Boolean.TYPE};
      java.lang.reflect.Constructor<?> methodConstructor = objectClass.getDeclaredConstructor(paramTypes);
      Object[] inputObjects = {cPtr, cMemoryOwn};
      objectBuilder = (BalloonPopupStyle)methodConstructor.newInstance(inputObjects);
    } catch (Exception e) {
        Log.error("Renvinor SDK: Could not instantiate class: " + swigClassName + " error: " + e.getMessage());
    }
    return objectBuilder;
  }

  @Override
  public String swigGetClassName() {
    return BalloonPopupStyleModuleJNI.BalloonPopupStyle_swigGetClassName(swigCPtr, this);
  }

  @Override
  public Object swigGetDirectorObject() {
    return BalloonPopupStyleModuleJNI.BalloonPopupStyle_swigGetDirectorObject(swigCPtr, this);
  }

}
