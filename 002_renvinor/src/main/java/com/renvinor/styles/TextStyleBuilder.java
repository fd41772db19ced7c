/*
 * Wraps a native text style builder that extends the label builder, reading and writing font name,
 * font size, stroke color and stroke width through native calls. The constructor stores its own
 * pointer and passes an upcast one to the parent. delete frees the native builder once if it owns
 * it, then lets the parent clear its pointer. buildStyle produces an owning TextStyle through the
 * polymorphic factory.
 */
package com.renvinor.styles;

import com.renvinor.graphics.Color;
import com.renvinor.utils.Log;

/**
 * Class that can be used to create and modify text styles.
 */
public class TextStyleBuilder extends LabelStyleBuilder {
  private long swigCPtr;

  public TextStyleBuilder(long cPtr, boolean cMemoryOwn) {
    // The parent is built first with the pointer converted to its base type, and swigCPtr is set
    // only afterwards, so it holds the unconverted pointer.
    super(TextStyleBuilderModuleJNI.TextStyleBuilder_SWIGSmartPtrUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  public static long getCPtr(TextStyleBuilder obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  @SuppressWarnings("deprecation")
  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        // The inherited ownership flag is cleared here, so it already reads false when
        // super.delete() runs. Zeroing swigCPtr makes repeated calls, including one from finalize,
        // skip the native delete.
        swigCMemOwn = false;
        TextStyleBuilderModuleJNI.delete_TextStyleBuilder(swigCPtr);
      }
      swigCPtr = 0;
    }
    super.delete();
  }

  public static TextStyleBuilder swigCreatePolymorphicInstance(long cPtr, boolean cMemoryOwn) {
    if (cPtr == 0)
      return null;

    // An existing Java object bound to this native builder is returned in place of a new wrapper,
    // so callers get back that same instance.
    Object originalInstance = TextStyleBuilderModuleJNI.TextStyleBuilder_swigGetDirectorObject(cPtr, null);
    if (originalInstance != null) {
      return (TextStyleBuilder)originalInstance;
    }

    String className = TextStyleBuilderModuleJNI.TextStyleBuilder_swigGetClassName(cPtr, null);
    TextStyleBuilder instance = null;
    try {
      Class clazz = Class.forName("com.renvinor.styles." + className);

      Class[] paramTypes = new Class[2];
      paramTypes[0] = long.class;
      paramTypes[1] = boolean.class;

      Object[] arguments = new Object[2];
      arguments[0] = cPtr;
      arguments[1] = cMemoryOwn;

      instance = ((TextStyleBuilder)clazz.getDeclaredConstructor(paramTypes).newInstance(arguments));
    } catch (Exception ex) {
      Log.error("Renvinor SDK: Could not instantiate class: " + className + " error: " + ex.getMessage());
    }
    return instance;
  }

  public TextStyleBuilder() {
    // The new native builder is owned by this object and freed by delete.
    this(TextStyleBuilderModuleJNI.new_TextStyleBuilder(), true);
  }

  public String getFontName() {
    return TextStyleBuilderModuleJNI.TextStyleBuilder_getFontName(swigCPtr, this);
  }

  public void setFontName(String fontName) {
    TextStyleBuilderModuleJNI.TextStyleBuilder_setFontName(swigCPtr, this, fontName);
  }

  public int getFontSize() {
    return TextStyleBuilderModuleJNI.TextStyleBuilder_getFontSize(swigCPtr, this);
  }

  public void setFontSize(int fontSize) {
    TextStyleBuilderModuleJNI.TextStyleBuilder_setFontSize(swigCPtr, this, fontSize);
  }

  public Color getStrokeColor() {
    // Each call wraps the returned pointer in a new owning Color, so repeated calls give distinct
    // Color objects.
    return new Color(TextStyleBuilderModuleJNI.TextStyleBuilder_getStrokeColor(swigCPtr, this), true);
  }

  public void setStrokeColor(Color strokeColor) {
    TextStyleBuilderModuleJNI.TextStyleBuilder_setStrokeColor(swigCPtr, this, Color.getCPtr(strokeColor), strokeColor);
  }

  public float getStrokeWidth() {
    return TextStyleBuilderModuleJNI.TextStyleBuilder_getStrokeWidth(swigCPtr, this);
  }

  public void setStrokeWidth(float strokeWidth) {
    TextStyleBuilderModuleJNI.TextStyleBuilder_setStrokeWidth(swigCPtr, this, strokeWidth);
  }

  /**
   * Creates {@link TextStyle} object based on the object state.
   @return Created text style.
   */
  public TextStyle buildStyle() {
    long cPtr = TextStyleBuilderModuleJNI.TextStyleBuilder_buildStyle(swigCPtr, this);
    // A 0 pointer means no style was produced, and it is reported as null rather than as an empty
    // wrapper.
    return (cPtr == 0) ? null : TextStyle.swigCreatePolymorphicInstance(cPtr, true);
  }

  public String swigGetClassName() {
    return TextStyleBuilderModuleJNI.TextStyleBuilder_swigGetClassName(swigCPtr, this);
  }

  public Object swigGetDirectorObject() {
    return TextStyleBuilderModuleJNI.TextStyleBuilder_swigGetDirectorObject(swigCPtr, this);
  }

}
