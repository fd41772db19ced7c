/*
 * Wraps a native multi-line geometry as a Java object. It keeps the native pointer in swigCPtr and
 * hands the base pointer to MultiGeometry, with each call forwarded through
 * MultiLineGeometryModuleJNI. delete releases this level first and then the base level, and
 * swigCreatePolymorphicInstance chooses the most specific Java class for a pointer handed back
 * from native code.
 */
package com.renvinor.geometry;

import com.renvinor.utils.Log;
import com.renvinor.wrappedcommons.LineGeometryVector;

public class MultiLineGeometry extends MultiGeometry {
  private long swigCPtr;

  public MultiLineGeometry(long cPtr, boolean cMemoryOwn) {
    // The native upcast converts the pointer to the base-class pointer the superclass stores,
    // while this class keeps the original pointer for its own calls.
    super(MultiLineGeometryModuleJNI.MultiLineGeometry_SWIGSmartPtrUpcast(cPtr), cMemoryOwn);
    swigCPtr=cPtr;
  }
  
  public static long getCPtr(MultiLineGeometry obj) {
    // A null wrapper maps to pointer 0, which native code can treat as a null argument.
    return (obj == null) ? 0 : obj.swigCPtr;
  }
  
  protected void finalize() {
    delete();
  }
  
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        // The ownership flag is cleared before the native free, so a repeated delete, or one from
        // finalize, never frees the pointer twice.
        swigCMemOwn=false;
        MultiLineGeometryModuleJNI.delete_MultiLineGeometry(swigCPtr);
      }
      swigCPtr=0;
    }
    // Runs even when this level's pointer is already 0, so the base-class handle is always
    // released too.
    super.delete();
  }
  
  public static MultiLineGeometry swigCreatePolymorphicInstance(long cPtr, boolean cMemoryOwn) {
    if (cPtr == 0) return null;
    // If the native object is already tied to a Java object, that object is returned rather than a
    // second wrapper.
    Object direct=MultiLineGeometryModuleJNI.MultiLineGeometry_swigGetDirectorObject(cPtr, null);
    if (direct != null) return (MultiLineGeometry)direct;
    String swigClassName=MultiLineGeometryModuleJNI.MultiLineGeometry_swigGetClassName(cPtr, null);
    MultiLineGeometry ret=null;
    try {
      // The native class name picks the wrapper: for a name of MultiLineGeometry, this loads
      // com.renvinor.geometry.MultiLineGeometry and calls its (long, boolean) constructor.
      Class<?> swigClass=Class.forName("com.renvinor.geometry." + swigClassName);
      Class<?>[] swigTypes={long.class, boolean.class};
      Object[] swigVals={new Long(cPtr), new Boolean(cMemoryOwn)};
      java.lang.reflect.Constructor<?> ctor=swigClass.getDeclaredConstructor(swigTypes);
      ret=((MultiLineGeometry)ctor.newInstance(swigVals));
    } catch (Exception e) {
      // Any failure, including a cast to an unrelated class, is only logged, and the method then
      // returns null.
      Log.error("Renvinor SDK: " + "Could not instantiate class: " + swigClassName + " error: " + e.getMessage());
    }
    return ret;
  }
  
  public MultiLineGeometry(LineGeometryVector geometries) {
    // The vector is passed along with its pointer, which keeps it reachable during the native
    // call; the new wrapper owns the result.
    this(MultiLineGeometryModuleJNI.new_MultiLineGeometry(LineGeometryVector.getCPtr(geometries), geometries), true);
  }
  
  public LineGeometry getGeometry(int index) {
    long cPtr=MultiLineGeometryModuleJNI.MultiLineGeometry_getGeometry(swigCPtr, this, index);
    // A zero pointer becomes null; otherwise the wrapper owns the returned element and frees it on
    // delete.
    return (cPtr == 0) ? null : LineGeometry.swigCreatePolymorphicInstance(cPtr, true);
  }
  
  public String swigGetClassName() {
    return MultiLineGeometryModuleJNI.MultiLineGeometry_swigGetClassName(swigCPtr, this);
  }
  
  public Object swigGetDirectorObject() {
    return MultiLineGeometryModuleJNI.MultiLineGeometry_swigGetDirectorObject(swigCPtr, this);
  }

}
