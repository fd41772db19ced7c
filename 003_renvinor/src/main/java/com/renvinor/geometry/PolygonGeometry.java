package com.renvinor.geometry;

import com.renvinor.core.MapPos;
import com.renvinor.wrappedcommons.MapPosVector;
import com.renvinor.wrappedcommons.MapPosVectorVector;

/**
 * Keeps its own pointer while the Geometry base holds the upcast one.
 */
public class PolygonGeometry extends Geometry {
  private long swigCPtr;

  public PolygonGeometry(long cPtr, boolean cMemoryOwn) {
    super(PolygonGeometryModuleJNI.PolygonGeometry_SWIGSmartPtrUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  public static long getCPtr(PolygonGeometry obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  /**
   * Ownership is cleared before super.delete, so only this call frees the native object.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        PolygonGeometryModuleJNI.delete_PolygonGeometry(swigCPtr);
      }
      swigCPtr = 0;
    }
    super.delete();
  }

  /**
   * Outer ring only, with no holes.
   */
  public PolygonGeometry(MapPosVector poses) {
    this(PolygonGeometryModuleJNI.new_PolygonGeometry__SWIG_0(MapPosVector.getCPtr(poses), poses), true);
  }

  /**
   * Each inner vector of holes is one hole ring.
   */
  public PolygonGeometry(MapPosVector poses, MapPosVectorVector holes) {
    this(PolygonGeometryModuleJNI.new_PolygonGeometry__SWIG_1(MapPosVector.getCPtr(poses), poses, MapPosVectorVector.getCPtr(holes), holes), true);
  }

  public MapPos getCenterPos() {
    return new MapPos(PolygonGeometryModuleJNI.PolygonGeometry_getCenterPos(swigCPtr, this), true);
  }

  public MapPosVector getPoses() {
    // Non-owning view of the outer ring, valid only while this geometry is alive.
    return new MapPosVector(PolygonGeometryModuleJNI.PolygonGeometry_getPoses(swigCPtr, this), false);
  }

  public MapPosVectorVector getHoles() {
    // Non-owning view of the hole rings, valid only while this geometry is alive.
    return new MapPosVectorVector(PolygonGeometryModuleJNI.PolygonGeometry_getHoles(swigCPtr, this), false);
  }

}
