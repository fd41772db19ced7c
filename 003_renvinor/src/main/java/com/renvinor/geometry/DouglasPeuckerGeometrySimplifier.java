package com.renvinor.geometry;

/**
 * The base class holds the pointer converted by the upcast call. This class keeps the original
 * pointer for its own native calls.
 */
public class DouglasPeuckerGeometrySimplifier extends GeometrySimplifier {
  private long swigCPtr;

  public DouglasPeuckerGeometrySimplifier(long cPtr, boolean cMemoryOwn) {
    super(DouglasPeuckerGeometrySimplifierModuleJNI.DouglasPeuckerGeometrySimplifier_SWIGSmartPtrUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  public static long getCPtr(DouglasPeuckerGeometrySimplifier obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  /**
   * Ownership is cleared here before super.delete. The base delete then only zeros its pointer and
   * does not free the object a second time.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        DouglasPeuckerGeometrySimplifierModuleJNI.delete_DouglasPeuckerGeometrySimplifier(swigCPtr);
      }
      swigCPtr = 0;
    }
    super.delete();
  }

  public DouglasPeuckerGeometrySimplifier(float tolerance) {
    this(DouglasPeuckerGeometrySimplifierModuleJNI.new_DouglasPeuckerGeometrySimplifier(tolerance), true);
  }

  public Geometry simplify(Geometry geometry, float scale) {
    long cPtr = DouglasPeuckerGeometrySimplifierModuleJNI.DouglasPeuckerGeometrySimplifier_simplify(swigCPtr, this, Geometry.getCPtr(geometry), geometry, scale);
    // Zero means no result geometry. Otherwise the wrapper owns it.
    return (cPtr == 0) ? null : new Geometry(cPtr, true);
  }

}
