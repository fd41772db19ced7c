/*
 * Declares the native entry points behind GeometryVector, one for each of its constructors,
 * queries, mutations and deletion. Apart from the constructors and delete_GeometryVector, each
 * takes the vector's address first and the wrapper itself second. Element parameters likewise
 * arrive as an address plus the Java object it came from. The constructors and GeometryVector_get
 * return a native address as a long, and get's 0 is read by the caller as null.
 */
package com.renvinor.wrappedcommons;

import com.renvinor.geometry.Geometry;

public class GeometryVectorModuleJNI {
  public final static native long new_GeometryVector__SWIG_0();
  public final static native long new_GeometryVector__SWIG_1(long jarg1);
  public final static native long GeometryVector_size(long jarg1, GeometryVector jarg1_);
  public final static native long GeometryVector_capacity(long jarg1, GeometryVector jarg1_);
  public final static native void GeometryVector_reserve(long jarg1, GeometryVector jarg1_, long jarg2);
  public final static native boolean GeometryVector_isEmpty(long jarg1, GeometryVector jarg1_);
  public final static native void GeometryVector_clear(long jarg1, GeometryVector jarg1_);
  public final static native void GeometryVector_add(long jarg1, GeometryVector jarg1_, long jarg2, Geometry jarg2_);
  public final static native long GeometryVector_get(long jarg1, GeometryVector jarg1_, int jarg2);
  public final static native void GeometryVector_set(long jarg1, GeometryVector jarg1_, int jarg2, long jarg3, Geometry jarg3_);
  public final static native void delete_GeometryVector(long jarg1);
}
