/*
 * Wraps a native vector element behind a long handle and forwards each getter and setter to
 * VectorElementModuleJNI, passing the handle and this object. swigCMemOwn decides whether delete
 * releases the native object; delete can be called directly or from finalize, and leaves the
 * handle at 0. swigCreatePolymorphicInstance turns a raw handle into the most specific wrapper
 * class that the native side names.
 */
package com.renvinor.vectorelements;

import com.renvinor.core.MapBounds;
import com.renvinor.geometry.Geometry;
import com.renvinor.utils.Log;
import com.renvinor.wrappedcommons.StringMap;

public class VectorElement {
  /**
   * Handle of the native object, where 0 means none or already deleted; instance methods pass it
   * to native code unchecked.
   */
  private long swigCPtr;
  protected boolean swigCMemOwn;
  
  public VectorElement(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(VectorElement obj) {
    // A null wrapper maps to handle 0, which is what setMetaData-style calls send for a null
    // argument.
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  /**
   * The zero check and synchronization together mean that repeated calls, or a call racing the
   * finalizer, release the native object at most once. A wrapper that does not own the native
   * object only forgets its handle.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        VectorElementModuleJNI.delete_VectorElement(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  /**
   * Returns null for handle 0, and the existing Java object when the native side has one.
   * Otherwise it builds the class named by VectorElement_swigGetClassName through its (long,
   * boolean) constructor. Any reflection failure, or a class that is not a VectorElement, is
   * logged and yields null.
   */
  public static VectorElement swigCreatePolymorphicInstance(long cPtr, boolean cMemoryOwn) {
    if (cPtr == 0) {
      return null;
    }
    Object obj = VectorElementModuleJNI.VectorElement_swigGetDirectorObject(cPtr, null);
    if (obj != null) {
      return (VectorElement)obj;
    }
    VectorElement result = null;
    String className = VectorElementModuleJNI.VectorElement_swigGetClassName(cPtr, null);
    try {
      // The name is resolved as a simple name in this package; for example "Text" resolves to
      // com.renvinor.vectorelements.Text.
      Class<?> clazz = Class.forName("com.renvinor.vectorelements." + className);
      Class<?>[] parameterTypes = { long.class, boolean.class };
      // getDeclaredConstructor also finds non-public constructors, but newInstance on an
      // inaccessible one throws and lands in the catch.
      java.lang.reflect.Constructor<?> constructor = clazz.getDeclaredConstructor(parameterTypes);
      Object[] initArgs = { cPtr, cMemoryOwn };
      result = (VectorElement)constructor.newInstance(initArgs); 
    } catch (Exception e) {
      Log.error("Renvinor SDK: Could not instantiate class: " + className + " error: " + e.getMessage());
    }
    return result;
  }

  /**
   * Wrappers are equal when they hold the same handle, so two wrappers made separately for one
   * native object compare equal. Two deleted wrappers, both with handle 0, also compare equal.
   */
  public boolean equals(Object obj) {
    if (obj instanceof VectorElement) {
      return ((VectorElement)obj).swigCPtr == swigCPtr;
    } else
      return false;
  }

  public int hashCode() {
    // Keeps the low 32 bits of the handle, so 0x100000002 gives 2; equal handles always give equal
    // hashes.
    return (int)swigCPtr;
  }

  public MapBounds getBounds() {
    // The MapBounds takes ownership (true) of the returned native value, unlike the map from
    // getMetaData.
    return new MapBounds(VectorElementModuleJNI.VectorElement_getBounds(swigCPtr, this), true);
  }

  public Geometry getGeometry() {
    long cPtr = VectorElementModuleJNI.VectorElement_getGeometry(swigCPtr, this);
    // Handle 0 means no geometry and yields null. Otherwise Geometry picks the subclass through
    // its own lookup, and the result owns the native object.
    return (cPtr == 0) ? null : Geometry.swigCreatePolymorphicInstance(cPtr, true);
  }

  public long getId() {
    return VectorElementModuleJNI.VectorElement_getId(swigCPtr, this);
  }

  public void setId(long id) {
    VectorElementModuleJNI.VectorElement_setId(swigCPtr, this, id);
  }

  public StringMap getMetaData() {
    // Passed false, so deleting this StringMap does not release the native map.
    return new StringMap(VectorElementModuleJNI.VectorElement_getMetaData(swigCPtr, this), false);
  }

  public void setMetaData(StringMap map) {
    VectorElementModuleJNI.VectorElement_setMetaData(swigCPtr, this, StringMap.getCPtr(map), map);
  }

  public String getMetaDataElement(String key) {
    return VectorElementModuleJNI.VectorElement_getMetaDataElement(swigCPtr, this, key);
  }

  public void setMetaDataElement(String key, String value) {
    VectorElementModuleJNI.VectorElement_setMetaDataElement(swigCPtr, this, key, value);
  }

  public boolean isVisible() {
    return VectorElementModuleJNI.VectorElement_isVisible(swigCPtr, this);
  }

  public void setVisible(boolean visible) {
    VectorElementModuleJNI.VectorElement_setVisible(swigCPtr, this, visible);
  }

  public void notifyElementChanged() {
    VectorElementModuleJNI.VectorElement_notifyElementChanged(swigCPtr, this);
  }

  public String swigGetClassName() {
    return VectorElementModuleJNI.VectorElement_swigGetClassName(swigCPtr, this);
  }

  public Object swigGetDirectorObject() {
    return VectorElementModuleJNI.VectorElement_swigGetDirectorObject(swigCPtr, this);
  }

}
