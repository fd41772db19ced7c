package com.renvinor.geometry;

import com.renvinor.core.MapPos;
import com.renvinor.wrappedcommons.GeometryVector;

/**
 * Geometry type that contains multiple generic geometry objects.
 * The MultiGeometry can contain any types of objects that derive from Geometry.
 */
public class MultiGeometry extends Geometry {
  /**
   * The typed multi-geometry pointer. The base class keeps the upcast Geometry pointer.
   */
  private long swigCPtr;
  
  public MultiGeometry(long cPtr, boolean cMemoryOwn) {
    // The base must receive the upcast pointer, or inherited Geometry calls would use the wrong
    // native type.
    super(MultiGeometryModuleJNI.MultiGeometry_SWIGSmartPtrUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }
  
  public static long getCPtr(MultiGeometry obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }
  
  protected void finalize() {
    delete();
  }
  
  /**
   * Synchronized against the finalizer. Ownership is cleared before super.delete(), so only one
   * native free happens, and it happens here.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        MultiGeometryModuleJNI.delete_MultiGeometry(swigCPtr);
      }
      swigCPtr = 0;
    }
    super.delete();
  }
  
  /**
   * Reuses a director object if there is one. Otherwise the native class name is resolved in this
   * package. Failures are logged and return null.
   */
  public static MultiGeometry swigCreatePolymorphicInstance(long cPtr, boolean cMemoryOwn) {
    if (cPtr == 0) {
      return null;
    }
    MultiGeometry swigDirectorObj = (MultiGeometry)MultiGeometryModuleJNI.MultiGeometry_swigGetDirectorObject(cPtr, null);
    if (swigDirectorObj != null) {
      return swigDirectorObj;
    }
    String swigClassName = MultiGeometryModuleJNI.MultiGeometry_swigGetClassName(cPtr, null);
    MultiGeometry result = null;
    try {
      Class swigClass = Class.forName("com.renvinor.geometry." + swigClassName);
      java.lang.reflect.Constructor swigConstructor = swigClass.getDeclaredConstructor(new Class[] {Long.TYPE, Boolean.TYPE});
      Object swigResult = swigConstructor.newInstance(new Object[] {cPtr, cMemoryOwn});
      result = (MultiGeometry)swigResult;
    }
    catch (Exception e) {
      com.renvinor.utils.Log.error("Renvinor SDK: Could not instantiate class: " + swigClassName + " error: " + e.getMessage());
    }
    return result;
  }
  
  /**
   * Constructs new MultiGeometry object.
   * @param geometries Sub-geometries of the multi-geometry object.
   */
  public MultiGeometry(GeometryVector geometries) {
    // The new native object is owned by this wrapper. A null vector is passed as pointer 0.
    this(MultiGeometryModuleJNI.new_MultiGeometry(GeometryVector.getCPtr(geometries), geometries), true);
  }
  
  /**
   * Returns the center coordinate of the multi-geometry object.
   * @return Center coordinate of the multi-geometry object (in base projection).
   */
  public MapPos getCenterPos() {
    return new MapPos(MultiGeometryModuleJNI.MultiGeometry_getCenterPos(swigCPtr, this), true);
  }
  
  /**
   * Returns the number of the sub-geometries in the multi-geometry.
   * @return Number of the sub-geometries in the multi-geometry.
   */
  public int getGeometryCount() {
    // Valid indexes for getGeometry run from 0 to this count minus 1.
    return MultiGeometryModuleJNI.MultiGeometry_getGeometryCount(swigCPtr, this);
  }
  
  /**
   * Returns specific sub-geometry in the multi-geometry.
   * @param index Index of the requested sub-geometry.
   * @return Requested sub-geometry in the multi-geometry, or null if the native side returns none.
   */
  public Geometry getGeometry(int index) {
    // The index goes to the native side unchecked.
    long cPtr = MultiGeometryModuleJNI.MultiGeometry_getGeometry(swigCPtr, this, index);
    // Each sub-geometry comes back as its concrete subclass with its own owning wrapper. Two calls
    // give two wrapper objects.
    return (cPtr == 0) ? null : Geometry.swigCreatePolymorphicInstance(cPtr, true);
  }
  
  public String swigGetClassName() {
    return MultiGeometryModuleJNI.MultiGeometry_swigGetClassName(swigCPtr, this);
  }
  
  public Object swigGetDirectorObject() {
    return MultiGeometryModuleJNI.MultiGeometry_swigGetDirectorObject(swigCPtr, this);
  }
  
}
