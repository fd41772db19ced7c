/*
 * Declares the native side of PolygonGeometryVector as static methods, one per wrapper operation.
 * The vector's address comes first in each call after construction, and every call except
 * delete_PolygonGeometryVector follows it with the wrapper. add and set also carry the element's
 * address with the PolygonGeometry object. The allocators and PolygonGeometryVector_get return
 * addresses that the wrapper turns into objects, with 0 from get meaning null.
 */
package com.renvinor.wrappedcommons;

import com.renvinor.geometry.PolygonGeometry;

public class PolygonGeometryVectorModuleJNI {
  public final static native long new_PolygonGeometryVector__SWIG_0();
  public final static native long new_PolygonGeometryVector__SWIG_1(long jarg1);
  public final static native long PolygonGeometryVector_size(long jarg1, PolygonGeometryVector jarg1_);
  public final static native long PolygonGeometryVector_capacity(long jarg1, PolygonGeometryVector jarg1_);
  public final static native void PolygonGeometryVector_reserve(long jarg1, PolygonGeometryVector jarg1_, long jarg2);
  public final static native boolean PolygonGeometryVector_isEmpty(long jarg1, PolygonGeometryVector jarg1_);
  public final static native void PolygonGeometryVector_clear(long jarg1, PolygonGeometryVector jarg1_);
  public final static native void PolygonGeometryVector_add(long jarg1, PolygonGeometryVector jarg1_, long jarg2, PolygonGeometry jarg2_);
  public final static native long PolygonGeometryVector_get(long jarg1, PolygonGeometryVector jarg1_, int jarg2);
  public final static native void PolygonGeometryVector_set(long jarg1, PolygonGeometryVector jarg1_, int jarg2, long jarg3, PolygonGeometry jarg3_);
  public final static native void delete_PolygonGeometryVector(long jarg1);
}
