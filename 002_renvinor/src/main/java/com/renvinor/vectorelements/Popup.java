/*
 * Wraps a native popup handle under the Billboard wrapper chain. Beyond handle management and type
 * lookup, it adds no members of its own. swigCreatePolymorphicInstance returns null for a zero
 * handle and the existing Java object when native code holds one. Otherwise it makes an instance
 * of the named class in this package through reflection, logging and returning null on failure.
 */
package com.renvinor.vectorelements;

import com.renvinor.utils.Log;

/**
 * An abstract base class for popups, billboards that show information on the map.
 */
public class Popup extends Billboard {
  private long swigCPtr;

  public Popup(long cPtr, boolean cMemoryOwn) {
    super(PopupModuleJNI.Popup_SWIGSmartPtrUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  public static long getCPtr(Popup obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        PopupModuleJNI.delete_Popup(swigCPtr);
      }
      swigCPtr = 0;
    }
    super.delete();
  }

  public static Popup swigCreatePolymorphicInstance(long cPtr, boolean cMemoryOwn) {
    if (cPtr == 0) {
      return null;
    }
    Popup object = (Popup)PopupModuleJNI.Popup_swigGetDirectorObject(cPtr, null);
    if (object != null) {
      return object;
    }
    String name = PopupModuleJNI.Popup_swigGetClassName(cPtr, null);
    try {
      // The native class name must match a class in com.renvinor.vectorelements that has a (long,
      // boolean) constructor.
      Class<?> clazz = Class.forName("com.renvinor.vectorelements." + name);
      java.lang.reflect.Constructor<?> constructor = clazz.getDeclaredConstructor(new Class<?>[] {Long.TYPE, Boolean.TYPE});
      object = (Popup)constructor.newInstance(new Object[] {cPtr, cMemoryOwn});
    } catch (Exception e) { Log.error("Renvinor SDK: Could not instantiate class: " + name + " error: " + e.getMessage()); }
    return object;
  }

  public String swigGetClassName() {
    return PopupModuleJNI.Popup_swigGetClassName(swigCPtr, this);
  }

  public Object swigGetDirectorObject() {
    return PopupModuleJNI.Popup_swigGetDirectorObject(swigCPtr, this);
  }

}
