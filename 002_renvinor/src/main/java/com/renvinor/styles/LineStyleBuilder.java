package com.renvinor.styles;

import com.renvinor.graphics.Bitmap;
import com.renvinor.utils.Log;

/**
 * Builder class for creating {@link LineStyle} instances.
 */
public class LineStyleBuilder extends StyleBuilder {
  private long swigCPtr;

  public LineStyleBuilder(long cPtr, boolean cMemoryOwn) {
    // The base class is given the pointer upcast to its native type. This class keeps the original
    // pointer.
    super(LineStyleBuilderModuleJNI.LineStyleBuilder_SWIGSmartPtrUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  public static long getCPtr(LineStyleBuilder obj) {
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
        // Ownership is dropped before the native delete, so the delete runs at most once per
        // wrapper.
        swigCMemOwn = false;
        LineStyleBuilderModuleJNI.delete_LineStyleBuilder(swigCPtr);
      }
      swigCPtr = 0;
    }
    // Base-level pointers are cleared after this level's pointer.
    super.delete();
  }

  public static LineStyleBuilder swigCreatePolymorphicInstance(long cPtr, boolean cMemoryOwn) {
    if (cPtr == 0) { return null; }
    {
      // A Java-backed native builder returns its existing Java object.
      Object swigDirectorObject = LineStyleBuilderModuleJNI.LineStyleBuilder_swigGetDirectorObject(cPtr, null);
      if (swigDirectorObject != null) {
        return (LineStyleBuilder)swigDirectorObject;
      }
    }
    String swigClassName = LineStyleBuilderModuleJNI.LineStyleBuilder_swigGetClassName(cPtr, null);
    LineStyleBuilder objectBuilder = null;
    try {
      // The wrapper class is looked up by its native class name in this package. It needs a
      // declared (long, boolean) constructor, or the result is null and the failure is logged.
      Class<?> objectClass = Class.forName("com.renvinor.styles." + swigClassName);
      Class<?>[] paramTypes = {Long.TYPE, Boolean.TYPE};
      java.lang.reflect.Constructor<?> methodConstructor = objectClass.getDeclaredConstructor(paramTypes);
      Object[] inputObjects = {cPtr, cMemoryOwn};
      objectBuilder = (LineStyleBuilder)methodConstructor.newInstance(inputObjects);
    } catch (Exception e) {
        Log.error("Renvinor SDK: Could not instantiate class: " + swigClassName + " error: " + e.getMessage());
    }
    return objectBuilder;
  }

  public LineStyleBuilder() {
    // The builder created here is owned and freed by this wrapper.
    this(LineStyleBuilderModuleJNI.new_LineStyleBuilder(), true);
  }

  /**
   * Sets the bitmap used for texturing the line.
   * @param bitmap The bitmap used for texturing the line.
   */
  public void setBitmap(Bitmap bitmap) {
    // A null bitmap crosses as a zero pointer, because getCPtr returns 0 for null.
    LineStyleBuilderModuleJNI.LineStyleBuilder_setBitmap(swigCPtr, this, Bitmap.getCPtr(bitmap), bitmap);
  }

  /**
   * Sets the width of the clickable region of the line.
   * @param clickWidth The width of the clickable region of the line.
   */
  public void setClickWidth(float clickWidth) {
    LineStyleBuilderModuleJNI.LineStyleBuilder_setClickWidth(swigCPtr, this, clickWidth);
  }

  /**
   * Sets the line end type.
   * @param lineEndType The line end type.
   */
  public void setLineEndType(LineEndType lineEndType) {
    // The enum crosses as its native int value. A null argument throws NullPointerException before
    // the native call.
    LineStyleBuilderModuleJNI.LineStyleBuilder_setLineEndType(swigCPtr, this, lineEndType.swigValue());
  }

  /**
   * Sets the line joint type.
   * @param lineJointType The line joint type.
   */
  public void setLineJointType(LineJointType lineJointType) {
    // This uses the same int conversion as the end type, and null also throws here.
    LineStyleBuilderModuleJNI.LineStyleBuilder_setLineJointType(swigCPtr, this, lineJointType.swigValue());
  }

  /**
   * Sets the stretch factor of the line texture.
   * @param stretchFactor The stretch factor of the line texture.
   */
  public void setStretchFactor(float stretchFactor) {
    LineStyleBuilderModuleJNI.LineStyleBuilder_setStretchFactor(swigCPtr, this, stretchFactor);
  }

  /**
   * Sets the line width.
   * @param width The line width.
   */
  public void setWidth(float width) {
    LineStyleBuilderModuleJNI.LineStyleBuilder_setWidth(swigCPtr, this, width);
  }

  /**
   * Builds and returns {@link LineStyle} using properties set in this builder.
   * @return The built style.
   */
  public LineStyle buildStyle() {
    // The built style is owned by its wrapper. A zero pointer maps to null.
    long cPtr = LineStyleBuilderModuleJNI.LineStyleBuilder_buildStyle(swigCPtr, this);
    return (cPtr == 0) ? null : LineStyle.swigCreatePolymorphicInstance(cPtr, true);
  }

  @Override
  public String swigGetClassName() {
    return LineStyleBuilderModuleJNI.LineStyleBuilder_swigGetClassName(swigCPtr, this);
  }

  @Override
  public Object swigGetDirectorObject() {
    return LineStyleBuilderModuleJNI.LineStyleBuilder_swigGetDirectorObject(swigCPtr, this);
  }

}
