package com.renvinor.styles;

import com.renvinor.graphics.Color;
import com.renvinor.utils.Log;

/**
 * A modifier that controls text label appearance (representing selected properties only). 
 */
public class TextStyle extends LabelStyle {
  /**
   * Kept apart from the base pointer, which LabelStyle holds in upcast form. Text-specific native
   * calls use this one.
   */
  private long swigCPtr;

  public TextStyle(long cPtr, boolean cMemoryOwn) {
    super(TextStyleModuleJNI.TextStyle_SWIGSmartPtrUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  public static long getCPtr(TextStyle obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  @SuppressWarnings("deprecation")
  protected void finalize() {
    delete();
  }

  /**
   * Clearing swigCMemOwn first means the chain of super.delete() calls only zeroes their pointers.
   * The native object is freed once, here.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        TextStyleModuleJNI.delete_TextStyle(swigCPtr);
      }
      swigCPtr = 0;
    }
    super.delete();
  }

  public static TextStyle swigCreatePolymorphicInstance(long cPtr, boolean cMemoryOwn) {
    if (cPtr == 0)
      return null;

    // A Java object already tied to this native style is returned, keeping its identity and
    // subclass.
    Object originalInstance = TextStyleModuleJNI.TextStyle_swigGetDirectorObject(cPtr, null);
    if (originalInstance != null) {
      return (TextStyle)originalInstance;
    }

    String className = TextStyleModuleJNI.TextStyle_swigGetClassName(cPtr, null);
    TextStyle instance = null;
    try {
      // The simple class name from the native side is resolved only within this package. A lookup
      // failure, or a class that is not a TextStyle, is logged and gives null.
      Class clazz = Class.forName("com.renvinor.styles." + className);

      Class[] paramTypes = new Class[2];
      paramTypes[0] = long.class;
      paramTypes[1] = boolean.class;

      Object[] arguments = new Object[2];
      arguments[0] = cPtr;
      arguments[1] = cMemoryOwn;

      instance = ((TextStyle)clazz.getDeclaredConstructor(paramTypes).newInstance(arguments));
    } catch (Exception ex) {
      Log.error("Renvinor SDK: Could not instantiate class: " + className + " error: " + ex.getMessage());
    }
    return instance;
  }

  /**
   * Creates a text style from a given color.
   @param color The fill color used to fill generated label.
   @param width The width of the generated label.
   @param height The height of the generated label.
   @param keepInside If true label is kept inside viewport.
   @param keepScreen If true label is kept facing towards the camera.
   @param offsetX The horizontal offset of the label from the associated vector element.
   @param offsetY The vertical offset of the label from the associated vector element.
   @param priority Label priority. Higher priority labels are displayed over labels of lower priority (if collision occurs).
   @param hideIfOverlapped Whether to hide label if it collides with higher priority labels.
   @param padX The label x padding. 
   @param padY The label y padding. 
   @param flipWhenUpsideDown If true, label is flipped display upside down when generated label rotated. 
   @param orientation Label plane orientation, controlling label visibility with camera view direction. 
   @param scalingMode The scaling mode, controlling how label is scaled w.r.t. camera distance. 
   @param fontName the font name in the font atlas
   @param fontSize size of font
   @param strokeColor the color used to render stroke. Use alpha=0 for no stroke.
   @param strokeWidth the width the stroke in points. Specify 0 for no stroke.
   */
  public TextStyle(Color color, float width, float height, boolean keepInside, boolean keepScreen, float offsetX, float offsetY, int priority, boolean hideIfOverlapped, float padX, float padY, boolean flipWhenUpsideDown, BillboardOrientation orientation, BillboardScaling scalingMode, String fontName, int fontSize, Color strokeColor, float strokeWidth) {
    // Enums are passed as their integer values, so a null orientation or scalingMode throws
    // NullPointerException before any native call. Each Color goes as pointer plus object, and a
    // null color passes pointer 0.
    this(TextStyleModuleJNI.new_TextStyle(Color.getCPtr(color), color, width, height, keepInside, keepScreen, offsetX, offsetY, priority, hideIfOverlapped, padX, padY, flipWhenUpsideDown, orientation.swigValue(), scalingMode.swigValue(), fontName, fontSize, Color.getCPtr(strokeColor), strokeColor, strokeWidth), true);
  }

  /**
   * Returns the color used for text font.
   @return The color used to render text.
   */
  public Color getFontColor() {
    // Each call returns a new Color wrapper that owns the native color it receives.
    return new Color(TextStyleModuleJNI.TextStyle_getFontColor(swigCPtr, this), true);
  }

  /**
   * returns the font name in the font atlas
   @return the font name
   */
  public String getFontName() {
    return TextStyleModuleJNI.TextStyle_getFontName(swigCPtr, this);
  }

  /**
   * returns the font size in the font atlas
   @return the font size
   */
  public int getFontSize() {
    return TextStyleModuleJNI.TextStyle_getFontSize(swigCPtr, this);
  }

  /**
   * Returns the color used for text font stroke. No stroke for alpha=0.
   @return The color used to render text stroke.
   */
  public Color getStrokeColor() {
    // Ownership works as in getFontColor: a new owning wrapper on every call.
    return new Color(TextStyleModuleJNI.TextStyle_getStrokeColor(swigCPtr, this), true);
  }

  /**
   * Returns the width the stroke in points.
   @return The width of text stroke.
   */
  public float getStrokeWidth() {
    return TextStyleModuleJNI.TextStyle_getStrokeWidth(swigCPtr, this);
  }

  public String swigGetClassName() {
    return TextStyleModuleJNI.TextStyle_swigGetClassName(swigCPtr, this);
  }

  public Object swigGetDirectorObject() {
    return TextStyleModuleJNI.TextStyle_swigGetDirectorObject(swigCPtr, this);
  }

}
