/*
 * Wraps a native multi-polygon geometry over a two-level pointer pair: its own derived pointer and
 * the upcast base pointer held by MultiGeometry. Every call goes through
 * MultiPolygonGeometryModuleJNI. delete tears down this level before the base.
 * swigCreatePolymorphicInstance maps a native pointer to an existing Java object, or builds one
 * from the native class name by reflection.
 */
package com.renvinor.geometry;

import com.renvinor.utils.Log;
import com.renvinor.wrappedcommons.PolygonGeometryVector;

public class MultiPolygonGeometry extends MultiGeometry {
  private long swigCPtr;

  public MultiPolygonGeometry(long cPtr, boolean cMemoryOwn) {
    // The base class receives the upcast pointer; both pointers refer to the same native object.
    super(MultiPolygonGeometryModuleJNI.MultiPolygonGeometry_SWIGSmartPtrUpcast(cPtr), cMemoryOwn);
    swigCPtr=cPtr;
  }
  
  public static long getCPtr(MultiPolygonGeometry obj) {
    // Returns 0 for null, so a null argument reaches native code as a zero pointer.
    return (obj == null) ? 0 : obj.swigCPtr;
  }
  
  protected void finalize() {
    delete();
  }
  
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        // Clearing ownership first makes delete idempotent, so finalize after an explicit delete
        // does nothing native.
        swigCMemOwn=false;
        MultiPolygonGeometryModuleJNI.delete_MultiPolygonGeometry(swigCPtr);
      }
      swigCPtr=0;
    }
    // The superclass then releases its own copy of the base pointer.
    super.delete();
  }
  
  public static MultiPolygonGeometry swigCreatePolymorphicInstance(long cPtr, boolean cMemoryOwn) {
    if (cPtr == 0) return null;
    // An existing Java object linked to the pointer takes precedence over creating a new wrapper.
    Object direct=MultiPolygonGeometryModuleJNI.MultiPolygonGeometry_swigGetDirectorObject(cPtr, null);
    if (direct != null) return (MultiPolygonGeometry)direct;
    String swigClassName=MultiPolygonGeometryModuleJNI.MultiPolygonGeometry_swigGetClassName(cPtr, null);
    MultiPolygonGeometry ret=null;
    try {
      // Reflection lets a pointer to a more specific native type come back as the matching Java
      // subclass, provided one exists under this package name.
      Class<?> swigClass=Class.forName("com.renvinor.geometry." + swigClassName);
      Class<?>[] swigTypes={long.class, boolean.class};
      Object[] swigVals={new Long(cPtr), new Boolean(cMemoryOwn)};
      java.lang.reflect.Constructor<?> ctor=swigClass.getDeclaredConstructor(swigTypes);
      ret=((MultiPolygonGeometry)ctor.newInstance(swigVals));
    } catch (Exception e) {
      // Class lookup, constructor lookup, construction and cast errors all end here, leaving ret
      // null.
      Log.error("Renvinor SDK: " + "Could not instantiate class: " + swigClassName + " error: " + e.getMessage());
    }
    return ret;
  }
  
  public MultiPolygonGeometry(PolygonGeometryVector geometries) {
    // Ownership is true, so this wrapper frees the native multi-polygon it created.
    this(MultiPolygonGeometryModuleJNI.new_MultiPolygonGeometry(PolygonGeometryVector.getCPtr(geometries), geometries), true);
  }
  
  public PolygonGeometry getGeometry(int index) {
    long cPtr=MultiPolygonGeometryModuleJNI.MultiPolygonGeometry_getGeometry(swigCPtr, this, index);
    // Index checks happen in native code; a zero pointer is returned as null.
    return (cPtr == 0) ? null : PolygonGeometry.swigCreatePolymorphicInstance(cPtr, true);
  }
  
  public String swigGetClassName() {
    return MultiPolygonGeometryModuleJNI.MultiPolygonGeometry_swigGetClassName(swigCPtr, this);
  }
  
  public Object swigGetDirectorObject() {
    return MultiPolygonGeometryModuleJNI.MultiPolygonGeometry_swigGetDirectorObject(swigCPtr, this);
  }

}
