/*
 * Wraps a native billboard style as a read-only Java object. Each getter passes its pointer to
 * BillboardStyleModuleJNI and returns the native value. The wrapper keeps its own pointer and
 * passes an upcast pointer to Style, and delete() releases this level before the base.
 * swigCreatePolymorphicInstance turns a bare native pointer into the most specific Java wrapper
 * available.
 */
package com.renvinor.styles;

import com.renvinor.utils.Log;

/**
*  Style for billboards and texts.
*/
public class BillboardStyle extends Style {
  @SuppressWarnings("deprecation")
  public BillboardStyle(long cPtr, boolean cMemoryOwn) {
    // Style receives the upcast pointer, while swigCPtr keeps the original pointer that the
    // BillboardStyleModuleJNI calls expect.
    super(BillboardStyleModuleJNI.BillboardStyle_SWIGSmartPtrUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  public static long getCPtr(BillboardStyle obj) {
    // A null style maps to pointer 0, which lets callers pass optional styles straight into native
    // calls.
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  /**
   * Collection triggers the same release as an explicit delete(); because the pointer is zeroed, a
   * later second call does nothing here.
   */
  @Override
  protected void finalize() {
    delete();
  }

  @Override
  @SuppressWarnings("deprecation")
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        // Ownership is cleared before the native delete, so no later call can free the same object
        // twice.
        swigCMemOwn = false;
        BillboardStyleModuleJNI.delete_BillboardStyle(swigCPtr);
      }
      swigCPtr = 0;
    }
    // The base class then releases its own upcast pointer, so this level is freed first.
    super.delete();
  }

  /**
   * Returns the Java director object if one exists. Otherwise it builds the com.renvinor.styles
   * class named by the native side through its (long, boolean) constructor. Returns null for a
   * zero pointer or when reflection fails; the failure is only logged.
   */
  public static BillboardStyle swigCreatePolymorphicInstance(long cPtr, boolean cMemoryOwn) {
    if (cPtr == 0) {
      return null;
    }
    BillboardStyle director = (BillboardStyle)BillboardStyleModuleJNI.BillboardStyle_swigGetDirectorObject(cPtr, null);
    if (director != null) {
      return director;
    }
    String swigClassName = BillboardStyleModuleJNI.BillboardStyle_swigGetClassName(cPtr, null);
    String swigDynamicClassName = "com.renvinor.styles." + swigClassName;
    BillboardStyle instance = null;

    try {
      Class clazz = Class.forName(swigDynamicClassName);
      Class[] ctorParams = new Class[]{ long.class, boolean.class };
      Object[] parameters = new Object[]{cPtr, cMemoryOwn};
      instance = (BillboardStyle)clazz.getDeclaredConstructor(ctorParams).newInstance(parameters);
    } catch (Exception ex) {
      Log.error("Renvinor SDK: Could not instantiate class: " + swigClassName + " error: "+ex.getMessage());
    }

    return instance;
  }

  public float getAttachAnchorPointX() {
    // No value is cached in Java; every read goes to the native style through swigCPtr.
    return BillboardStyleModuleJNI.BillboardStyle_getAttachAnchorPointX(swigCPtr, this);
  }

  public float getAttachAnchorPointY() {
    return BillboardStyleModuleJNI.BillboardStyle_getAttachAnchorPointY(swigCPtr, this);
  }

  public boolean isCausesOverlap() {
    return BillboardStyleModuleJNI.BillboardStyle_isCausesOverlap(swigCPtr, this);
  }

  public boolean isHideIfOverlapped() {
    return BillboardStyleModuleJNI.BillboardStyle_isHideIfOverlapped(swigCPtr, this);
  }

  public float getHorizontalOffset() {
    return BillboardStyleModuleJNI.BillboardStyle_getHorizontalOffset(swigCPtr, this);
  }

  /**
  *  Offset from element anchor point in pixels.
  */
  public float getVerticalOffset() {
    return BillboardStyleModuleJNI.BillboardStyle_getVerticalOffset(swigCPtr, this);
  }

  public int getPlacementPriority() {
    return BillboardStyleModuleJNI.BillboardStyle_getPlacementPriority(swigCPtr, this);
  }

  public boolean isScaleWithDPI() {
    return BillboardStyleModuleJNI.BillboardStyle_isScaleWithDPI(swigCPtr, this);
  }

  @Override
  public String swigGetClassName() {
    return BillboardStyleModuleJNI.BillboardStyle_swigGetClassName(swigCPtr, this);
  }

  @Override
  public Object swigGetDirectorObject() {
    return BillboardStyleModuleJNI.BillboardStyle_swigGetDirectorObject(swigCPtr, this);
  }

  private long swigCPtr;

}
