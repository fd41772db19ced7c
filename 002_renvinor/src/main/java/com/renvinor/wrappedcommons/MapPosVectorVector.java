package com.renvinor.wrappedcommons;

/**
 * Handle to a native vector of MapPos vectors at swigCPtr.
 */
public class MapPosVectorVector {
  protected boolean swigCMemOwn;
  private long swigCPtr;

  /**
   * With cMemoryOwn false, delete leaves the native vector to its owner.
   */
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
   * swigCMemOwn is reset before freeing, so a second delete or the finalizer skips the free. The
   * pointer is zeroed either way.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        MapPosVectorVectorModuleJNI.delete_MapPosVectorVector(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public MapPosVectorVector() {
    this(MapPosVectorVectorModuleJNI.new_MapPosVectorVector__SWIG_0(), true);
  }

  public MapPosVectorVector(long n) {
    this(MapPosVectorVectorModuleJNI.new_MapPosVectorVector__SWIG_1(n), true);
  }

  public long size() {
    return MapPosVectorVectorModuleJNI.MapPosVectorVector_size(swigCPtr, this);
  }

  public long capacity() {
    return MapPosVectorVectorModuleJNI.MapPosVectorVector_capacity(swigCPtr, this);
  }

  public void reserve(long n) {
    MapPosVectorVectorModuleJNI.MapPosVectorVector_reserve(swigCPtr, this, n);
  }

  public boolean isEmpty() {
    return MapPosVectorVectorModuleJNI.MapPosVectorVector_isEmpty(swigCPtr, this);
  }

  public void clear() {
    MapPosVectorVectorModuleJNI.MapPosVectorVector_clear(swigCPtr, this);
  }

  public void add(MapPosVector vector) {
    MapPosVectorVectorModuleJNI.MapPosVectorVector_add(swigCPtr, this, MapPosVector.getCPtr(vector), vector);
  }

  public MapPosVector get(int index) {
    // The returned MapPosVector owns the pointer and frees it on delete.
    return new MapPosVector(MapPosVectorVectorModuleJNI.MapPosVectorVector_get(swigCPtr, this, index), true);
  }

  public void set(int index, MapPosVector vector) {
    MapPosVectorVectorModuleJNI.MapPosVectorVector_set(swigCPtr, this, index, MapPosVector.getCPtr(vector), vector);
  }

}
