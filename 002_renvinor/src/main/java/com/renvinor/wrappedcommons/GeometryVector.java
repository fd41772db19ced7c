/*
 * Wraps a native vector of Geometry objects in a Java object that holds only the vector's address
 * in swigCPtr, and forwards its vector operations to static methods of GeometryVectorModuleJNI
 * with that address. Elements go in as an address paired with the Java object, and come back as
 * new wrappers built from returned addresses. The native vector is released in delete, called
 * directly or from finalize, and only when swigCMemOwn is set.
 */
package com.renvinor.wrappedcommons;

import com.renvinor.geometry.Geometry;

public class GeometryVector {
  protected boolean swigCMemOwn;
  private long swigCPtr;

  public GeometryVector(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(GeometryVector obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    // Zeroing the address afterwards makes later delete calls, including the one from finalize, do
    // nothing.
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        GeometryVectorModuleJNI.delete_GeometryVector(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public GeometryVector() {
    this(GeometryVectorModuleJNI.new_GeometryVector__SWIG_0(), true);
  }

  public GeometryVector(long n) {
    this(GeometryVectorModuleJNI.new_GeometryVector__SWIG_1(n), true);
  }

  public long size() {
    return GeometryVectorModuleJNI.GeometryVector_size(swigCPtr, this);
  }

  public long capacity() {
    return GeometryVectorModuleJNI.GeometryVector_capacity(swigCPtr, this);
  }

  public void reserve(long n) {
    GeometryVectorModuleJNI.GeometryVector_reserve(swigCPtr, this, n);
  }

  public boolean isEmpty() {
    return GeometryVectorModuleJNI.GeometryVector_isEmpty(swigCPtr, this);
  }

  public void clear() {
    GeometryVectorModuleJNI.GeometryVector_clear(swigCPtr, this);
  }

  public void add(Geometry geometry) {
    GeometryVectorModuleJNI.GeometryVector_add(swigCPtr, this, Geometry.getCPtr(geometry), geometry);
  }

  public Geometry get(int index) {
    long cPtr = GeometryVectorModuleJNI.GeometryVector_get(swigCPtr, this, index);
    // A returned address of 0 yields null; otherwise the new wrapper is given an ownership flag of
    // true.
    return (cPtr == 0) ? null : Geometry.swigCreatePolymorphicInstance(cPtr, true);
  }

  public void set(int index, Geometry geometry) {
    GeometryVectorModuleJNI.GeometryVector_set(swigCPtr, this, index, Geometry.getCPtr(geometry), geometry);
  }

}
