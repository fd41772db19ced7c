/*
 * Declares the native calls used by BillboardStyle; it has getters but no setters, so
 * BillboardStyle offers read access only.
 */
package com.renvinor.styles;

public class BillboardStyleModuleJNI {
  /**
   * BillboardStyle.delete calls this only when that wrapper owns the pointer.
   */
  public final static native void delete_BillboardStyle(long jarg1);
  public final static native float BillboardStyle_getAttachAnchorPointX(long jarg1, BillboardStyle jarg1_);
  public final static native float BillboardStyle_getAttachAnchorPointY(long jarg1, BillboardStyle jarg1_);
  public final static native boolean BillboardStyle_isCausesOverlap(long jarg1, BillboardStyle jarg1_);
  public final static native boolean BillboardStyle_isHideIfOverlapped(long jarg1, BillboardStyle jarg1_);
  public final static native float BillboardStyle_getHorizontalOffset(long jarg1, BillboardStyle jarg1_);
  public final static native float BillboardStyle_getVerticalOffset(long jarg1, BillboardStyle jarg1_);
  public final static native int BillboardStyle_getPlacementPriority(long jarg1, BillboardStyle jarg1_);
  public final static native boolean BillboardStyle_isScaleWithDPI(long jarg1, BillboardStyle jarg1_);
  public final static native String BillboardStyle_swigGetClassName(long jarg1, BillboardStyle jarg1_);
  public final static native Object BillboardStyle_swigGetDirectorObject(long jarg1, BillboardStyle jarg1_);
  /**
   * Produces the pointer handed to the Style constructor; BillboardStyle keeps the original
   * pointer for these calls.
   */
  public final static native long BillboardStyle_SWIGSmartPtrUpcast(long jarg1);
}
