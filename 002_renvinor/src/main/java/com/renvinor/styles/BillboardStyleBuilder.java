/*
 * Wraps a native builder whose billboard settings are read and written through
 * BillboardStyleBuilderModuleJNI, with nothing stored on the Java side. These settings cover the
 * anchor point, overlap handling, offsets, placement priority and DPI scaling. Pointer handling
 * matches BillboardStyle: StyleBuilder gets an upcast pointer, this class keeps the original, and
 * delete() frees this level before calling the base. swigCreatePolymorphicInstance maps a raw
 * pointer to the right Java wrapper.
 */
package com.renvinor.styles;

import com.renvinor.utils.Log;

/**
*  Builder class for BillboardStyle.
*/
public class BillboardStyleBuilder extends StyleBuilder {
  @SuppressWarnings("deprecation")
  public BillboardStyleBuilder(long cPtr, boolean cMemoryOwn) {
    // The upcast is computed inside the super call because that call must be the constructor's
    // first statement, so the field can only be set afterwards.
    super(BillboardStyleBuilderModuleJNI.BillboardStyleBuilder_SWIGSmartPtrUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  public static long getCPtr(BillboardStyleBuilder obj) {
    // Returns 0 for null, so a missing builder reaches native code as a zero pointer.
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  @Override
  protected void finalize() {
    // Releases builders that were never deleted explicitly; repeated calls are harmless because
    // the pointer is zeroed.
    delete();
  }

  @Override
  @SuppressWarnings("deprecation")
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        // Only the owning wrapper frees native memory, and ownership drops first so that a repeat
        // call skips the free.
        swigCMemOwn = false;
        BillboardStyleBuilderModuleJNI.delete_BillboardStyleBuilder(swigCPtr);
      }
      // The pointer is zeroed even when not owned, so this wrapper stops pointing at memory
      // another owner may free.
      swigCPtr = 0;
    }
    super.delete();
  }

  /**
   * Returns the director object when the native builder has one. Otherwise it reflectively creates
   * com.renvinor.styles.<native class name> with the same pointer and ownership. Returns null for a
   * zero pointer or any reflection failure, which is logged rather than thrown, so callers must
   * check for null.
   */
  public static BillboardStyleBuilder swigCreatePolymorphicInstance(long cPtr, boolean cMemoryOwn) {
    if (cPtr == 0) {
      return null;
    }
    BillboardStyleBuilder director = (BillboardStyleBuilder)BillboardStyleBuilderModuleJNI.BillboardStyleBuilder_swigGetDirectorObject(cPtr, null);
    if (director != null) {
      return director;
    }
    String swigClassName = BillboardStyleBuilderModuleJNI.BillboardStyleBuilder_swigGetClassName(cPtr, null);
    String swigDynamicClassName = "com.renvinor.styles." + swigClassName;
    BillboardStyleBuilder instance = null;

    try {
      // The name comes from the native object, so a subclass name yields that subclass. A missing
      // class, or a class without a (long, boolean) constructor, ends in the catch.
      Class clazz = Class.forName(swigDynamicClassName);
      Class[] ctorParams = new Class[]{ long.class, boolean.class };
      Object[] parameters = new Object[]{cPtr, cMemoryOwn};
      instance = (BillboardStyleBuilder)clazz.getDeclaredConstructor(ctorParams).newInstance(parameters);
    } catch (Exception ex) {
      Log.error("Renvinor SDK: Could not instantiate class: " + swigClassName + " error: "+ex.getMessage());
    }

    return instance;
  }

  public float getAttachAnchorPointX() {
    // Getters and setters act on the native builder directly; the Java object holds no copy of any
    // setting.
    return BillboardStyleBuilderModuleJNI.BillboardStyleBuilder_getAttachAnchorPointX(swigCPtr, this);
  }

