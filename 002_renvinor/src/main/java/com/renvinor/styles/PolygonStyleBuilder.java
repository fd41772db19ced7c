package com.renvinor.styles;

import com.renvinor.utils.Log;

/**
 * Builder class for creating {@link PolygonStyle} instances.
 */
public class PolygonStyleBuilder extends StyleBuilder {
  /**
   * Native builder pointer; the superclass holds the upcast pointer.
   */
  private long swigCPtr;

  /**
   * cMemoryOwn controls whether delete() frees the native builder.
   */
  public PolygonStyleBuilder(long cPtr, boolean cMemoryOwn) {
    super(PolygonStyleBuilderModuleJNI.PolygonStyleBuilder_SWIGSmartPtrUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  public static long getCPtr(PolygonStyleBuilder obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  @Override
  protected void finalize() {
    delete();
  }

  /**
   * Frees the native builder at most once, even if called explicitly and again by finalize(). The
   * base handle is released afterwards.
   */
  @Override
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        PolygonStyleBuilderModuleJNI.delete_PolygonStyleBuilder(swigCPtr);
      }
      swigCPtr = 0;
    }
    super.delete();
  }

  /**
   * Returns an already bound Java object when one exists. Otherwise the native runtime class is
   * instantiated by name; failure is logged and gives null.
   */
  public static PolygonStyleBuilder swigCreatePolymorphicInstance(long cPtr, boolean cMemoryOwn) {
    if (cPtr == 0) { return null; }
    {
      Object swigDirectorObject = PolygonStyleBuilderModuleJNI.PolygonStyleBuilder_swigGetDirectorObject(cPtr, null);
      if (swigDirectorObject != null) {
        return (PolygonStyleBuilder)swigDirectorObject;
      }
    }
    String swigClassName = PolygonStyleBuilderModuleJNI.PolygonStyleBuilder_swigGetClassName(cPtr, null);
    PolygonStyleBuilder objectBuilder = null;
    try {
      Class<?> objectClass = Class.forName("com.renvinor.styles." + swigClassName);
      Class<?>[] paramTypes = {Long.TYPE, Boolean.TYPE};
      // Requires a (long, boolean) constructor on the found class.
      java.lang.reflect.Constructor<?> methodConstructor = objectClass.getDeclaredConstructor(paramTypes);
      Object[] inputObjects = {cPtr, cMemoryOwn};
      objectBuilder = (PolygonStyleBuilder)methodConstructor.newInstance(inputObjects);
    } catch (Exception e) {
        Log.error("Renvinor SDK: Could not instantiate class: " + swigClassName + " error: " + e.getMessage());
    }
    return objectBuilder;
  }

  /**
   * Takes ownership of a newly created native builder.
   */
  public PolygonStyleBuilder() {
    this(PolygonStyleBuilderModuleJNI.new_PolygonStyleBuilder(), true);
  }

  /**
   * Gets the LineStyle used for drawing polygon border lines.
   * @return The LineStyle used for drawing polygon border lines, or null.
   */
  public LineStyle getLineStyle() {
    long cPtr = PolygonStyleBuilderModuleJNI.PolygonStyleBuilder_getLineStyle(swigCPtr, this);
    // Wrapped as the most specific LineStyle subclass; 0 gives null.
    return (cPtr == 0) ? null : LineStyle.swigCreatePolymorphicInstance(cPtr, true);
  }

  /**
   * Sets the LineStyle used for drawing polygon border lines. 
   * @param lineStyle LineStyle for drawing polygon border lines.
   */
  public void setLineStyle(LineStyle lineStyle) {
    // The line style passes as its raw pointer together with its wrapper.
    PolygonStyleBuilderModuleJNI.PolygonStyleBuilder_setLineStyle(swigCPtr, this, LineStyle.getCPtr(lineStyle), lineStyle);
  }

  /**
   * Builds and returns {@link PolygonStyle} using properties set in this builder.
   * @return The built style, or null if the native side returned none.
   */
  public PolygonStyle buildStyle() {
    long cPtr = PolygonStyleBuilderModuleJNI.PolygonStyleBuilder_buildStyle(swigCPtr, this);
    // Null when the native side returns 0; otherwise an owning, most specific wrapper.
    return (cPtr == 0) ? null : PolygonStyle.swigCreatePolymorphicInstance(cPtr, true);
  }

  @Override
  public String swigGetClassName() {
    return PolygonStyleBuilderModuleJNI.PolygonStyleBuilder_swigGetClassName(swigCPtr, this);
  }

  @Override
  public Object swigGetDirectorObject() {
    return PolygonStyleBuilderModuleJNI.PolygonStyleBuilder_swigGetDirectorObject(swigCPtr, this);
  }

}
