/*
 * Wraps a native multi-point geometry. It keeps its own native pointer and passes the upcast base
 * pointer to MultiGeometry, forwarding each call through MultiPointGeometryModuleJNI. Disposal
 * frees this level, then the base level. swigCreatePolymorphicInstance returns an existing Java
 * object tied to the pointer, or one built by reflection from the native class name.
 */
package com.renvinor.geometry;

import com.renvinor.utils.Log;
import com.renvinor.wrappedcommons.PointGeometryVector;

public class MultiPointGeometry extends MultiGeometry {
  private long swigCPtr;

  public MultiPointGeometry(long cPtr, boolean cMemoryOwn) {
    // The superclass stores the upcast base pointer, while swigCPtr keeps the derived one for
    // calls made at this level.
    super(MultiPointGeometryModuleJNI.MultiPointGeometry_SWIGSmartPtrUpcast(cPtr), cMemoryOwn);
    swigCPtr=cPtr;
  }
  
  public static long getCPtr(MultiPointGeometry obj) {
    // A null wrapper yields pointer 0.
    return (obj == null) ? 0 : obj.swigCPtr;
  }
  
  protected void finalize() {
    delete();
  }
  
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        // The flag is cleared before the native call, so later delete or finalize calls skip the
        // free.
        swigCMemOwn=false;
        MultiPointGeometryModuleJNI.delete_MultiPointGeometry(swigCPtr);
      }
      swigCPtr=0;
    }
    // Always reached, so the base-class handle is released even after this level is cleared.
    super.delete();
  }
  
  public static MultiPointGeometry swigCreatePolymorphicInstance(long cPtr, boolean cMemoryOwn) {
    if (cPtr == 0) return null;
    // Passing a null proxy is enough here, since only the pointer identifies the native object.
    Object direct=MultiPointGeometryModuleJNI.MultiPointGeometry_swigGetDirectorObject(cPtr, null);
    if (direct != null) return (MultiPointGeometry)direct;
    String swigClassName=MultiPointGeometryModuleJNI.MultiPointGeometry_swigGetClassName(cPtr, null);
    MultiPointGeometry ret=null;
    try {
      // The class is looked up by name in this package; the cast that follows rejects a class that
      // is not a MultiPointGeometry.
      Class<?> swigClass=Class.forName("com.renvinor.geometry." + swigClassName);
      Class<?>[] swigTypes={long.class, boolean.class};
      Object[] swigVals={new Long(cPtr), new Boolean(cMemoryOwn)};
      java.lang.reflect.Constructor<?> ctor=swigClass.getDeclaredConstructor(swigTypes);
      ret=((MultiPointGeometry)ctor.newInstance(swigVals));
    } catch (Exception e) {
      // Failure is logged and null returned, so callers must handle null for a non-zero pointer.
      Log.error("Renvinor SDK: " + "Could not instantiate class: " + swigClassName + " error: " + e.getMessage());
    }
    return ret;
  }
  
  public MultiPointGeometry(PointGeometryVector geometries) {
    // The new native object is owned by this wrapper, so delete or finalize frees it.
    this(MultiPointGeometryModuleJNI.new_MultiPointGeometry(PointGeometryVector.getCPtr(geometries), geometries), true);
  }
  
  public PointGeometry getGeometry(int index) {
    long cPtr=MultiPointGeometryModuleJNI.MultiPointGeometry_getGeometry(swigCPtr, this, index);
    // A returned pointer of 0 gives null; otherwise the element is wrapped through its own
    // polymorphic factory with ownership.
    return (cPtr == 0) ? null : PointGeometry.swigCreatePolymorphicInstance(cPtr, true);
  }
  
  public String swigGetClassName() {
    return MultiPointGeometryModuleJNI.MultiPointGeometry_swigGetClassName(swigCPtr, this);
  }
  
  public Object swigGetDirectorObject() {
    return MultiPointGeometryModuleJNI.MultiPointGeometry_swigGetDirectorObject(swigCPtr, this);
  }

}
