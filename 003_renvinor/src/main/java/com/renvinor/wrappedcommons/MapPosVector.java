/*
 * Wraps a native vector of MapPos values behind a long pointer and routes every operation through
 * MapPosVectorsModuleJNI. An owning wrapper frees the native vector once, in delete or finalize.
 * Elements returned by get are non-owning wrappers.
 */
package com.renvinor.wrappedcommons;

import com.renvinor.core.MapPos;

public class MapPosVector {
  private long swigCPtr;
  /**
   * Set from the constructor argument; an owning wrapper frees the native vector in delete, while
   * a borrowed one only drops its pointer.
   */
  protected boolean swigCMemOwn;
  
  public MapPosVector(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(MapPosVector obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  /**
   * Synchronized so concurrent delete calls and the finalizer cannot both pass the ownership check
   * and free the vector twice.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        MapPosVectorsModuleJNI.delete_MapPosVector(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public MapPosVector() {
    this(MapPosVectorsModuleJNI.new_MapPosVector__SWIG_0(), true);
  }

  public MapPosVector(long n) {
    this(MapPosVectorsModuleJNI.new_MapPosVector__SWIG_1(n), true);
  }

  public long size() {
    return MapPosVectorsModuleJNI.MapPosVector_size(swigCPtr, this);
  }

  public long capacity() {
    return MapPosVectorsModuleJNI.MapPosVector_capacity(swigCPtr, this);
  }

  public void reserve(long n) {
    MapPosVectorsModuleJNI.MapPosVector_reserve(swigCPtr, this, n);
  }

  public boolean isEmpty() {
    return MapPosVectorsModuleJNI.MapPosVector_isEmpty(swigCPtr, this);
  }

  public void clear() {
    MapPosVectorsModuleJNI.MapPosVector_clear(swigCPtr, this);
  }

  public void add(MapPos x) {
    MapPosVectorsModuleJNI.MapPosVector_add(swigCPtr, this, MapPos.getCPtr(x), x);
  }

  public MapPos get(int i) {
    // Wrapped with ownership false, so deleting the returned MapPos never issues a native delete
    // for it. Unlike LayerVector.get, a zero pointer is not mapped to null.
    return new MapPos(MapPosVectorsModuleJNI.MapPosVector_get(swigCPtr, this, i), false);
  }

  public void set(int i, MapPos val) {
    MapPosVectorsModuleJNI.MapPosVector_set(swigCPtr, this, i, MapPos.getCPtr(val), val);
  }

}
