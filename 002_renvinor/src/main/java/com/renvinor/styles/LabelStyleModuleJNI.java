/*
 * Declares the native entry points behind the LabelStyle wrapper. These cover construction,
 * deletion and read-only getters for anchor, flip and billboard modes.
 */
package com.renvinor.styles;

import com.renvinor.graphics.Color;

public class LabelStyleModuleJNI {
  /**
   * The 15 parameters follow the LabelStyle constructor's order: color address and wrapper, then
   * anchor X and Y, flippable, pickable, scale X and Y, render priority, clickable, click size X
   * and Y, keep aspect ratio, orientation and scaling.
   */
  public final static native long new_LabelStyle(long jarg1, Color jarg1_, float jarg2, float jarg3, boolean jarg4, boolean jarg5, float jarg6, float jarg7, int jarg8, boolean jarg9, float jarg10, float jarg11, boolean jarg12, int jarg13, int jarg14);
  public final static native void delete_LabelStyle(long jarg1);
  public final static native float LabelStyle_getAnchorPointX(long jarg1, LabelStyle jarg1_);
  public final static native float LabelStyle_getAnchorPointY(long jarg1, LabelStyle jarg1_);
  public final static native boolean LabelStyle_isFlippable(long jarg1, LabelStyle jarg1_);
  /**
   * Returns the enum's int value, which the wrapper decodes with swigToEnum.
   */
  public final static native int LabelStyle_getOrientationMode(long jarg1, LabelStyle jarg1_);
  public final static native int LabelStyle_getScalingMode(long jarg1, LabelStyle jarg1_);
  public final static native java.lang.String LabelStyle_swigGetClassName(long jarg1, LabelStyle jarg1_);
  public final static native java.lang.Object LabelStyle_swigGetDirectorObject(long jarg1, LabelStyle jarg1_);
  public final static native long LabelStyle_SWIGSmartPtrUpcast(long jarg1);
}
