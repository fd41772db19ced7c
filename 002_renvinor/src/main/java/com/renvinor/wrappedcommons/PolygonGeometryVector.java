/*
 * Bridges a native vector of PolygonGeometry elements into Java. The wrapper keeps the vector's
 * address in swigCPtr, and each method forwards that address, plus the wrapper itself, to
 * PolygonGeometryVectorModuleJNI. Elements go in as address-and-object pairs via
 * PolygonGeometry.getCPtr and come out as new owning wrappers. swigCMemOwn decides whether delete,
 * reached directly or through finalize, releases the vector.
 */
package com.renvinor.wrappedcommons;

import com.renvinor.geometry.PolygonGeometry;

public class PolygonGeometryVector {
  protected boolean swigCMemOwn;
  private long swigCPtr;

  public PolygonGeometryVector(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(PolygonGeometryVector obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  /**
   * After the first call swigCPtr is 0, so a second delete skips both branches; the ownership flag
   * is dropped before the native release.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        PolygonGeometryVectorModuleJNI.delete_PolygonGeometryVector(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public PolygonGeometryVector() {
    this(PolygonGeometryVectorModuleJNI.new_PolygonGeometryVector__SWIG_0(), true);
  }

  public PolygonGeometryVector(long n) {
    this(PolygonGeometryVectorModuleJNI.new_PolygonGeometryVector__SWIG_1(n), true);
  }

  public long size() {
    return PolygonGeometryVectorModuleJNI.PolygonGeometryVector_size(swigCPtr, this);
  }

  public long capacity() {
    return PolygonGeometryVectorModuleJNI.PolygonGeometryVector_capacity(swigCPtr, this);
  }

  public void reserve(long n) {
    PolygonGeometryVectorModuleJNI.PolygonGeometryVector_reserve(swigCPtr, this, n);
  }

  public boolean isEmpty() {
    return PolygonGeometryVectorModuleJNI.PolygonGeometryVector_isEmpty(swigCPtr, this);
  }

  public void clear() {
    PolygonGeometryVectorModuleJNI.PolygonGeometryVector_clear(swigCPtr, this);
  }

  public void add(PolygonGeometry geometry) {
    PolygonGeometryVectorModuleJNI.PolygonGeometryVector_add(swigCPtr, this, PolygonGeometry.getCPtr(geometry), geometry);
  }

  public PolygonGeometry get(int index) {
    long cPtr = PolygonGeometryVectorModuleJNI.PolygonGeometryVector_get(swigCPtr, this, index);
    return (cPtr == 0) ? null : PolygonGeometry.swigCreatePolymorphicInstance(cPtr, true);
  }

  /**
   * Forwards the index, the geometry's address (0 when geometry is null) and the geometry object
   * itself.
   */
  public void set(int index, PolygonGeometry geometry) {
    PolygonGeometryVectorModuleJNI.PolygonGeometryVector_set(swigCPtr, this, index, PolygonGeometry.getCPtr(geometry), geometry);
  }

}
