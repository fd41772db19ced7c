/*
 * Wraps a native point geometry built from a MapPos. It keeps the derived pointer locally and
 * gives Geometry the upcast base pointer, forwarding calls through PointGeometryModuleJNI. delete
 * frees this level, then the base. The polymorphic factory reuses an existing Java object or
 * builds one by name.
 */
package com.renvinor.geometry;

import com.renvinor.core.MapPos;
import com.renvinor.utils.Log;

public class PointGeometry extends Geometry {
  private long swigCPtr;

  public PointGeometry(long cPtr, boolean cMemoryOwn) {
    // The Geometry superclass stores the upcast pointer, while this class stores the original.
    super(PointGeometryModuleJNI.PointGeometry_SWIGSmartPtrUpcast(cPtr), cMemoryOwn);
    swigCPtr=cPtr;
  }
  
  public static long getCPtr(PointGeometry obj) {
    // Null maps to pointer 0.
    return (obj == null) ? 0 : obj.swigCPtr;
  }
  
  protected void finalize() {
    delete();
  }
  
  public synchronized void delete() {
    if (swigCPtr != 0) {
      // The flag is reset before freeing, so the native delete runs at most once.
      if (swigCMemOwn) {
        swigCMemOwn=false;
        PointGeometryModuleJNI.delete_PointGeometry(swigCPtr);
      }
      swigCPtr=0;
    }
    // Always releases the base-class handle afterward.
    super.delete();
  }
  
  public static PointGeometry swigCreatePolymorphicInstance(long cPtr, boolean cMemoryOwn) {
    if (cPtr == 0) return null;
    // Returns an existing Java object for the pointer when native code reports one.
    Object direct=PointGeometryModuleJNI.PointGeometry_swigGetDirectorObject(cPtr, null);
    if (direct != null) return (PointGeometry)direct;
    String swigClassName=PointGeometryModuleJNI.PointGeometry_swigGetClassName(cPtr, null);
    PointGeometry ret=null;
    try {
      // The native class name is resolved inside this package and constructed through its (long,
      // boolean) constructor.
      Class<?> swigClass=Class.forName("com.renvinor.geometry." + swigClassName);
      Class<?>[] swigTypes={long.class, boolean.class};
      Object[] swigVals={new Long(cPtr), new Boolean(cMemoryOwn)};
      java.lang.reflect.Constructor<?> ctor=swigClass.getDeclaredConstructor(swigTypes);
      ret=((PointGeometry)ctor.newInstance(swigVals));
    } catch (Exception e) {
      // Errors are logged only, and null is returned.
      Log.error("Renvinor SDK: " + "Could not instantiate class: " + swigClassName + " error: " + e.getMessage());
    }
    return ret;
  }
  
  public PointGeometry(MapPos pos) {
    // Keeps the MapPos reachable during the native call; the new point is owned by this wrapper.
    this(PointGeometryModuleJNI.new_PointGeometry(MapPos.getCPtr(pos), pos), true);
  }
  
  public MapPos getCenterPos() {
    // Each call yields a new MapPos wrapper that owns its native value and frees it on its own
    // delete.
    return new MapPos(PointGeometryModuleJNI.PointGeometry_getCenterPos(swigCPtr, this), true);
  }
  
  public MapPos getPos() {
    // Returns an owned MapPos, separate from the one passed to the constructor.
    return new MapPos(PointGeometryModuleJNI.PointGeometry_getPos(swigCPtr, this), true);
  }
  
  public String swigGetClassName() {
    return PointGeometryModuleJNI.PointGeometry_swigGetClassName(swigCPtr, this);
  }
  
  public Object swigGetDirectorObject() {
    return PointGeometryModuleJNI.PointGeometry_swigGetDirectorObject(swigCPtr, this);
  }

}
