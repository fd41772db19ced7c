/*
 * Wraps a native text label that can be placed on a base billboard, a geometry or a map position.
 * Each placement calls its own native constructor, and the wrapper owns the result. Text and style
 * are read and written through native calls on every access, so the Java object holds only
 * handles. drawBitmap and getStyle return new wrappers that own their handles, and delete frees
 * this level's handle before passing on to the Label parent.
 */
package com.renvinor.vectorelements;

import com.renvinor.core.MapPos;
import com.renvinor.geometry.Geometry;
import com.renvinor.graphics.Bitmap;
import com.renvinor.styles.TextStyle;
import com.renvinor.utils.Log;

/**
 A text label on the map, drawn with a text style.
*/
public class Text extends Label {
  /**
   * Exact handle for this Text. Every accessor passes it, and it is zero after delete.
   */
  private long swigCPtr;

  public Text(long cPtr, boolean cMemoryOwn) {
    super(TextModuleJNI.Text_SWIGSmartPtrUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  public static long getCPtr(Text obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        TextModuleJNI.delete_Text(swigCPtr);
      }
      swigCPtr = 0;
    }
    super.delete();
  }

  /**
   * Zero gives null, and a Java object already held by native code is returned unchanged.
   * Otherwise reflection builds the class named by native code from this package, logging and
   * returning null on failure.
   */
  public static Text swigCreatePolymorphicInstance(long cPtr, boolean cMemoryOwn) {
    if (cPtr == 0) {
      return null;
    }
    Text object = (Text)TextModuleJNI.Text_swigGetDirectorObject(cPtr, null);
    if (object != null) {
      return object;
    }
    String name = TextModuleJNI.Text_swigGetClassName(cPtr, null);
    try {
      Class<?> clazz = Class.forName("com.renvinor.vectorelements." + name);
      java.lang.reflect.Constructor<?> constructor = clazz.getDeclaredConstructor(new Class<?>[] {Long.TYPE, Boolean.TYPE});
      object = (Text)constructor.newInstance(new Object[] {cPtr, cMemoryOwn});
    } catch (Exception e) { Log.error("Renvinor SDK: Could not instantiate class: " + name + " error: " + e.getMessage()); }
    return object;
  }

  /**
   Constructs a new text on a base billboard.
   @param base The base of the text.
   @param style The style of the text.
   @param text The text.
   */
  public Text(Billboard base, TextStyle style, String text) {
    this(TextModuleJNI.new_Text__SWIG_0(Billboard.getCPtr(base), base, TextStyle.getCPtr(style), style, text), true);
  }

  /**
   * Places the text on a geometry instead of a base billboard.
   */
  public Text(Geometry geom, TextStyle style, String text) {
    this(TextModuleJNI.new_Text__SWIG_1(Geometry.getCPtr(geom), geom, TextStyle.getCPtr(style), style, text), true);
  }

  /**
   * Places the text at a single map position.
   */
  public Text(MapPos pos, TextStyle style, String text) {
    this(TextModuleJNI.new_Text__SWIG_2(MapPos.getCPtr(pos), pos, TextStyle.getCPtr(style), style, text), true);
  }

  public Bitmap drawBitmap(float dpToPX) {
    // Renders the text to a new bitmap at the given dp-to-pixel factor. A zero handle from native
    // code yields null; otherwise the new Bitmap owns its handle.
    long cPtr = TextModuleJNI.Text_drawBitmap(swigCPtr, this, dpToPX);
    return (cPtr == 0) ? null : new Bitmap(cPtr, true);
  }

  public String getText() {
    return TextModuleJNI.Text_getText(swigCPtr, this);
  }

  public void setText(String text) {
    TextModuleJNI.Text_setText(swigCPtr, this, text);
  }

  public TextStyle getStyle() {
    long cPtr = TextModuleJNI.Text_getStyle(swigCPtr, this);
    // A zero handle yields null. Otherwise the handle goes through
    // TextStyle.swigCreatePolymorphicInstance with ownership set to true.
    return (cPtr == 0) ? null : TextStyle.swigCreatePolymorphicInstance(cPtr, true);
  }

  public void setStyle(TextStyle style) {
    TextModuleJNI.Text_setStyle(swigCPtr, this, TextStyle.getCPtr(style), style);
  }

  public String swigGetClassName() {
    return TextModuleJNI.Text_swigGetClassName(swigCPtr, this);
  }

  public Object swigGetDirectorObject() {
    return TextModuleJNI.Text_swigGetDirectorObject(swigCPtr, this);
  }

}
