/*
 * Wraps a native simplifier object held as a long handle. The wrapper is built either from a
 * tolerance through the JNI constructor or around a handle it is given. This class keeps the
 * derived handle in its own swigCPtr, while the base GeometrySimplifier receives the upcast
 * handle, so each native call made here passes the derived one. delete releases the derived handle
 * once and then lets the base clear its copy, and finalize goes through the same path.
 */
package com.renvinor.geometry;

public class DouglasPeuckerGeometrySimplifier extends GeometrySimplifier {
  /**
   * Derived native handle; it is 0 after delete, the same value getCPtr returns for a null
   * wrapper.
   */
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
   * swigCMemOwn is a field shared with the base, and clearing it before super.delete means the
   * base only zeroes its handle and makes no second native delete.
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
  
  public static DouglasPeuckerGeometrySimplifier swigCreatePolymorphicInstance(long cPtr, boolean cMemoryOwn) {
    if (cPtr == 0) {
      return null;
    }
    // When the native side reports a Java object for this handle, that object is returned instead
    // of building a new wrapper over the same handle.
    DouglasPeuckerGeometrySimplifier swigDirectorObj = (DouglasPeuckerGeometrySimplifier)DouglasPeuckerGeometrySimplifierModuleJNI.DouglasPeuckerGeometrySimplifier_swigGetDirectorObject(cPtr, null);
    if (swigDirectorObj != null) {
      return swigDirectorObj;
    }
    String swigClassName = DouglasPeuckerGeometrySimplifierModuleJNI.DouglasPeuckerGeometrySimplifier_swigGetClassName(cPtr, null);
    DouglasPeuckerGeometrySimplifier result = null;
    try {
      // The class name comes from the native side; if no such class exists in this package or it
      // lacks a (long, boolean) constructor, the catch logs the error and null is returned.
      Class swigClass = Class.forName("com.renvinor.geometry." + swigClassName);
      java.lang.reflect.Constructor swigConstructor = swigClass.getDeclaredConstructor(new Class[] {Long.TYPE, Boolean.TYPE});
      Object swigResult = swigConstructor.newInstance(new Object[] {cPtr, cMemoryOwn});
      result = (DouglasPeuckerGeometrySimplifier)swigResult;
    }
    catch (Exception e) {
      com.renvinor.utils.Log.error("Renvinor SDK: Could not instantiate class: " + swigClassName + " error: " + e.getMessage());
    }
    return result;
  }
  
  public DouglasPeuckerGeometrySimplifier(float tolerance) {
    this(DouglasPeuckerGeometrySimplifierModuleJNI.new_DouglasPeuckerGeometrySimplifier(tolerance), true);
  }
  
  public Geometry simplify(Geometry geom, float tolerance) {
    long cPtr = DouglasPeuckerGeometrySimplifierModuleJNI.DouglasPeuckerGeometrySimplifier_simplify(swigCPtr, this, Geometry.getCPtr(geom), geom, tolerance);
    // The returned geometry is created with ownership true, so its own delete or finalize calls
    // the native delete for the result.
    return (cPtr == 0) ? null : Geometry.swigCreatePolymorphicInstance(cPtr, true);
  }
  
  public String swigGetClassName() {
    return DouglasPeuckerGeometrySimplifierModuleJNI.DouglasPeuckerGeometrySimplifier_swigGetClassName(swigCPtr, this);
  }
  
  public Object swigGetDirectorObject() {
    return DouglasPeuckerGeometrySimplifierModuleJNI.DouglasPeuckerGeometrySimplifier_swigGetDirectorObject(swigCPtr, this);
  }
  
}
