package com.renvinor.geometry;

/**
 * Native entry points for GeometrySimplifier, keyed by raw pointer.
 */
public class GeometrySimplifierModuleJNI {
  public final static native void delete_GeometrySimplifier(long jarg1);
  public final static native long GeometrySimplifier_simplify(long jarg1, GeometrySimplifier jarg1_, long jarg2, Geometry jarg2_, float jarg3);
}
