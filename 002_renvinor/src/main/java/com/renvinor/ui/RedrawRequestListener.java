package com.renvinor.ui;

import com.renvinor.utils.Log;

/**
 * Java side of a native redraw listener. Subclasses override onRedrawRequested, and the native
 * side calls them through the director connected in the no-argument constructor.
 */
public class RedrawRequestListener {
  private long swigCPtr;
  protected boolean swigCMemOwn;

  /**
   * Creates a Java class instance that attach to (wraps) native class instance.
   * This method is only meant to be called by SWIG generated code.
   * Using this method in Java code would result in undefined behavior.
   */
  public RedrawRequestListener(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  /**
   * Returns C++ pointer to the native class instance.
   * This method is only meant to be called by SWIG generated code.
   * Using this method in Java code would result in undefined behavior.
   */
  public static long getCPtr(RedrawRequestListener obj) {
    // A null wrapper maps to pointer 0.
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  @SuppressWarnings("deprecation")
  protected void finalize() {
    // Runs on garbage collection and frees the native instance only while this wrapper still owns
    // it.
    delete();
  }

  /**
   * Releases native class instance.
   * WARNING: After calling this method, this Java class instance will become invalid!
   * NOTE: You should only call this method if you are 100% sure that native instance is not used anywhere ANYMORE!
   * Using native class instance after calling this method would result in undefined behavior!!!
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        // Ownership is cleared before the native delete, so a second delete, or finalize after
        // delete, cannot free the instance twice.
        swigCMemOwn = false;
        RedrawRequestListenerModuleJNI.delete_RedrawRequestListener(swigCPtr);
      }
      // The pointer is zeroed even when not owned, so the wrapper is unusable after delete either
      // way.
      swigCPtr = 0;
    }
  }

  protected void swigDirectorDisconnect() {
    // With ownership cleared first, delete only drops the pointer and leaves the native instance
    // alive.
    swigCMemOwn = false;
    delete();
  }

  public void swigReleaseOwnership() {
    swigCMemOwn = false;
    RedrawRequestListenerModuleJNI.RedrawRequestListener_change_ownership(this, swigCPtr, false);
  }

  public void swigTakeOwnership() {
    swigCMemOwn = true;
    RedrawRequestListenerModuleJNI.RedrawRequestListener_change_ownership(this, swigCPtr, true);
  }

  public static RedrawRequestListener swigCreatePolymorphicInstance(long cPtr, boolean cMemoryOwn) {
    if (cPtr == 0)
      return null;
    // A native instance created from Java already has a Java object, and reusing it keeps the Java
    // overrides reachable.
    Object instance = RedrawRequestListenerModuleJNI.RedrawRequestListener_swigGetDirectorObject(cPtr, null);
    if (instance != null) {
      return (RedrawRequestListener) instance;
    } else {
      String swigClassName = RedrawRequestListenerModuleJNI.RedrawRequestListener_swigGetClassName(cPtr, null);
      // Otherwise the wrapper class is looked up by the native class name in this package and must
      // have a (long, boolean) constructor. Any failure is logged and yields null.
      String swigMangledName = "com.renvinor.ui." + swigClassName;
      try {
        Class<?> cls = Class.forName(swigMangledName);
        Class<?>[] paramTypes = new Class<?>[2];
        paramTypes[0] = Long.TYPE;
        paramTypes[1] = Boolean.TYPE;
        java.lang.reflect.Constructor<?> ctor = cls.getDeclaredConstructor(paramTypes);
        Object[] params = new Object[2];
        params[0] = cPtr;
        params[1] = cMemoryOwn;
        return (RedrawRequestListener) ctor.newInstance(params);
      } catch (Exception ex) {
        Log.error("Renvinor SDK: Could not instantiate class: " + swigClassName + " error: " + ex.getMessage());
        return null;
      }
    }
  }
  public void onRedrawRequested() {
    RedrawRequestListenerModuleJNI.RedrawRequestListener_onRedrawRequested(swigCPtr, this);
  }

  public String swigGetClassName() {
    return RedrawRequestListenerModuleJNI.RedrawRequestListener_swigGetClassName(swigCPtr, this);
  }

  public Object swigGetDirectorObject() {
    return RedrawRequestListenerModuleJNI.RedrawRequestListener_swigGetDirectorObject(swigCPtr, this);
  }

  public RedrawRequestListener() {
    this(RedrawRequestListenerModuleJNI.new_RedrawRequestListener(), true);
    // This must follow this(...), which sets swigCPtr. The last argument asks for a weak global
    // reference, so the native side does not keep this object alive.
    RedrawRequestListenerModuleJNI.RedrawRequestListener_director_connect(this, swigCPtr, swigCMemOwn, true);
  }

}