  public void setAttachAnchorPointX(float x) {
    BillboardStyleBuilderModuleJNI.BillboardStyleBuilder_setAttachAnchorPointX(swigCPtr, this, x);
  }

  public float getAttachAnchorPointY() {
    return BillboardStyleBuilderModuleJNI.BillboardStyleBuilder_getAttachAnchorPointY(swigCPtr, this);
  }

  public void setAttachAnchorPointY(float y) {
    BillboardStyleBuilderModuleJNI.BillboardStyleBuilder_setAttachAnchorPointY(swigCPtr, this, y);
  }

  public void setAttachAnchorPoint(float x, float y) {
    // Sets both anchor coordinates in one native call instead of two separate setters.
    BillboardStyleBuilderModuleJNI.BillboardStyleBuilder_setAttachAnchorPoint(swigCPtr, this, x, y);
  }

  public boolean isCausesOverlap() {
    return BillboardStyleBuilderModuleJNI.BillboardStyleBuilder_isCausesOverlap(swigCPtr, this);
  }

  public void setCausesOverlap(boolean causesOverlap) {
    BillboardStyleBuilderModuleJNI.BillboardStyleBuilder_setCausesOverlap(swigCPtr, this, causesOverlap);
  }

  public boolean isHideIfOverlapped() {
    return BillboardStyleBuilderModuleJNI.BillboardStyleBuilder_isHideIfOverlapped(swigCPtr, this);
  }

  public void setHideIfOverlapped(boolean hideIfOverlapped) {
    BillboardStyleBuilderModuleJNI.BillboardStyleBuilder_setHideIfOverlapped(swigCPtr, this, hideIfOverlapped);
  }

  public float getHorizontalOffset() {
    return BillboardStyleBuilderModuleJNI.BillboardStyleBuilder_getHorizontalOffset(swigCPtr, this);
  }

  /**
  *  Offset from element anchor point in pixels.
  */
  public void setHorizontalOffset(float offset) {
    BillboardStyleBuilderModuleJNI.BillboardStyleBuilder_setHorizontalOffset(swigCPtr, this, offset);
  }

  public float getVerticalOffset() {
    return BillboardStyleBuilderModuleJNI.BillboardStyleBuilder_getVerticalOffset(swigCPtr, this);
  }

  /**
  *  Offset from element anchor point in pixels.
  */
  public void setVerticalOffset(float offset) {
    BillboardStyleBuilderModuleJNI.BillboardStyleBuilder_setVerticalOffset(swigCPtr, this, offset);
  }

  public int getPlacementPriority() {
    return BillboardStyleBuilderModuleJNI.BillboardStyleBuilder_getPlacementPriority(swigCPtr, this);
  }

  public void setPlacementPriority(int priority) {
    // The priority goes to the native builder unchanged; no range check is done in Java.
    BillboardStyleBuilderModuleJNI.BillboardStyleBuilder_setPlacementPriority(swigCPtr, this, priority);
  }

  public boolean isScaleWithDPI() {
    return BillboardStyleBuilderModuleJNI.BillboardStyleBuilder_isScaleWithDPI(swigCPtr, this);
  }

  /**
  *  Scale billboard with Display DPI. High DPI devices will get large billboards
  */
  public void setScaleWithDPI(boolean scaleWithDPI) {
    BillboardStyleBuilderModuleJNI.BillboardStyleBuilder_setScaleWithDPI(swigCPtr, this, scaleWithDPI);
  }

  @Override
  public String swigGetClassName() {
    // Reports the native class name, which swigCreatePolymorphicInstance uses to pick the Java
    // class.
    return BillboardStyleBuilderModuleJNI.BillboardStyleBuilder_swigGetClassName(swigCPtr, this);
  }

  @Override
  public Object swigGetDirectorObject() {
    return BillboardStyleBuilderModuleJNI.BillboardStyleBuilder_swigGetDirectorObject(swigCPtr, this);
  }

  private long swigCPtr;

}
