/*
 * Wraps a native vector of MapPosVector values, such as a list of coordinate rings, using the same
 * pointer-and-ownership scheme as MapPosVector. Every call goes through MapPosVectorsModuleJNI.
 * Inner vectors returned by get are borrowed wrappers, whereas add and set pass an inner vector's
 * raw pointer to the native side.
 */
package com.renvinor.wrappedcommons;

public class MapPosVectorVector {
  private long swigCPtr;
  protected boolean swigCMemOwn;
  
  public MapPosVectorVector(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(MapPosVectorVector obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  /**
   * The flag is cleared before the native free, so a later call from finalize skips the free and
   * only finds the pointer already zero.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        MapPosVectorsModuleJNI.delete_MapPosVectorVector(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public MapPosVectorVector() {
    this(MapPosVectorsModuleJNI.new_MapPosVectorVector__SWIG_0(), true);
  }

  public MapPosVectorVector(long n) {
    this(MapPosVectorsModuleJNI.new_MapPosVectorVector__SWIG_1(n), true);
  }

  public long size() {
    return MapPosVectorsModuleJNI.MapPosVectorVector_size(swigCPtr, this);
  }

  public long capacity() {
    return MapPosVectorsModuleJNI.MapPosVectorVector_capacity(swigCPtr, this);
  }

  public void reserve(long n) {
    MapPosVectorsModuleJNI.MapPosVectorVector_reserve(swigCPtr, this, n);
  }

  public boolean isEmpty() {
    return MapPosVectorsModuleJNI.MapPosVectorVector_isEmpty(swigCPtr, this);
  }

  public void clear() {
    MapPosVectorsModuleJNI.MapPosVectorVector_clear(swigCPtr, this);
  }

  public void add(MapPosVector x) {
    // The inner vector is handed over as its raw pointer; a null argument passes pointer 0.
    MapPosVectorsModuleJNI.MapPosVectorVector_add(swigCPtr, this, MapPosVector.getCPtr(x), x);
  }

  public MapPosVector get(int i) {
    // The inner vector is wrapped with ownership false, so deleting it never frees native memory
    // that still belongs to this outer vector.
    return new MapPosVector(MapPosVectorsModuleJNI.MapPosVectorVector_get(swigCPtr, this, i), false);
  }

  public void set(int i, MapPosVector val) {
    MapPosVectorsModuleJNI.MapPosVectorVector_set(swigCPtr, this, i, MapPosVector.getCPtr(val), val);
  }

}
