/*
 * Wraps a native builder that produces balloon popup styles. The no-argument constructor asks
 * native code for a fresh builder, and this wrapper owns it. buildStyle asks that builder for a
 * style and wraps the result through BalloonPopupStyle.swigCreatePolymorphicInstance, which hands
 * ownership of the new handle to the returned wrapper. As in the other wrappers, delete frees the
 * handle at this level and then the parent's.
 */
package com.renvinor.styles;

import com.renvinor.utils.Log;

/**
 * Builder class for creating {@link BalloonPopupStyle} instances.
 */
public class BalloonPopupStyleBuilder extends PopupStyleBuilder {
  /**
   * Builder handle at this level, passed to every native call below. delete clears it to zero.
   */
  private long swigCPtr;

  public BalloonPopupStyleBuilder(long cPtr, boolean cMemoryOwn) {
    super(BalloonPopupStyleBuilderModuleJNI.BalloonPopupStyleBuilder_SWIGSmartPtrUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  public static long getCPtr(BalloonPopupStyleBuilder obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  @Override
  protected void finalize() {
    delete();
  }

  @Override
  public synchronized void delete() {
    // The zero check means that a second delete, or the finalizer running after an explicit
    // delete, frees nothing twice.
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        BalloonPopupStyleBuilderModuleJNI.delete_BalloonPopupStyleBuilder(swigCPtr);
      }
      swigCPtr = 0;
    }
    super.delete();
  }

  public static BalloonPopupStyleBuilder swigCreatePolymorphicInstance(long cPtr, boolean cMemoryOwn) {
    if (cPtr == 0) { return null; }
    {
      // If native code already holds a Java object for this handle, that object is returned as is
      // instead of a new wrapper. This keeps object identity for callers.
      Object swigDirectorObject = BalloonPopupStyleBuilderModuleJNI.BalloonPopupStyleBuilder_swigGetDirectorObject(cPtr, null);
      if (swigDirectorObject != null) {
        return (BalloonPopupStyleBuilder)swigDirectorObject;
      }
    }
    String swigClassName = BalloonPopupStyleBuilderModuleJNI.BalloonPopupStyleBuilder_swigGetClassName(cPtr, null);
    BalloonPopupStyleBuilder objectBuilder = null;
    try {
      // The reflection lookup needs a class in this package named like the native class, with a
      // (long, boolean) constructor. Otherwise the error is logged and null is returned.
      Class<?> objectClass = Class.forName("com.renvinor.styles." + swigClassName);
      Class<?>[] paramTypes = {Long.TYPE, Boolean.TYPE};
      java.lang.reflect.Constructor<?> methodConstructor = objectClass.getDeclaredConstructor(paramTypes);
      Object[] inputObjects = {cPtr, cMemoryOwn};
      objectBuilder = (BalloonPopupStyleBuilder)methodConstructor.newInstance(inputObjects);
    } catch (Exception e) {
        Log.error("Renvinor SDK: Could not instantiate class: " + swigClassName + " error: " + e.getMessage());
    }
    return objectBuilder;
  }

  public BalloonPopupStyleBuilder() {
    this(BalloonPopupStyleBuilderModuleJNI.new_BalloonPopupStyleBuilder(), true);
  }

  /**
   * Builds and returns {@link BalloonPopupStyle} using properties set in this builder.
   * @return The built style.
   */
  public BalloonPopupStyle buildStyle() {
    long cPtr = BalloonPopupStyleBuilderModuleJNI.BalloonPopupStyleBuilder_buildStyle(swigCPtr, this);
    // A zero result becomes null. Otherwise the new style wrapper owns its handle (true) and frees
    // it in its own delete.
    return (cPtr == 0) ? null : BalloonPopupStyle.swigCreatePolymorphicInstance(cPtr, true);
  }

  @Override
  public String swigGetClassName() {
    return BalloonPopupStyleBuilderModuleJNI.BalloonPopupStyleBuilder_swigGetClassName(swigCPtr, this);
  }

  @Override
  public Object swigGetDirectorObject() {
    return BalloonPopupStyleBuilderModuleJNI.BalloonPopupStyleBuilder_swigGetDirectorObject(swigCPtr, this);
  }

}
