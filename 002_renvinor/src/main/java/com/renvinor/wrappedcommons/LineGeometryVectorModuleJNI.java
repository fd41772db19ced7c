/*
 * Lists the native functions that LineGeometryVector calls, each named after the wrapper method it
 * serves. Vector addresses travel as long values paired with the LineGeometryVector object, and
 * LineGeometry arguments travel as an address paired with the element object. The two allocating
 * functions and LineGeometryVector_get hand back addresses, and a 0 from get becomes null on the
 * Java side.
 */
package com.renvinor.wrappedcommons;

import com.renvinor.geometry.LineGeometry;

public class LineGeometryVectorModuleJNI {
  public final static native long new_LineGeometryVector__SWIG_0();
  public final static native long new_LineGeometryVector__SWIG_1(long jarg1);
  public final static native long LineGeometryVector_size(long jarg1, LineGeometryVector jarg1_);
  public final static native long LineGeometryVector_capacity(long jarg1, LineGeometryVector jarg1_);
  public final static native void LineGeometryVector_reserve(long jarg1, LineGeometryVector jarg1_, long jarg2);
  public final static native boolean LineGeometryVector_isEmpty(long jarg1, LineGeometryVector jarg1_);
  public final static native void LineGeometryVector_clear(long jarg1, LineGeometryVector jarg1_);
  public final static native void LineGeometryVector_add(long jarg1, LineGeometryVector jarg1_, long jarg2, LineGeometry jarg2_);
  public final static native long LineGeometryVector_get(long jarg1, LineGeometryVector jarg1_, int jarg2);
  public final static native void LineGeometryVector_set(long jarg1, LineGeometryVector jarg1_, int jarg2, long jarg3, LineGeometry jarg3_);
  public final static native void delete_LineGeometryVector(long jarg1);
}
