/*
 * Declares the native entry points behind LabelStyleBuilder. Each takes the builder's raw address
 * and its wrapper, and forwards to the matching native getter, setter or build call.
 */
package com.renvinor.styles;

public class LabelStyleBuilderModuleJNI {
  public final static native long new_LabelStyleBuilder();
  public final static native void delete_LabelStyleBuilder(long jarg1);
  public final static native float LabelStyleBuilder_getAnchorPointX(long jarg1, LabelStyleBuilder jarg1_);
  public final static native void LabelStyleBuilder_setAnchorPointX(long jarg1, LabelStyleBuilder jarg1_, float jarg2);
  public final static native float LabelStyleBuilder_getAnchorPointY(long jarg1, LabelStyleBuilder jarg1_);
  public final static native void LabelStyleBuilder_setAnchorPointY(long jarg1, LabelStyleBuilder jarg1_, float jarg2);
  /**
   * Sets both anchor coordinates in one native call, jarg2 for X and jarg3 for Y.
   */
  public final static native void LabelStyleBuilder_setAnchorPoint(long jarg1, LabelStyleBuilder jarg1_, float jarg2, float jarg3);
  public final static native boolean LabelStyleBuilder_isFlippable(long jarg1, LabelStyleBuilder jarg1_);
  public final static native void LabelStyleBuilder_setFlippable(long jarg1, LabelStyleBuilder jarg1_, boolean jarg2);
  /**
   * Orientation and scaling modes cross as ints. The wrapper converts them with swigValue on the
   * way in and swigToEnum on the way out, so an unknown int makes swigToEnum throw.
   */
  public final static native int LabelStyleBuilder_getOrientationMode(long jarg1, LabelStyleBuilder jarg1_);
  public final static native void LabelStyleBuilder_setOrientationMode(long jarg1, LabelStyleBuilder jarg1_, int jarg2);
  public final static native int LabelStyleBuilder_getScalingMode(long jarg1, LabelStyleBuilder jarg1_);
  public final static native void LabelStyleBuilder_setScalingMode(long jarg1, LabelStyleBuilder jarg1_, int jarg2);
  /**
   * Returns the address of a newly built LabelStyle, or 0, which the wrapper turns into null.
   */
  public final static native long LabelStyleBuilder_buildStyle(long jarg1, LabelStyleBuilder jarg1_);
  public final static native java.lang.String LabelStyleBuilder_swigGetClassName(long jarg1, LabelStyleBuilder jarg1_);
  public final static native java.lang.Object LabelStyleBuilder_swigGetDirectorObject(long jarg1, LabelStyleBuilder jarg1_);
  /**
   * Gives the address that the BillboardStyleBuilder parent constructor stores.
   */
  public final static native long LabelStyleBuilder_SWIGSmartPtrUpcast(long jarg1);
}
