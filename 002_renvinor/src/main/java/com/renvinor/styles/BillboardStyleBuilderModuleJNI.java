/*
 * Declares the native entry points behind BillboardStyleBuilder. Each takes the raw builder
 * pointer as jarg1 and, for member calls, the Java wrapper as jarg1_, followed by any new value.
 */
package com.renvinor.styles;

public class BillboardStyleBuilderModuleJNI {
  /**
   * Frees the native builder; BillboardStyleBuilder.delete calls it only while it owns the memory.
   */
  public final static native void delete_BillboardStyleBuilder(long jarg1);
  public final static native float BillboardStyleBuilder_getAttachAnchorPointX(long jarg1, BillboardStyleBuilder jarg1_);
  public final static native void BillboardStyleBuilder_setAttachAnchorPointX(long jarg1, BillboardStyleBuilder jarg1_, float jarg2);
  public final static native float BillboardStyleBuilder_getAttachAnchorPointY(long jarg1, BillboardStyleBuilder jarg1_);
  public final static native void BillboardStyleBuilder_setAttachAnchorPointY(long jarg1, BillboardStyleBuilder jarg1_, float jarg2);
  /**
   * Takes x then y, matching the argument order of setAttachAnchorPoint.
   */
  public final static native void BillboardStyleBuilder_setAttachAnchorPoint(long jarg1, BillboardStyleBuilder jarg1_, float jarg2, float jarg3);
  public final static native boolean BillboardStyleBuilder_isCausesOverlap(long jarg1, BillboardStyleBuilder jarg1_);
  public final static native void BillboardStyleBuilder_setCausesOverlap(long jarg1, BillboardStyleBuilder jarg1_, boolean jarg2);
  public final static native boolean BillboardStyleBuilder_isHideIfOverlapped(long jarg1, BillboardStyleBuilder jarg1_);
  public final static native void BillboardStyleBuilder_setHideIfOverlapped(long jarg1, BillboardStyleBuilder jarg1_, boolean jarg2);
  public final static native float BillboardStyleBuilder_getHorizontalOffset(long jarg1, BillboardStyleBuilder jarg1_);
  public final static native void BillboardStyleBuilder_setHorizontalOffset(long jarg1, BillboardStyleBuilder jarg1_, float jarg2);
  public final static native float BillboardStyleBuilder_getVerticalOffset(long jarg1, BillboardStyleBuilder jarg1_);
  public final static native void BillboardStyleBuilder_setVerticalOffset(long jarg1, BillboardStyleBuilder jarg1_, float jarg2);
  public final static native int BillboardStyleBuilder_getPlacementPriority(long jarg1, BillboardStyleBuilder jarg1_);
  public final static native void BillboardStyleBuilder_setPlacementPriority(long jarg1, BillboardStyleBuilder jarg1_, int jarg2);
  public final static native boolean BillboardStyleBuilder_isScaleWithDPI(long jarg1, BillboardStyleBuilder jarg1_);
  public final static native void BillboardStyleBuilder_setScaleWithDPI(long jarg1, BillboardStyleBuilder jarg1_, boolean jarg2);
  /**
   * swigCreatePolymorphicInstance calls this and the director lookup with a null wrapper, since at
   * that point it holds only a pointer.
   */
  public final static native String BillboardStyleBuilder_swigGetClassName(long jarg1, BillboardStyleBuilder jarg1_);
  /**
   * Returns the Java object tied to the native builder, or null when there is none, which sends
   * the caller on to reflection.
   */
  public final static native Object BillboardStyleBuilder_swigGetDirectorObject(long jarg1, BillboardStyleBuilder jarg1_);
  /**
   * Converts a builder pointer into the pointer that the StyleBuilder constructor receives; the
   * builder itself does not keep the result.
   */
  public final static native long BillboardStyleBuilder_SWIGSmartPtrUpcast(long jarg1);
}
