package com.renvinor.geometry;

/**
 * Base simplifier wrapper. Subclasses pass an upcast pointer and share swigCMemOwn.
 */
public class GeometrySimplifier {
  private long swigCPtr;
  protected boolean swigCMemOwn;

  public GeometrySimplifier(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(GeometrySimplifier obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  /**
   * Frees the native object only when owned. A zeroed pointer makes repeat calls no-ops.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        GeometrySimplifierModuleJNI.delete_GeometrySimplifier(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public Geometry simplify(Geometry geometry, float scale) {
    long cPtr = GeometrySimplifierModuleJNI.GeometrySimplifier_simplify(swigCPtr, this, Geometry.getCPtr(geometry), geometry, scale);
    // Zero means no result. Otherwise the wrapper owns it.
    return (cPtr == 0) ? null : new Geometry(cPtr, true);
  }

}
