/*
 * Native entry points for a line style: a constructor that takes every parameter, one getter per
 * property, freeing and type lookup.
 */
package com.renvinor.styles;

import com.renvinor.graphics.Bitmap;
import com.renvinor.graphics.Color;

public class LineStyleModuleJNI {
  /**
   * Arguments come in this order: color handle and Color, bitmap handle and Bitmap, a float, two
   * enum ints and two floats. Any Java caller must keep this order.
   */
  public final static native long new_LineStyle(long jarg1, Color jarg1_, long jarg2, Bitmap jarg2_, float jarg3, int jarg4, int jarg5, float jarg6, float jarg7);
  public final static native long LineStyle_getBitmap(long jarg1, LineStyle jarg1_);
  public final static native float LineStyle_getClickWidth(long jarg1, LineStyle jarg1_);
  public final static native int LineStyle_getLineEndType(long jarg1, LineStyle jarg1_);
  public final static native int LineStyle_getLineJointType(long jarg1, LineStyle jarg1_);
  public final static native float LineStyle_getStretchFactor(long jarg1, LineStyle jarg1_);
  public final static native float LineStyle_getWidth(long jarg1, LineStyle jarg1_);
  public final static native void delete_LineStyle(long jarg1);
  public final static native String LineStyle_swigGetClassName(long jarg1, LineStyle jarg1_);
  public final static native Object LineStyle_swigGetDirectorObject(long jarg1, LineStyle jarg1_);
  public final static native long LineStyle_SWIGSmartPtrUpcast(long jarg1);
}
