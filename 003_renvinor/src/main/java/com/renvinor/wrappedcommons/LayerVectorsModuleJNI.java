/*
 * Static native bindings that LayerVector calls for every operation on its native vector. Each
 * method takes the raw vector pointer together with the Java wrapper. Element arguments likewise
 * pass the layer's raw pointer beside the Layer object.
 */
package com.renvinor.wrappedcommons;

import com.renvinor.layers.Layer;

public class LayerVectorsModuleJNI {
  public final static native long new_LayerVector__SWIG_0();
  public final static native long new_LayerVector__SWIG_1(long jarg1);
  public final static native long LayerVector_size(long jarg1, LayerVector jarg1_);
  public final static native long LayerVector_capacity(long jarg1, LayerVector jarg1_);
  public final static native void LayerVector_reserve(long jarg1, LayerVector jarg1_, long jarg2);
  public final static native boolean LayerVector_isEmpty(long jarg1, LayerVector jarg1_);
  public final static native void LayerVector_clear(long jarg1, LayerVector jarg1_);
  public final static native void LayerVector_add(long jarg1, LayerVector jarg1_, long jarg2, Layer jarg2_);
  /**
   * Returns a raw element pointer; LayerVector.get maps 0 to null before wrapping it.
   */
  public final static native long LayerVector_get(long jarg1, LayerVector jarg1_, int jarg2);
  public final static native void LayerVector_set(long jarg1, LayerVector jarg1_, int jarg2, long jarg3, Layer jarg3_);
  public final static native void delete_LayerVector(long jarg1);
}
