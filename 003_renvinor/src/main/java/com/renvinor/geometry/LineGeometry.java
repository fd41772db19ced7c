package com.renvinor.geometry;

import com.renvinor.core.MapPos;
import com.renvinor.wrappedcommons.MapPosVector;

/**
 * Keeps its own pointer while the Geometry base holds the upcast one.
 */
public class LineGeometry extends Geometry {
  private long swigCPtr;

  public LineGeometry(long cPtr, boolean cMemoryOwn) {
    super(LineGeometryModuleJNI.LineGeometry_SWIGSmartPtrUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  public static long getCPtr(LineGeometry obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  /**
   * Clearing ownership here keeps super.delete from freeing the same object again.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        LineGeometryModuleJNI.delete_LineGeometry(swigCPtr);
      }
      swigCPtr = 0;
    }
    super.delete();
  }

  public LineGeometry(MapPosVector poses) {
    this(LineGeometryModuleJNI.new_LineGeometry(MapPosVector.getCPtr(poses), poses), true);
  }

  public MapPos getCenterPos() {
    // The wrapper owns the returned position.
    return new MapPos(LineGeometryModuleJNI.LineGeometry_getCenterPos(swigCPtr, this), true);
  }

  public MapPosVector getPoses() {
    // Non-owning view of the native vector, so it must not be used after this geometry is deleted.
    return new MapPosVector(LineGeometryModuleJNI.LineGeometry_getPoses(swigCPtr, this), false);
  }

}
