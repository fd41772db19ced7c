/*
 * Holds the address of a native vector of LineGeometry elements and routes size, capacity,
 * reserve, emptiness checks, clearing and element access through LineGeometryVectorModuleJNI,
 * passing the address together with the wrapper on each call. A wrapper built by either allocating
 * constructor owns its vector, while one built from an existing address owns it only if told so.
 * Release happens in delete, which finalize also calls when the wrapper is collected.
 */
package com.renvinor.wrappedcommons;

import com.renvinor.geometry.LineGeometry;

public class LineGeometryVector {
  protected boolean swigCMemOwn;
  private long swigCPtr;

  public LineGeometryVector(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(LineGeometryVector obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  /**
   * Synchronized so an explicit delete and the finalizer thread cannot both see a nonzero owned
   * address and release it twice.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        LineGeometryVectorModuleJNI.delete_LineGeometryVector(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public LineGeometryVector() {
    this(LineGeometryVectorModuleJNI.new_LineGeometryVector__SWIG_0(), true);
  }

  public LineGeometryVector(long n) {
    this(LineGeometryVectorModuleJNI.new_LineGeometryVector__SWIG_1(n), true);
  }

  public long size() {
    return LineGeometryVectorModuleJNI.LineGeometryVector_size(swigCPtr, this);
  }

  public long capacity() {
    return LineGeometryVectorModuleJNI.LineGeometryVector_capacity(swigCPtr, this);
  }

  public void reserve(long n) {
    LineGeometryVectorModuleJNI.LineGeometryVector_reserve(swigCPtr, this, n);
  }

  public boolean isEmpty() {
    return LineGeometryVectorModuleJNI.LineGeometryVector_isEmpty(swigCPtr, this);
  }

  public void clear() {
    LineGeometryVectorModuleJNI.LineGeometryVector_clear(swigCPtr, this);
  }

  public void add(LineGeometry geometry) {
    LineGeometryVectorModuleJNI.LineGeometryVector_add(swigCPtr, this, LineGeometry.getCPtr(geometry), geometry);
  }

  public LineGeometry get(int index) {
    long cPtr = LineGeometryVectorModuleJNI.LineGeometryVector_get(swigCPtr, this, index);
    return (cPtr == 0) ? null : LineGeometry.swigCreatePolymorphicInstance(cPtr, true);
  }

  public void set(int index, LineGeometry geometry) {
    LineGeometryVectorModuleJNI.LineGeometryVector_set(swigCPtr, this, index, LineGeometry.getCPtr(geometry), geometry);
  }

}
