/*
 * Wraps a native builder that produces Polygon3DStyle objects. A caller creates it with the
 * no-argument constructor, which owns the new native builder, and then calls buildStyle to get an
 * owned wrapper of the resulting style. delete releases the handle only once, even when finalize
 * calls it again. swigCreatePolymorphicInstance maps raw handles from native code to Java
 * wrappers.
 */
package com.renvinor.styles;

import com.renvinor.utils.Log;

/**
 * Builder class for creating {@link Polygon3DStyle} instances.
 */
public class Polygon3DStyleBuilder extends StyleBuilder {

  /**
   * Handle of the native builder for this class; the base class holds the upcast form of the same
   * object.
   */
  private long swigCPtr;

  public Polygon3DStyleBuilder(long cPtr, boolean cMemoryOwn) {
    super(Polygon3DStyleBuilderModuleJNI.Polygon3DStyleBuilder_SWIGSmartPtrUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  public static long getCPtr(Polygon3DStyleBuilder obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  @Override
  protected void finalize() {
    delete();
  }

  @Override
  public synchronized void delete() {
    // Zero means the builder is already deleted, so repeated calls only reach super.delete.
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        Polygon3DStyleBuilderModuleJNI.delete_Polygon3DStyleBuilder(swigCPtr);
      }
      swigCPtr = 0;
    }
    super.delete();
  }

  public static Polygon3DStyleBuilder swigCreatePolymorphicInstance(long cPtr, boolean cMemoryOwn) {
    if (cPtr == 0) { return null; }
    {
      // A native object backed by a Java director is returned as that existing Java object rather
      // than being wrapped anew.
      Object swigDirectorObject = Polygon3DStyleBuilderModuleJNI.Polygon3DStyleBuilder_swigGetDirectorObject(cPtr, null);
      if (swigDirectorObject != null) {
        return (Polygon3DStyleBuilder)swigDirectorObject;
      }
    }
    String swigClassName = Polygon3DStyleBuilderModuleJNI.Polygon3DStyleBuilder_swigGetClassName(cPtr, null);
    Polygon3DStyleBuilder objectBuilder = null;
    try {
      Class<?> objectClass = Class.forName("com.renvinor.styles." + swigClassName);
      Class<?>[] paramTypes = {Long.TYPE, Boolean.TYPE};
      java.lang.reflect.Constructor<?> methodConstructor = objectClass.getDeclaredConstructor(paramTypes);
      Object[] inputObjects = {cPtr, cMemoryOwn};
      objectBuilder = (Polygon3DStyleBuilder)methodConstructor.newInstance(inputObjects);
    } catch (Exception e) {
        Log.error("Renvinor SDK: Could not instantiate class: " + swigClassName + " error: " + e.getMessage());
    }
    return objectBuilder;
  }

  public Polygon3DStyleBuilder() {
    this(Polygon3DStyleBuilderModuleJNI.new_Polygon3DStyleBuilder(), true);
  }


  /**
   * Builds and returns {@link Polygon3DStyle} using properties set in this builder.
   * @return The built style, or null if the native side returned none.
   */
  public Polygon3DStyle buildStyle() {
    // A zero result yields null; otherwise the wrapper takes ownership of the new native style.
    long cPtr = Polygon3DStyleBuilderModuleJNI.Polygon3DStyleBuilder_buildStyle(swigCPtr, this);
    return (cPtr == 0) ? null : Polygon3DStyle.swigCreatePolymorphicInstance(cPtr, true);
  }

  @Override
  public String swigGetClassName() {
    return Polygon3DStyleBuilderModuleJNI.Polygon3DStyleBuilder_swigGetClassName(swigCPtr, this);
  }

  @Override
  public Object swigGetDirectorObject() {
    return Polygon3DStyleBuilderModuleJNI.Polygon3DStyleBuilder_swigGetDirectorObject(swigCPtr, this);
  }

}
