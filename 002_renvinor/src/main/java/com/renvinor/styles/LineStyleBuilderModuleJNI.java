/*
 * Native entry points behind LineStyleBuilder. Each setter takes the builder handle and its
 * wrapper, then the value. Enum values arrive as ints, and a bitmap arrives as its handle together
 * with the Bitmap object.
 */
package com.renvinor.styles;

import com.renvinor.graphics.Bitmap;

public class LineStyleBuilderModuleJNI {
  public final static native long new_LineStyleBuilder();
  public final static native void LineStyleBuilder_setBitmap(long jarg1, LineStyleBuilder jarg1_, long jarg2, Bitmap jarg2_);
  public final static native void LineStyleBuilder_setClickWidth(long jarg1, LineStyleBuilder jarg1_, float jarg2);
  /**
   * Takes the int from LineEndType.swigValue(), as does the joint type setter below.
   */
  public final static native void LineStyleBuilder_setLineEndType(long jarg1, LineStyleBuilder jarg1_, int jarg2);
  public final static native void LineStyleBuilder_setLineJointType(long jarg1, LineStyleBuilder jarg1_, int jarg2);
  public final static native void LineStyleBuilder_setStretchFactor(long jarg1, LineStyleBuilder jarg1_, float jarg2);
  public final static native void LineStyleBuilder_setWidth(long jarg1, LineStyleBuilder jarg1_, float jarg2);
  /**
   * Returns zero when no style is produced, and LineStyleBuilder.buildStyle turns that zero into
   * null.
   */
  public final static native long LineStyleBuilder_buildStyle(long jarg1, LineStyleBuilder jarg1_);
  public final static native void delete_LineStyleBuilder(long jarg1);
  public final static native String LineStyleBuilder_swigGetClassName(long jarg1, LineStyleBuilder jarg1_);
  public final static native Object LineStyleBuilder_swigGetDirectorObject(long jarg1, LineStyleBuilder jarg1_);
  public final static native long LineStyleBuilder_SWIGSmartPtrUpcast(long jarg1);
}
