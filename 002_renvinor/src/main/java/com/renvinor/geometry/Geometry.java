/*
 * Base wrapper for native geometry handles, extended by LineGeometry and MultiGeometry and
 * returned by the simplifier and the GeoJSON reader. swigCreatePolymorphicInstance turns a bare
 * handle into the Java subclass the native side names, so callers get, for example, a LineGeometry
 * rather than a plain Geometry. Identity is the handle: equals and hashCode both use swigCPtr, and
 * delete releases it once when it is owned.
 */
package com.renvinor.geometry;

import com.renvinor.core.MapBounds;
import com.renvinor.core.MapPos;

/**
 * Base class for geometric objects.
 */
public class Geometry {
  private long swigCPtr;
  /**
   * True while this wrapper must call the native delete; subclasses read this flag and clear it
   * too.
   */
  protected boolean swigCMemOwn;
  
  public Geometry(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }
  
  public static long getCPtr(Geometry obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }
  
  protected void finalize() {
    delete();
  }
  
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        GeometryModuleJNI.delete_Geometry(swigCPtr);
      }
      swigCPtr = 0;
    }
  }
  
  public static Geometry swigCreatePolymorphicInstance(long cPtr, boolean cMemoryOwn) {
    if (cPtr == 0) {
      return null;
    }
    Geometry swigDirectorObj = (Geometry)GeometryModuleJNI.Geometry_swigGetDirectorObject(cPtr, null);
    if (swigDirectorObj != null) {
      return swigDirectorObj;
    }
    String swigClassName = GeometryModuleJNI.Geometry_swigGetClassName(cPtr, null);
    Geometry result = null;
    try {
      // The class is looked up by name in this package, so a subclass must live here and declare a
      // (long, boolean) constructor; otherwise the catch logs the error and null is returned.
      Class swigClass = Class.forName("com.renvinor.geometry." + swigClassName);
      java.lang.reflect.Constructor swigConstructor = swigClass.getDeclaredConstructor(new Class[] {Long.TYPE, Boolean.TYPE});
      Object swigResult = swigConstructor.newInstance(new Object[] {cPtr, cMemoryOwn});
      result = (Geometry)swigResult;
    }
    catch (Exception e) {
      com.renvinor.utils.Log.error("Renvinor SDK: Could not instantiate class: " + swigClassName + " error: " + e.getMessage());
    }
    return result;
  }
  
  public boolean equals(Object obj) {
    boolean equal = false;
    if (obj instanceof Geometry) {
      equal = ((Geometry)obj).swigCPtr == this.swigCPtr;
    }
    return equal;
  }
  
  public int hashCode() {
    // The cast keeps only the low 32 bits of the handle, so wrappers that are equal by handle
    // always get the same hash.
    return (int)swigCPtr;
  }
  
  /**
   * Returns the center coordinate of the geometry object.
   * @return Center coordinate of the geometry object (in base projection).
   */
  public MapPos getCenterPos() {
    return new MapPos(GeometryModuleJNI.Geometry_getCenterPos(swigCPtr, this), true);
  }
  
  /**
   * Returns the bounds of the geometry object.
   * @return Bounds of the geometry object
   */
  public MapBounds getBounds() {
    return new MapBounds(GeometryModuleJNI.Geometry_getBounds(swigCPtr, this), true);
  }
  
  public String swigGetClassName() {
    return GeometryModuleJNI.Geometry_swigGetClassName(swigCPtr, this);
  }
  
  public Object swigGetDirectorObject() {
    return GeometryModuleJNI.Geometry_swigGetDirectorObject(swigCPtr, this);
  }
  
}
