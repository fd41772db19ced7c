/*
 * Native entry points for the simplifier wrapper; a method that takes a long and a wrapper gets
 * the raw handle together with the Java object, so the wrapper stays referenced while the native
 * call runs.
 */
package com.renvinor.geometry;

public class DouglasPeuckerGeometrySimplifierModuleJNI {
  public final static native long new_DouglasPeuckerGeometrySimplifier(float jarg1);
  public final static native long DouglasPeuckerGeometrySimplifier_simplify(long jarg1, DouglasPeuckerGeometrySimplifier jarg1_, long jarg2, Geometry jarg2_, float jarg3);
  public final static native String DouglasPeuckerGeometrySimplifier_swigGetClassName(long jarg1, DouglasPeuckerGeometrySimplifier jarg1_);
  public final static native Object DouglasPeuckerGeometrySimplifier_swigGetDirectorObject(long jarg1, DouglasPeuckerGeometrySimplifier jarg1_);
  public final static native void delete_DouglasPeuckerGeometrySimplifier(long jarg1);
  /**
   * Turns the derived handle into the base handle that the GeometrySimplifier constructor stores.
   */
  public final static native long DouglasPeuckerGeometrySimplifier_SWIGSmartPtrUpcast(long jarg1);
}
