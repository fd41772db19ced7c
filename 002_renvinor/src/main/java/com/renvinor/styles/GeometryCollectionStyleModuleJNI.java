/*
 * Declares the native entry points behind the GeometryCollectionStyle wrapper. Each takes the
 * style's raw address and returns addresses of its component styles.
 */
package com.renvinor.styles;

public class GeometryCollectionStyleModuleJNI {
  /**
   * Takes each component style as an address-and-wrapper pair, in point, line, polygon order, and
   * returns the new native style's address.
   */
  public final static native long new_GeometryCollectionStyle(long jarg1, PointStyle jarg1_, long jarg2, LineStyle jarg2_, long jarg3, PolygonStyle jarg3_);
  public final static native void delete_GeometryCollectionStyle(long jarg1);
  public final static native long GeometryCollectionStyle_getPointStyle(long jarg1, GeometryCollectionStyle jarg1_);
  public final static native long GeometryCollectionStyle_getLineStyle(long jarg1, GeometryCollectionStyle jarg1_);
  public final static native long GeometryCollectionStyle_getPolygonStyle(long jarg1, GeometryCollectionStyle jarg1_);
  public final static native java.lang.String GeometryCollectionStyle_swigGetClassName(long jarg1, GeometryCollectionStyle jarg1_);
  public final static native java.lang.Object GeometryCollectionStyle_swigGetDirectorObject(long jarg1, GeometryCollectionStyle jarg1_);
  public final static native long GeometryCollectionStyle_SWIGSmartPtrUpcast(long jarg1);
}
