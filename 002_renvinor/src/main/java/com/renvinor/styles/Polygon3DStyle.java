/*
 * Wraps a native 3D polygon style, created from a single color, as a Java Style subclass. The Java
 * object keeps its own native handle while the base class gets the upcast handle. delete releases
 * the native object at most once, whether it is called directly or from finalize, and
 * swigCreatePolymorphicInstance turns a raw handle from native code into the matching Java
 * wrapper.
 */
package com.renvinor.styles;

import com.renvinor.graphics.Color;
import com.renvinor.utils.Log;

public class Polygon3DStyle extends Style {
  /**
   * Native handle of this object, zero once deleted.
   */
  private long swigCPtr;

  public Polygon3DStyle(long cPtr, boolean cMemoryOwn) {
    super(Polygon3DStyleModuleJNI.Polygon3DStyle_SWIGSmartPtrUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  public static long getCPtr(Polygon3DStyle obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  @Override
  protected void finalize() {
    delete();
  }

  @Override
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        // Ownership is cleared before the native delete, so a second call to delete, including the
        // one from finalize, never frees the object again.
        swigCMemOwn = false;
        Polygon3DStyleModuleJNI.delete_Polygon3DStyle(swigCPtr);
      }
      swigCPtr = 0;
    }
    super.delete();
  }

  public static Polygon3DStyle swigCreatePolymorphicInstance(long cPtr, boolean cMemoryOwn) {
    if (cPtr == 0) { return null; }
    {
      Object swigDirectorObject = Polygon3DStyleModuleJNI.Polygon3DStyle_swigGetDirectorObject(cPtr, null);
      if (swigDirectorObject != null) {
        return (Polygon3DStyle)swigDirectorObject;
      }
    }
    String swigClassName = Polygon3DStyleModuleJNI.Polygon3DStyle_swigGetClassName(cPtr, null);
    Polygon3DStyle objectBuilder = null;
    try {
      // The native class name picks the wrapper, so "Polygon3DStyle" loads
      // com.renvinor.styles.Polygon3DStyle; any failure is logged and null is returned.
      Class<?> objectClass = Class.forName("com.renvinor.styles." + swigClassName);
      Class<?>[] paramTypes = {Long.TYPE, Boolean.TYPE};
      java.lang.reflect.Constructor<?> methodConstructor = objectClass.getDeclaredConstructor(paramTypes);
      Object[] inputObjects = {cPtr, cMemoryOwn};
      objectBuilder = (Polygon3DStyle)methodConstructor.newInstance(inputObjects);
    } catch (Exception e) {
        Log.error("Renvinor SDK: Could not instantiate class: " + swigClassName + " error: " + e.getMessage());
    }
    return objectBuilder;
  }

  public Polygon3DStyle(Color color) {
    this(Polygon3DStyleModuleJNI.new_Polygon3DStyle(Color.getCPtr(color), color), true);
  }

  @Override
  public String swigGetClassName() {
    return Polygon3DStyleModuleJNI.Polygon3DStyle_swigGetClassName(swigCPtr, this);
  }

  @Override
  public Object swigGetDirectorObject() {
    return Polygon3DStyleModuleJNI.Polygon3DStyle_swigGetDirectorObject(swigCPtr, this);
  }

}
