/*
 * Exposes a native vector of PointGeometry values to Java through a wrapper that stores only the
 * vector's address and delegates each list operation to PointGeometryVectorModuleJNI. Constructors
 * either allocate a new vector, empty or built from n, and take ownership, or adopt an address
 * with the ownership flag given. delete releases an owned vector once and zeroes the address, and
 * finalize calls it so that collection releases the vector too.
 */
package com.renvinor.wrappedcommons;

import com.renvinor.geometry.PointGeometry;

public class PointGeometryVector {
  protected boolean swigCMemOwn;
  private long swigCPtr;

  /**
   * Adopts cPtr without allocating; with cMemoryOwn false, delete later only clears the field and
   * never calls the native release.
   */
  public PointGeometryVector(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(PointGeometryVector obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        PointGeometryVectorModuleJNI.delete_PointGeometryVector(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public PointGeometryVector() {
    this(PointGeometryVectorModuleJNI.new_PointGeometryVector__SWIG_0(), true);
  }

  public PointGeometryVector(long n) {
    this(PointGeometryVectorModuleJNI.new_PointGeometryVector__SWIG_1(n), true);
  }

  public long size() {
    return PointGeometryVectorModuleJNI.PointGeometryVector_size(swigCPtr, this);
  }

  public long capacity() {
    return PointGeometryVectorModuleJNI.PointGeometryVector_capacity(swigCPtr, this);
  }

  public void reserve(long n) {
    PointGeometryVectorModuleJNI.PointGeometryVector_reserve(swigCPtr, this, n);
  }

  public boolean isEmpty() {
    return PointGeometryVectorModuleJNI.PointGeometryVector_isEmpty(swigCPtr, this);
  }

  public void clear() {
    PointGeometryVectorModuleJNI.PointGeometryVector_clear(swigCPtr, this);
  }

  public void add(PointGeometry geometry) {
    PointGeometryVectorModuleJNI.PointGeometryVector_add(swigCPtr, this, PointGeometry.getCPtr(geometry), geometry);
  }

  /**
   * The index is an int though size returns a long; the result is a new owning wrapper, or null
   * when the address is 0.
   */
  public PointGeometry get(int index) {
    long cPtr = PointGeometryVectorModuleJNI.PointGeometryVector_get(swigCPtr, this, index);
    return (cPtr == 0) ? null : PointGeometry.swigCreatePolymorphicInstance(cPtr, true);
  }

  public void set(int index, PointGeometry geometry) {
    PointGeometryVectorModuleJNI.PointGeometryVector_set(swigCPtr, this, index, PointGeometry.getCPtr(geometry), geometry);
  }

}
