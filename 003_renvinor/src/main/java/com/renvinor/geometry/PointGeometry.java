package com.renvinor.geometry;

import com.renvinor.core.MapPos;

/**
 * Keeps its own pointer while the Geometry base holds the upcast one.
 */
public class PointGeometry extends Geometry {
  private long swigCPtr;

  public PointGeometry(long cPtr, boolean cMemoryOwn) {
    super(PointGeometryModuleJNI.PointGeometry_SWIGSmartPtrUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  public static long getCPtr(PointGeometry obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  /**
   * Ownership is cleared before super.delete, so the object is freed once.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        PointGeometryModuleJNI.delete_PointGeometry(swigCPtr);
      }
      swigCPtr = 0;
    }
    super.delete();
  }

  public PointGeometry(MapPos pos) {
    this(PointGeometryModuleJNI.new_PointGeometry(MapPos.getCPtr(pos), pos), true);
  }

  public MapPos getCenterPos() {
    // The wrapper owns the returned position.
    return new MapPos(PointGeometryModuleJNI.PointGeometry_getCenterPos(swigCPtr, this), true);
  }

  public MapPos getPos() {
    // Non-owning view, valid only while this geometry is alive.
    return new MapPos(PointGeometryModuleJNI.PointGeometry_getPos(swigCPtr, this), false);
  }

}
