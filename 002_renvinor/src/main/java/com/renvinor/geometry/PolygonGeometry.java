/*
 * Wraps a native polygon geometry built from a position list, optional hole lists, or hole lists
 * alone, selected by constructor overload. It keeps its derived pointer and passes the upcast base
 * pointer to Geometry. The getters return new owned wrappers for native vectors. delete frees this
 * level before the base, and the factory maps native pointers to Java subclasses.
 */
package com.renvinor.geometry;

import com.renvinor.core.MapPos;
import com.renvinor.utils.Log;
import com.renvinor.wrappedcommons.MapPosVector;
import com.renvinor.wrappedcommons.MapPosVectorVector;

public class PolygonGeometry extends Geometry {
  private long swigCPtr;

  public PolygonGeometry(long cPtr, boolean cMemoryOwn) {
    // Geometry holds the upcast base pointer, while swigCPtr keeps the polygon pointer for calls
    // made here.
    super(PolygonGeometryModuleJNI.PolygonGeometry_SWIGSmartPtrUpcast(cPtr), cMemoryOwn);
    swigCPtr=cPtr;
  }
  
  public static long getCPtr(PolygonGeometry obj) {
    // A null polygon yields pointer 0.
    return (obj == null) ? 0 : obj.swigCPtr;
  }
  
  protected void finalize() {
    delete();
  }
  
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        // The ownership flag is cleared first, so repeated delete or finalize never frees twice.
        swigCMemOwn=false;
        PolygonGeometryModuleJNI.delete_PolygonGeometry(swigCPtr);
      }
      swigCPtr=0;
    }
    // The base-class handle is always released after this level.
    super.delete();
  }
  
  public static PolygonGeometry swigCreatePolymorphicInstance(long cPtr, boolean cMemoryOwn) {
    if (cPtr == 0) return null;
    // A Java object already linked to the native polygon is returned as is.
    Object direct=PolygonGeometryModuleJNI.PolygonGeometry_swigGetDirectorObject(cPtr, null);
    if (direct != null) return (PolygonGeometry)direct;
    String swigClassName=PolygonGeometryModuleJNI.PolygonGeometry_swigGetClassName(cPtr, null);
    PolygonGeometry ret=null;
    try {
      // The polygon class is chosen from the native class name within this package and built by
      // reflection.
      Class<?> swigClass=Class.forName("com.renvinor.geometry." + swigClassName);
      Class<?>[] swigTypes={long.class, boolean.class};
      Object[] swigVals={new Long(cPtr), new Boolean(cMemoryOwn)};
      java.lang.reflect.Constructor<?> ctor=swigClass.getDeclaredConstructor(swigTypes);
      ret=((PolygonGeometry)ctor.newInstance(swigVals));
    } catch (Exception e) {
      // Any reflection or cast error is logged, and the method returns null.
      Log.error("Renvinor SDK: " + "Could not instantiate class: " + swigClassName + " error: " + e.getMessage());
    }
    return ret;
  }
  
  public PolygonGeometry(MapPosVector poses) {
    // Uses the native overload that takes positions only; each overload maps to a distinct native
    // constructor.
    this(PolygonGeometryModuleJNI.new_PolygonGeometry__SWIG_0(MapPosVector.getCPtr(poses), poses), true);
  }
  
  public PolygonGeometry(MapPosVector poses, MapPosVectorVector holes) {
    // Both vectors travel with their pointers, which keeps them reachable during the native call.
    this(PolygonGeometryModuleJNI.new_PolygonGeometry__SWIG_1(MapPosVector.getCPtr(poses), poses, MapPosVectorVector.getCPtr(holes), holes), true);
  }
  
  public PolygonGeometry(MapPosVectorVector holes) {
    // Uses the native overload that takes only the nested vector.
    this(PolygonGeometryModuleJNI.new_PolygonGeometry__SWIG_2(MapPosVectorVector.getCPtr(holes), holes), true);
  }
  
  public MapPos getCenterPos() {
    // Returns a new MapPos that owns its native value.
    return new MapPos(PolygonGeometryModuleJNI.PolygonGeometry_getCenterPos(swigCPtr, this), true);
  }
  
  public MapPosVector getPoses() {
    // The returned vector is a separate owned wrapper, so deleting it does not affect the polygon.
    return new MapPosVector(PolygonGeometryModuleJNI.PolygonGeometry_getPoses(swigCPtr, this), true);
  }
  
  public MapPosVectorVector getHoles() {
    // Returns an owned vector of vectors, freed by its own delete or finalize.
    return new MapPosVectorVector(PolygonGeometryModuleJNI.PolygonGeometry_getHoles(swigCPtr, this), true);
  }
  
  public MapPosVectorVector getRings() {
    // Also an owned MapPosVectorVector, independent of this polygon's lifetime.
    return new MapPosVectorVector(PolygonGeometryModuleJNI.PolygonGeometry_getRings(swigCPtr, this), true);
  }
  
  public String swigGetClassName() {
    return PolygonGeometryModuleJNI.PolygonGeometry_swigGetClassName(swigCPtr, this);
  }
  
  public Object swigGetDirectorObject() {
    return PolygonGeometryModuleJNI.PolygonGeometry_swigGetDirectorObject(swigCPtr, this);
  }

}
