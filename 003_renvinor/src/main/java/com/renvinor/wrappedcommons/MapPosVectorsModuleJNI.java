/*
 * Static native bindings shared by MapPosVector and MapPosVectorVector, arranged as two parallel
 * groups with the same shape. Each method takes the raw pointer of the vector it acts on plus its
 * Java wrapper, so the native side receives both. Element arguments are passed as a raw pointer
 * alongside the wrapper object. Get returns a raw pointer that the caller wraps as non-owning.
 */
package com.renvinor.wrappedcommons;

import com.renvinor.core.MapPos;

public class MapPosVectorsModuleJNI {
  /**
   * Point-vector group; its entry points match the nested-vector group below one for one.
   */
  public final static native long new_MapPosVector__SWIG_0();
  public final static native long new_MapPosVector__SWIG_1(long jarg1);
  public final static native long MapPosVector_size(long jarg1, MapPosVector jarg1_);
  public final static native long MapPosVector_capacity(long jarg1, MapPosVector jarg1_);
  public final static native void MapPosVector_reserve(long jarg1, MapPosVector jarg1_, long jarg2);
  public final static native boolean MapPosVector_isEmpty(long jarg1, MapPosVector jarg1_);
  public final static native void MapPosVector_clear(long jarg1, MapPosVector jarg1_);
  public final static native void MapPosVector_add(long jarg1, MapPosVector jarg1_, long jarg2, MapPos jarg2_);
  /**
   * Returns the element's raw pointer; MapPosVector.get wraps it without ownership and without a
   * zero check.
   */
  public final static native long MapPosVector_get(long jarg1, MapPosVector jarg1_, int jarg2);
  public final static native void MapPosVector_set(long jarg1, MapPosVector jarg1_, int jarg2, long jarg3, MapPos jarg3_);
  public final static native void delete_MapPosVector(long jarg1);

  /**
   * Nested-vector group, whose elements are whole point vectors rather than single points.
   */
  public final static native long new_MapPosVectorVector__SWIG_0();
  public final static native long new_MapPosVectorVector__SWIG_1(long jarg1);
  public final static native long MapPosVectorVector_size(long jarg1, MapPosVectorVector jarg1_);
  public final static native long MapPosVectorVector_capacity(long jarg1, MapPosVectorVector jarg1_);
  public final static native void MapPosVectorVector_reserve(long jarg1, MapPosVectorVector jarg1_, long jarg2);
  public final static native boolean MapPosVectorVector_isEmpty(long jarg1, MapPosVectorVector jarg1_);
  public final static native void MapPosVectorVector_clear(long jarg1, MapPosVectorVector jarg1_);
  public final static native void MapPosVectorVector_add(long jarg1, MapPosVectorVector jarg1_, long jarg2, MapPosVector jarg2_);
  /**
   * Returns the raw pointer of an inner vector, which MapPosVectorVector.get wraps as a borrowed
   * MapPosVector.
   */
  public final static native long MapPosVectorVector_get(long jarg1, MapPosVectorVector jarg1_, int jarg2);
  public final static native void MapPosVectorVector_set(long jarg1, MapPosVectorVector jarg1_, int jarg2, long jarg3, MapPosVector jarg3_);
  public final static native void delete_MapPosVectorVector(long jarg1);
}
