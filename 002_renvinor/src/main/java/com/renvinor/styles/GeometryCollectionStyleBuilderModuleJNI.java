/*
 * Declares the native entry points that the GeometryCollectionStyleBuilder wrapper calls. Each one
 * takes the builder's raw address as a long, usually followed by the wrapper object.
 */
package com.renvinor.styles;

public class GeometryCollectionStyleBuilderModuleJNI {
  public final static native long new_GeometryCollectionStyleBuilder();
  public final static native void delete_GeometryCollectionStyleBuilder(long jarg1);
  /**
   * The first two parameters are the builder's address and its wrapper. The native getters return
   * a style address, which the caller wraps or maps to null when 0.
   */
  public final static native long GeometryCollectionStyleBuilder_getPointStyle(long jarg1, GeometryCollectionStyleBuilder jarg1_);
  /**
   * The style argument arrives as its address plus its wrapper, and an address of 0 stands for a
   * null style.
   */
  public final static native void GeometryCollectionStyleBuilder_setPointStyle(long jarg1, GeometryCollectionStyleBuilder jarg1_, long jarg2, PointStyle jarg2_);
  public final static native long GeometryCollectionStyleBuilder_getLineStyle(long jarg1, GeometryCollectionStyleBuilder jarg1_);
  public final static native void GeometryCollectionStyleBuilder_setLineStyle(long jarg1, GeometryCollectionStyleBuilder jarg1_, long jarg2, LineStyle jarg2_);
  public final static native long GeometryCollectionStyleBuilder_getPolygonStyle(long jarg1, GeometryCollectionStyleBuilder jarg1_);
  public final static native void GeometryCollectionStyleBuilder_setPolygonStyle(long jarg1, GeometryCollectionStyleBuilder jarg1_, long jarg2, PolygonStyle jarg2_);
  public final static native long GeometryCollectionStyleBuilder_buildStyle(long jarg1, GeometryCollectionStyleBuilder jarg1_);
  public final static native java.lang.String GeometryCollectionStyleBuilder_swigGetClassName(long jarg1, GeometryCollectionStyleBuilder jarg1_);
  public final static native java.lang.Object GeometryCollectionStyleBuilder_swigGetDirectorObject(long jarg1, GeometryCollectionStyleBuilder jarg1_);
  /**
   * Converts a builder address into the address that the StyleBuilder parent constructor stores.
   */
  public final static native long GeometryCollectionStyleBuilder_SWIGSmartPtrUpcast(long jarg1);
}
