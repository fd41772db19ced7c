/*
 * Declares the native calls behind Polygon3DStyle: construction from a color, deletion, class-name
 * and director lookups, and the upcast to the base style pointer.
 */
package com.renvinor.styles;

import com.renvinor.graphics.Color;

public class Polygon3DStyleModuleJNI {
  public final static native long new_Polygon3DStyle(long jarg1, Color jarg1_);
  public final static native void delete_Polygon3DStyle(long jarg1);
  public final static native String Polygon3DStyle_swigGetClassName(long jarg1, Polygon3DStyle jarg1_);
  public final static native Object Polygon3DStyle_swigGetDirectorObject(long jarg1, Polygon3DStyle jarg1_);
  public final static native long Polygon3DStyle_SWIGSmartPtrUpcast(long jarg1);
}
