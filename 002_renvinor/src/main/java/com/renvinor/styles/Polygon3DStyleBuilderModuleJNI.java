/*
 * Declares the native calls behind Polygon3DStyleBuilder: creating and deleting the native
 * builder, building a style from it, class-name and director lookups, and the upcast of its
 * pointer to the base builder type.
 */
package com.renvinor.styles;

public class Polygon3DStyleBuilderModuleJNI {
  public final static native long new_Polygon3DStyleBuilder();
  public final static native void delete_Polygon3DStyleBuilder(long jarg1);
  public final static native long Polygon3DStyleBuilder_buildStyle(long jarg1, Polygon3DStyleBuilder jarg1_);
  public final static native String Polygon3DStyleBuilder_swigGetClassName(long jarg1, Polygon3DStyleBuilder jarg1_);
  public final static native Object Polygon3DStyleBuilder_swigGetDirectorObject(long jarg1, Polygon3DStyleBuilder jarg1_);
  public final static native long Polygon3DStyleBuilder_SWIGSmartPtrUpcast(long jarg1);
}
