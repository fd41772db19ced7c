/*
 * Declares the native calls behind PolygonStyleBuilder: creation and deletion, getting and setting
 * the border LineStyle, building a PolygonStyle, class-name and director lookups, and the pointer
 * upcast.
 */
package com.renvinor.styles;

public class PolygonStyleBuilderModuleJNI {
  public final static native long new_PolygonStyleBuilder();
  public final static native void delete_PolygonStyleBuilder(long jarg1);
  public final static native long PolygonStyleBuilder_getLineStyle(long jarg1, PolygonStyleBuilder jarg1_);
  /**
   * The line style arrives both as its native handle and as the Java object.
   */
  public final static native void PolygonStyleBuilder_setLineStyle(long jarg1, PolygonStyleBuilder jarg1_, long jarg2, LineStyle jarg2_);
  public final static native long PolygonStyleBuilder_buildStyle(long jarg1, PolygonStyleBuilder jarg1_);
  public final static native String PolygonStyleBuilder_swigGetClassName(long jarg1, PolygonStyleBuilder jarg1_);
  public final static native Object PolygonStyleBuilder_swigGetDirectorObject(long jarg1, PolygonStyleBuilder jarg1_);
  public final static native long PolygonStyleBuilder_SWIGSmartPtrUpcast(long jarg1);
}
