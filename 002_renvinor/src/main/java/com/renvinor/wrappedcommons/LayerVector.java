package com.renvinor.wrappedcommons;

import com.renvinor.layers.Layer;

/**
 * Handle to a native Layer vector at swigCPtr.
 */
public class LayerVector {
  protected boolean swigCMemOwn;
  private long swigCPtr;

  public LayerVector(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(LayerVector obj) {
    // A null vector maps to pointer 0.
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  /**
   * Clearing swigCMemOwn before the native free means a later call, including from finalize, skips
   * the free.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        LayerVectorModuleJNI.delete_LayerVector(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public LayerVector() {
    this(LayerVectorModuleJNI.new_LayerVector__SWIG_0(), true);
  }

  public LayerVector(long n) {
    this(LayerVectorModuleJNI.new_LayerVector__SWIG_1(n), true);
  }

  public long size() {
    return LayerVectorModuleJNI.LayerVector_size(swigCPtr, this);
  }

  public long capacity() {
    return LayerVectorModuleJNI.LayerVector_capacity(swigCPtr, this);
  }

  public void reserve(long n) {
    LayerVectorModuleJNI.LayerVector_reserve(swigCPtr, this, n);
  }

  public boolean isEmpty() {
    return LayerVectorModuleJNI.LayerVector_isEmpty(swigCPtr, this);
  }

  public void clear() {
    LayerVectorModuleJNI.LayerVector_clear(swigCPtr, this);
  }

  public void add(Layer layer) {
    LayerVectorModuleJNI.LayerVector_add(swigCPtr, this, Layer.getCPtr(layer), layer);
  }

  public Layer get(int index) {
    long cPtr = LayerVectorModuleJNI.LayerVector_get(swigCPtr, this, index);
    // 0 becomes null; otherwise the returned Layer owns cPtr and frees it when deleted.
    return (cPtr == 0) ? null : Layer.swigCreatePolymorphicInstance(cPtr, true);
  }

  public void set(int index, Layer layer) {
    LayerVectorModuleJNI.LayerVector_set(swigCPtr, this, index, Layer.getCPtr(layer), layer);
  }

}
