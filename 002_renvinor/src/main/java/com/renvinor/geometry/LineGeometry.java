/*
 * Wraps a native line geometry, built from a MapPosVector of coordinates or around a handle it is
 * given. The derived handle stays in this class while Geometry gets the upcast one. Base methods
 * such as getBounds therefore run on the upcast handle, while getCenterPos and getPoses here run
 * on the derived one. getPoses returns a new MapPosVector that owns the handle it receives.
 */
package com.renvinor.geometry;

import com.renvinor.core.MapPos;
import com.renvinor.wrappedcommons.MapPosVector;

/**
 * Geometry type that contains a line.
 */
public class LineGeometry extends Geometry {
  /**
   * Derived handle, separate from the base field of the same name, which holds the upcast handle.
   */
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
   * swigCMemOwn is cleared before super.delete, so only delete_LineGeometry runs and the base just
   * zeroes its handle.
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
  
  public static LineGeometry swigCreatePolymorphicInstance(long cPtr, boolean cMemoryOwn) {
    if (cPtr == 0) {
      return null;
    }
    // An existing Java object for this handle is returned instead of a new wrapper.
    LineGeometry swigDirectorObj = (LineGeometry)LineGeometryModuleJNI.LineGeometry_swigGetDirectorObject(cPtr, null);
    if (swigDirectorObj != null) {
      return swigDirectorObj;
    }
    String swigClassName = LineGeometryModuleJNI.LineGeometry_swigGetClassName(cPtr, null);
    LineGeometry result = null;
    try {
      Class swigClass = Class.forName("com.renvinor.geometry." + swigClassName);
      // The named class must offer a (long, boolean) constructor; any failure is logged and gives
      // null.
      java.lang.reflect.Constructor swigConstructor = swigClass.getDeclaredConstructor(new Class[] {Long.TYPE, Boolean.TYPE});
      Object swigResult = swigConstructor.newInstance(new Object[] {cPtr, cMemoryOwn});
      result = (LineGeometry)swigResult;
    }
    catch (Exception e) {
      com.renvinor.utils.Log.error("Renvinor SDK: Could not instantiate class: " + swigClassName + " error: " + e.getMessage());
    }
    return result;
  }
  
  /**
   * Constructs new LineGeometry object.
   * @param poses Coordinates of the line.
   */
  public LineGeometry(MapPosVector poses) {
    // Sends the vector's handle along with the vector itself, and the new native line is owned by
    // this wrapper.
    this(LineGeometryModuleJNI.new_LineGeometry(MapPosVector.getCPtr(poses), poses), true);
  }
  
  /**
   * Returns the center coordinate of the line object.
   * @return Center coordinate of the line object (in base projection).
   */
  public MapPos getCenterPos() {
    return new MapPos(LineGeometryModuleJNI.LineGeometry_getCenterPos(swigCPtr, this), true);
  }
  
  /**
   * Returns the coordinates of the line.
   * @return Coordinates of the line (in base projection).
   */
  public MapPosVector getPoses() {
    return new MapPosVector(LineGeometryModuleJNI.LineGeometry_getPoses(swigCPtr, this), true);
  }
  
  public String swigGetClassName() {
    return LineGeometryModuleJNI.LineGeometry_swigGetClassName(swigCPtr, this);
  }
  
  public Object swigGetDirectorObject() {
    return LineGeometryModuleJNI.LineGeometry_swigGetDirectorObject(swigCPtr, this);
  }
  
}
