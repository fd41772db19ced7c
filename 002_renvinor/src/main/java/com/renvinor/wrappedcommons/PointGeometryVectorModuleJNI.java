/*
 * Declares the native functions used by PointGeometryVector, with the same parameter pattern
 * throughout. Every function but the two allocators and delete_PointGeometryVector takes the
 * vector address followed by the wrapper. Those that take an element add its address and the
 * PointGeometry object after the index or in place of one. The allocators and
 * PointGeometryVector_get return addresses, and PointGeometryVector_size and
 * PointGeometryVector_capacity return counts as long.
 */
package com.renvinor.wrappedcommons;

import com.renvinor.geometry.PointGeometry;

public class PointGeometryVectorModuleJNI {
  public final static native long new_PointGeometryVector__SWIG_0();
  public final static native long new_PointGeometryVector__SWIG_1(long jarg1);
  public final static native long PointGeometryVector_size(long jarg1, PointGeometryVector jarg1_);
  public final static native long PointGeometryVector_capacity(long jarg1, PointGeometryVector jarg1_);
  public final static native void PointGeometryVector_reserve(long jarg1, PointGeometryVector jarg1_, long jarg2);
  public final static native boolean PointGeometryVector_isEmpty(long jarg1, PointGeometryVector jarg1_);
  public final static native void PointGeometryVector_clear(long jarg1, PointGeometryVector jarg1_);
  public final static native void PointGeometryVector_add(long jarg1, PointGeometryVector jarg1_, long jarg2, PointGeometry jarg2_);
  public final static native long PointGeometryVector_get(long jarg1, PointGeometryVector jarg1_, int jarg2);
  public final static native void PointGeometryVector_set(long jarg1, PointGeometryVector jarg1_, int jarg2, long jarg3, PointGeometry jarg3_);
  public final static native void delete_PointGeometryVector(long jarg1);
}
