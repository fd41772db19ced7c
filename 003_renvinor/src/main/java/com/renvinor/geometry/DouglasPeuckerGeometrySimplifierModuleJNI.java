package com.renvinor.geometry;

/**
 * The upcast converts this type's pointer into the form the GeometrySimplifier wrapper uses.
 */
public class DouglasPeuckerGeometrySimplifierModuleJNI {
  public final static native long new_DouglasPeuckerGeometrySimplifier(float jarg1);
  public final static native long DouglasPeuckerGeometrySimplifier_simplify(long jarg1, DouglasPeuckerGeometrySimplifier jarg1_, long jarg2, Geometry jarg2_, float jarg3);
  public final static native void delete_DouglasPeuckerGeometrySimplifier(long jarg1);
  public final static native long DouglasPeuckerGeometrySimplifier_SWIGSmartPtrUpcast(long jarg1);
}
