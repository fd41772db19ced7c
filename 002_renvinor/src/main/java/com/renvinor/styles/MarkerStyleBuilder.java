/*
 * Wraps a native builder for marker styles. A caller creates it, sets bitmap and size, and calls
 * buildStyle to get a MarkerStyle. Each setter forwards straight to the native builder, so the
 * values live only on the native side and buildStyle uses whatever was set last. The wrapper owns
 * the builder made by the no-argument constructor and frees it in delete, before the parent
 * wrapper frees its own handle.
 */
package com.renvinor.styles;

import com.renvinor.graphics.Bitmap;
import com.renvinor.utils.Log;

/**
 * Builder class for creating {@link MarkerStyle} instances.
 */
public class MarkerStyleBuilder extends BillboardStyleBuilder {
  /**
   * Builder handle for this level, which becomes zero after delete.
   */
  private long swigCPtr;

  public MarkerStyleBuilder(long cPtr, boolean cMemoryOwn) {
    super(MarkerStyleBuilderModuleJNI.MarkerStyleBuilder_SWIGSmartPtrUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  public static long getCPtr(MarkerStyleBuilder obj) {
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
        swigCMemOwn = false;
        MarkerStyleBuilderModuleJNI.delete_MarkerStyleBuilder(swigCPtr);
      }
      swigCPtr = 0;
    }
    super.delete();
  }

  /**
   * Maps a raw handle to a Java wrapper: null for zero, the existing Java object if native code
   * holds one, or else an instance of the class that native code names, made by reflection.
   */
  public static MarkerStyleBuilder swigCreatePolymorphicInstance(long cPtr, boolean cMemoryOwn) {
    if (cPtr == 0) { return null; }
    {
      Object swigDirectorObject = MarkerStyleBuilderModuleJNI.MarkerStyleBuilder_swigGetDirectorObject(cPtr, null);
      if (swigDirectorObject != null) {
        return (MarkerStyleBuilder)swigDirectorObject;
      }
    }
    String swigClassName = MarkerStyleBuilderModuleJNI.MarkerStyleBuilder_swigGetClassName(cPtr, null);
    MarkerStyleBuilder objectBuilder = null;
    try {
      // For this lookup to work, a class named like the native class must exist in this package
      // with a (long, boolean) constructor. Otherwise the error is logged and null is returned.
      Class<?> objectClass = Class.forName("com.renvinor.styles." + swigClassName);
      Class<?>[] paramTypes = {Long.TYPE, Boolean.TYPE};
      java.lang.reflect.Constructor<?> methodConstructor = objectClass.getDeclaredConstructor(paramTypes);
      Object[] inputObjects = {cPtr, cMemoryOwn};
      objectBuilder = (MarkerStyleBuilder)methodConstructor.newInstance(inputObjects);
    } catch (Exception e) {
        Log.error("Renvinor SDK: Could not instantiate class: " + swigClassName + " error: " + e.getMessage());
    }
    return objectBuilder;
  }

  public MarkerStyleBuilder() {
    this(MarkerStyleBuilderModuleJNI.new_MarkerStyleBuilder(), true);
  }

  /**
   * Sets the bitmap of the marker.
   * @param bitmap The bitmap of the marker.
   */
  public void setBitmap(Bitmap bitmap) {
    // The Bitmap object goes to native code together with its handle.
    MarkerStyleBuilderModuleJNI.MarkerStyleBuilder_setBitmap(swigCPtr, this, Bitmap.getCPtr(bitmap), bitmap);
  }

  /**
   * Sets the size of the marker.
   * @param size The size of the marker.
   */
  public void setSize(float size) {
    MarkerStyleBuilderModuleJNI.MarkerStyleBuilder_setSize(swigCPtr, this, size);
  }

  /**
   * Builds and returns {@link MarkerStyle} using properties set in this builder.
   * @return The built style.
   */
  public MarkerStyle buildStyle() {
    long cPtr = MarkerStyleBuilderModuleJNI.MarkerStyleBuilder_buildStyle(swigCPtr, this);
    // The returned wrapper takes ownership of the built style (true), so its delete frees the
    // style.
    return (cPtr == 0) ? null : MarkerStyle.swigCreatePolymorphicInstance(cPtr, true);
  }

  @Override
  public String swigGetClassName() {
    return MarkerStyleBuilderModuleJNI.MarkerStyleBuilder_swigGetClassName(swigCPtr, this);
  }

  @Override
  public Object swigGetDirectorObject() {
    return MarkerStyleBuilderModuleJNI.MarkerStyleBuilder_swigGetDirectorObject(swigCPtr, this);
  }

}
