/*
 * Native entry points behind MarkerStyleBuilder: creation, the bitmap and size setters, building,
 * freeing and type lookup. Each instance call takes the builder handle and the Java wrapper that
 * holds it.
 */
package com.renvinor.styles;

import com.renvinor.graphics.Bitmap;

public class MarkerStyleBuilderModuleJNI {
  public final static native long new_MarkerStyleBuilder();
  public final static native void MarkerStyleBuilder_setBitmap(long jarg1, MarkerStyleBuilder jarg1_, long jarg2, Bitmap jarg2_);
  public final static native void MarkerStyleBuilder_setSize(long jarg1, MarkerStyleBuilder jarg1_, float jarg2);
  /**
   * Gives the handle of the new style, or zero, which MarkerStyleBuilder.buildStyle turns into
   * null.
   */
  public final static native long MarkerStyleBuilder_buildStyle(long jarg1, MarkerStyleBuilder jarg1_);
  public final static native void delete_MarkerStyleBuilder(long jarg1);
  public final static native String MarkerStyleBuilder_swigGetClassName(long jarg1, MarkerStyleBuilder jarg1_);
  public final static native Object MarkerStyleBuilder_swigGetDirectorObject(long jarg1, MarkerStyleBuilder jarg1_);
  public final static native long MarkerStyleBuilder_SWIGSmartPtrUpcast(long jarg1);
}
