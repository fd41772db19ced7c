/*
 * Base wrapper for a native simplifier handle. simplify sends the simplifier handle, the geometry
 * handle and the tolerance, and wraps a non-zero result as the matching Geometry subclass, which
 * owns it. swigCreatePolymorphicInstance builds the Java subclass the native side names, and
 * subclasses such as DouglasPeuckerGeometrySimplifier pass an upcast handle to this constructor.
 * equals and hashCode compare that stored handle.
 */
package com.renvinor.geometry;

/**
 * Geometry simplification algorithm interface.
 */
public class GeometrySimplifier {
  private long swigCPtr;
  /**
   * Shared with subclasses, which clear it before calling super.delete so that this class skips
   * its own native delete.
   */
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
  
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        GeometrySimplifierModuleJNI.delete_GeometrySimplifier(swigCPtr);
      }
      swigCPtr = 0;
    }
  }
  
  public static GeometrySimplifier swigCreatePolymorphicInstance(long cPtr, boolean cMemoryOwn) {
    if (cPtr == 0) {
      return null;
    }
    // A Java object that the native side holds for this handle is returned before any reflection
    // is tried.
    GeometrySimplifier swigDirectorObj = (GeometrySimplifier)GeometrySimplifierModuleJNI.GeometrySimplifier_swigGetDirectorObject(cPtr, null);
    if (swigDirectorObj != null) {
      return swigDirectorObj;
    }
    String swigClassName = GeometrySimplifierModuleJNI.GeometrySimplifier_swigGetClassName(cPtr, null);
    GeometrySimplifier result = null;
    try {
      // If the name has no matching class in this package, or that class has no (long, boolean)
      // constructor, the catch logs the error and null is returned.
      Class swigClass = Class.forName("com.renvinor.geometry." + swigClassName);
      java.lang.reflect.Constructor swigConstructor = swigClass.getDeclaredConstructor(new Class[] {Long.TYPE, Boolean.TYPE});
      Object swigResult = swigConstructor.newInstance(new Object[] {cPtr, cMemoryOwn});
      result = (GeometrySimplifier)swigResult;
    }
    catch (Exception e) {
      com.renvinor.utils.Log.error("Renvinor SDK: Could not instantiate class: " + swigClassName + " error: " + e.getMessage());
    }
    return result;
  }
  
  public boolean equals(Object obj) {
    boolean equal = false;
    if (obj instanceof GeometrySimplifier) {
      equal = ((GeometrySimplifier)obj).swigCPtr == this.swigCPtr;
    }
    return equal;
  }
  
  public int hashCode() {
    return (int)swigCPtr;
  }
  
  /**
   * Simplifies the geometry.
   * @param geom Original geometry.
   * @param tol Maximum simplification error (in base projection).
   * @return Simplified geometry.
   */
  public Geometry simplify(Geometry geom, float tol) {
    // A null geom is sent as handle 0.
    long cPtr = GeometrySimplifierModuleJNI.GeometrySimplifier_simplify(swigCPtr, this, Geometry.getCPtr(geom), geom, tol);
    return (cPtr == 0) ? null : Geometry.swigCreatePolymorphicInstance(cPtr, true);
  }
  
  public String swigGetClassName() {
    return GeometrySimplifierModuleJNI.GeometrySimplifier_swigGetClassName(swigCPtr, this);
  }
  
  public Object swigGetDirectorObject() {
    return GeometrySimplifierModuleJNI.GeometrySimplifier_swigGetDirectorObject(swigCPtr, this);
  }
  
}
