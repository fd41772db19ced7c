/*
 * Wraps a native vector of Layer objects behind a long pointer and forwards each list operation to
 * LayerVectorsModuleJNI, passing both the pointer and this wrapper. The ownership flag decides
 * whether delete, reached directly or through finalize, frees the native vector. Afterwards the
 * pointer is zeroed, so repeated delete calls do nothing.
 */
package com.renvinor.wrappedcommons;

import com.renvinor.layers.Layer;

public class LayerVector {
  private long swigCPtr;
  /**
   * True only while this wrapper must free the native vector; cleared before the native delete so
   * that a second delete cannot free it twice.
   */
  protected boolean swigCMemOwn;
  
  public LayerVector(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  /**
   * A null wrapper yields pointer 0, which is what native calls receive for a missing vector.
   */
  public static long getCPtr(LayerVector obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        LayerVectorsModuleJNI.delete_LayerVector(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public LayerVector() {
    this(LayerVectorsModuleJNI.new_LayerVector__SWIG_0(), true);
  }

  public LayerVector(long n) {
    this(LayerVectorsModuleJNI.new_LayerVector__SWIG_1(n), true);
  }

  public long size() {
    return LayerVectorsModuleJNI.LayerVector_size(swigCPtr, this);
  }

  public long capacity() {
    return LayerVectorsModuleJNI.LayerVector_capacity(swigCPtr, this);
  }

  public void reserve(long n) {
    LayerVectorsModuleJNI.LayerVector_reserve(swigCPtr, this, n);
  }

  public boolean isEmpty() {
    return LayerVectorsModuleJNI.LayerVector_isEmpty(swigCPtr, this);
  }

  public void clear() {
    LayerVectorsModuleJNI.LayerVector_clear(swigCPtr, this);
  }

  public void add(Layer x) {
    LayerVectorsModuleJNI.LayerVector_add(swigCPtr, this, Layer.getCPtr(x), x);
  }

  public Layer get(int i) {
    long cPtr = LayerVectorsModuleJNI.LayerVector_get(swigCPtr, this, i);
    // A zero pointer becomes null; any other pointer is wrapped through the polymorphic factory
    // with true as the ownership argument.
    return (cPtr == 0) ? null : Layer.swigCreatePolymorphicInstance(cPtr, true);
  }

  public void set(int i, Layer val) {
    LayerVectorsModuleJNI.LayerVector_set(swigCPtr, this, i, Layer.getCPtr(val), val);
  }

}
