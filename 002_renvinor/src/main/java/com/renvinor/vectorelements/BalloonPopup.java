package com.renvinor.vectorelements;

import com.renvinor.core.MapPos;
import com.renvinor.core.ScreenPos;
import com.renvinor.geometry.Geometry;
import com.renvinor.graphics.Bitmap;
import com.renvinor.styles.BalloonPopupStyle;
import com.renvinor.utils.Log;

/**
 * A balloon-style popup. This popup can have varying width and height and styled with
 * forground and background colors.
 */
public class BalloonPopup extends Popup {
  /**
   * Pointer to the native BalloonPopup, used for this class's own native calls. It is zero after
   * delete has run.
   */
  private long swigCPtr;

  public BalloonPopup(long cPtr, boolean cMemoryOwn) {
    // The pointer is upcast before Popup receives it. The superclass can therefore hold a
    // different value than cPtr, which is why this class keeps its own copy.
    super(BalloonPopupModuleJNI.BalloonPopup_SWIGSmartPtrUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  public static long getCPtr(BalloonPopup obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  /**
   * Native memory owned by this wrapper is freed on garbage collection even if delete is never
   * called.
   */
  protected void finalize() {
    delete();
  }

  /**
   * Synchronized and repeatable. The native object is freed at most once, and only when this
   * wrapper owns it. Methods called after delete pass a zero pointer to native code.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        // Ownership is cleared before the native delete so that a second call cannot free the
        // object again.
        swigCMemOwn = false;
        BalloonPopupModuleJNI.delete_BalloonPopup(swigCPtr);
      }
      swigCPtr = 0;
    }
    // The superclass then releases its own pointer to the same object.
    super.delete();
  }

  /**
   * If a Java object is already attached to the native object, that object is returned. Otherwise
   * a wrapper of the class the native side names is built within this package. A zero pointer
   * gives null, and a failed reflective lookup is logged and also gives null.
   */
  public static BalloonPopup swigCreatePolymorphicInstance(long cPtr, boolean cMemoryOwn) {
    if (cPtr == 0) {
      return null;
    }
    BalloonPopup object = (BalloonPopup)BalloonPopupModuleJNI.BalloonPopup_swigGetDirectorObject(cPtr, null);
    if (object != null) {
      return object;
    }
    String name = BalloonPopupModuleJNI.BalloonPopup_swigGetClassName(cPtr, null);
    try {
      /* Use Reflection to create new object */
      Class<?> clazz = Class.forName("com.renvinor.vectorelements." + name);
      // Any class named by the native side must declare a (long, boolean) constructor, or this
      // lookup fails.
      java.lang.reflect.Constructor<?> constructor = clazz.getDeclaredConstructor(new Class<?>[] {Long.TYPE, Boolean.TYPE});
      object = (BalloonPopup)constructor.newInstance(new Object[] {cPtr, cMemoryOwn});
    } catch (Exception e) { Log.error("Renvinor SDK: Could not instantiate class: " + name + " error: " + e.getMessage()); }
    return object;
  }

  public BalloonPopup(Billboard baseBillboard, BalloonPopupStyle style, String title, String desc) {
    // The Java argument is passed alongside its pointer so that it stays referenced during the
    // native call. A null argument becomes pointer zero. The new native object is owned by this
    // wrapper.
    this(BalloonPopupModuleJNI.new_BalloonPopup__SWIG_0(Billboard.getCPtr(baseBillboard), baseBillboard, BalloonPopupStyle.getCPtr(style), style, title, desc), true);
  }

  public BalloonPopup(Geometry geometry, BalloonPopupStyle style, String title, String desc) {
    this(BalloonPopupModuleJNI.new_BalloonPopup__SWIG_1(Geometry.getCPtr(geometry), geometry, BalloonPopupStyle.getCPtr(style), style, title, desc), true);
  }

  public BalloonPopup(MapPos basePos, BalloonPopupStyle style, String title, String desc) {
    this(BalloonPopupModuleJNI.new_BalloonPopup__SWIG_2(MapPos.getCPtr(basePos), basePos, BalloonPopupStyle.getCPtr(style), style, title, desc), true);
  }

  /**
   Generates a bitmap of the popup.
   @return The bitmap of the popup.
   */
  public Bitmap drawBitmap(ScreenPos size, float dpToPX, float fontScale, float zoom) {
    long cPtr = BalloonPopupModuleJNI.BalloonPopup_drawBitmap(swigCPtr, this, ScreenPos.getCPtr(size), size, dpToPX, fontScale, zoom);
    // Zero from native code yields null. Any other result becomes a Bitmap that owns its native
    // memory.
    return (cPtr == 0) ? null : new Bitmap(cPtr, true);
  }

  /**
   Returns the contents of title as text. The text is styled according to the style of
   this popup.
   @return The contents of the title as text.
   */
  public String getTitle() {
    return BalloonPopupModuleJNI.BalloonPopup_getTitle(swigCPtr, this);
  }

  /**
   Sets the text of the title.
   @param text The new text of the title.
   */
  public void setTitle(String text) {
    BalloonPopupModuleJNI.BalloonPopup_setTitle(swigCPtr, this, text);
  }

  /**
   Returns the contents of the description as text. The text is styled according to the style of
   this popup.
   @return The contents of the description as text.
   */
  public String getDescription() {
    return BalloonPopupModuleJNI.BalloonPopup_getDescription(swigCPtr, this);
  }

  /**
   Sets the text of the description.
   @param text The new text of the description.
   */
  public void setDescription(String text) {
    BalloonPopupModuleJNI.BalloonPopup_setDescription(swigCPtr, this, text);
  }

  /**
   Returns the style of the balloon popup.
   @return The style of the balloon popup.
   */
  public BalloonPopupStyle getStyle() {
    long cPtr = BalloonPopupModuleJNI.BalloonPopup_getStyle(swigCPtr, this);
    // The wrapper returned here is created with ownership set to true.
    return (cPtr == 0) ? null : BalloonPopupStyle.swigCreatePolymorphicInstance(cPtr, true);
  }

  /**
   Sets the style of the balloon popup.
   @param style The new style of the balloon popup.
   */
  public void setStyle(BalloonPopupStyle style) {
    BalloonPopupModuleJNI.BalloonPopup_setStyle(swigCPtr, this, BalloonPopupStyle.getCPtr(style), style);
  }

  public String swigGetClassName() {
    return BalloonPopupModuleJNI.BalloonPopup_swigGetClassName(swigCPtr, this);
  }

  public Object swigGetDirectorObject() {
    return BalloonPopupModuleJNI.BalloonPopup_swigGetDirectorObject(swigCPtr, this);
  }

}
