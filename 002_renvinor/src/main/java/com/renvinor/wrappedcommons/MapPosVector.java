package com.renvinor.wrappedcommons;

import com.renvinor.core.MapPos;

/**
 * Handle to a native MapPos vector at swigCPtr.
 */
public class MapPosVector {
  protected boolean swigCMemOwn;
  private long swigCPtr;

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
   * Ownership is dropped before the native free, so a repeated call or finalize never frees twice.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        MapPosVectorModuleJNI.delete_MapPosVector(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public MapPosVector() {
    this(MapPosVectorModuleJNI.new_MapPosVector__SWIG_0(), true);
  }

  public MapPosVector(long n) {
    this(MapPosVectorModuleJNI.new_MapPosVector__SWIG_1(n), true);
  }

  public long size() {
    return MapPosVectorModuleJNI.MapPosVector_size(swigCPtr, this);
  }

  public long capacity() {
    return MapPosVectorModuleJNI.MapPosVector_capacity(swigCPtr, this);
  }

  public void reserve(long n) {
    MapPosVectorModuleJNI.MapPosVector_reserve(swigCPtr, this, n);
  }

  public boolean isEmpty() {
    return MapPosVectorModuleJNI.MapPosVector_isEmpty(swigCPtr, this);
  }

  public void clear() {
    MapPosVectorModuleJNI.MapPosVector_clear(swigCPtr, this);
  }

  public void add(MapPos pos) {
    // The pointer and wrapper of pos go together, so pos stays reachable during the native call.
    MapPosVectorModuleJNI.MapPosVector_add(swigCPtr, this, MapPos.getCPtr(pos), pos);
  }

  public MapPos get(int index) {
    // The new MapPos owns the returned pointer and frees it on delete.
    return new MapPos(MapPosVectorModuleJNI.MapPosVector_get(swigCPtr, this, index), true);
  }

  public void set(int index, MapPos pos) {
    MapPosVectorModuleJNI.MapPosVector_set(swigCPtr, this, index, MapPos.getCPtr(pos), pos);
  }

}
