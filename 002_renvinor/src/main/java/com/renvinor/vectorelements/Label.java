package com.renvinor.vectorelements;

import com.renvinor.core.MapPos;
import com.renvinor.geometry.Geometry;
import com.renvinor.graphics.Bitmap;
import com.renvinor.styles.LabelStyle;
import com.renvinor.utils.Log;

/**
 A label-style billboard. A label is a text-only white-on-black piece of text. Applications should use labels carefully, because they tend to clutter the map view.
*/
public class Label extends Billboard {
  /**
   * Pointer to the native Label, separate from the Billboard pointer, and zero after delete.
   */
  private long swigCPtr;

  public Label(long cPtr, boolean cMemoryOwn) {
    super(LabelModuleJNI.Label_SWIGSmartPtrUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  public static long getCPtr(Label obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        LabelModuleJNI.delete_Label(swigCPtr);
      }
      swigCPtr = 0;
    }
    super.delete();
  }

  /**
   * Ownership is dropped before delete, so disconnecting only clears the Java pointers and never
   * frees the native object.
   */
  protected void swigDirectorDisconnect() {
    swigCMemOwn = false;
    delete();
  }

  /**
   * After this, delete only zeroes pointers. The native side is told it now owns the object.
   */
  public void swigReleaseOwnership() {
    swigCMemOwn = false;
    LabelModuleJNI.Label_change_ownership(this, swigCPtr, false);
  }

  /**
   * Makes this wrapper responsible for freeing the native object again on delete or finalization.
   */
  public void swigTakeOwnership() {
    swigCMemOwn = true;
    LabelModuleJNI.Label_change_ownership(this, swigCPtr, true);
  }

  public static Label swigCreatePolymorphicInstance(long cPtr, boolean cMemoryOwn) {
    if (cPtr == 0) {
      return null;
    }
    // An attached Java object is returned as is, which keeps a Java subclass of Label from being
    // replaced by a plain wrapper.
    Label object = (Label)LabelModuleJNI.Label_swigGetDirectorObject(cPtr, null);
    if (object != null) {
      return object;
    }
    String name = LabelModuleJNI.Label_swigGetClassName(cPtr, null);
    try {
      /* Use Reflection to create new object */
      Class<?> clazz = Class.forName("com.renvinor.vectorelements." + name);
      java.lang.reflect.Constructor<?> constructor = clazz.getDeclaredConstructor(new Class<?>[] {Long.TYPE, Boolean.TYPE});
      object = (Label)constructor.newInstance(new Object[] {cPtr, cMemoryOwn});
    } catch (Exception e) { Log.error("Renvinor SDK: Could not instantiate class: " + name + " error: " + e.getMessage()); }
    return object;
  }

  /**
   Constructs a new label with given style.
   @param base The base of the label.
   @param style The style of the label. If <code>null</code> uses the default style.
   */
  public Label(Billboard base, LabelStyle style) {
    this(LabelModuleJNI.new_Label__SWIG_0(Billboard.getCPtr(base), base, LabelStyle.getCPtr(style), style), true);
    // Must run after this(...) has set swigCPtr. It links the native label to this Java object so
    // native calls to drawBitmap reach Java overrides, and the last argument requests a weak
    // global reference.
    LabelModuleJNI.Label_director_connect(this, swigCPtr, swigCMemOwn, true);
  }

  /**
   Constructs a new label based on a geometry with given style.
   @param geom The geometry of the label.
   @param style The style of the label. If <code>null</code> uses the default style.
   */
  public Label(Geometry geom, LabelStyle style) {
    this(LabelModuleJNI.new_Label__SWIG_1(Geometry.getCPtr(geom), geom, LabelStyle.getCPtr(style), style), true);
    LabelModuleJNI.Label_director_connect(this, swigCPtr, swigCMemOwn, true);
  }

  /**
   Constructs a new label given a position and a style.
   @param pos The position of the label in base coordinates.
   @param style The style of the label. If <code>null</code> uses the default style.
   */
  public Label(MapPos pos, LabelStyle style) {
    this(LabelModuleJNI.new_Label__SWIG_2(MapPos.getCPtr(pos), pos, LabelStyle.getCPtr(style), style), true);
    LabelModuleJNI.Label_director_connect(this, swigCPtr, swigCMemOwn, true);
  }

  /**
   Generates a bitmap of the label.
   @return The bitmap of the label.
   */
  public Bitmap drawBitmap(float dpToPX) {
    // Returns null when native drawing yields zero, and otherwise an owned Bitmap.
    long cPtr = LabelModuleJNI.Label_drawBitmap(swigCPtr, this, dpToPX);
    return (cPtr == 0) ? null : new Bitmap(cPtr, true);
  }

  /**
   Returns the style of the label
   @return The style of the label
   */
  public LabelStyle getStyle() {
    long cPtr = LabelModuleJNI.Label_getStyle(swigCPtr, this);
    return (cPtr == 0) ? null : LabelStyle.swigCreatePolymorphicInstance(cPtr, true);
  }

  /**
   Changes the style of the label. It can be updated even after the element has been added to a layer.
   @param style the new style of the label.
   */
  public void setStyle(LabelStyle style) {
    // Passing null sends pointer zero.
    LabelModuleJNI.Label_setStyle(swigCPtr, this, LabelStyle.getCPtr(style), style);
  }

  public String swigGetClassName() {
    return LabelModuleJNI.Label_swigGetClassName(swigCPtr, this);
  }

  public Object swigGetDirectorObject() {
    return LabelModuleJNI.Label_swigGetDirectorObject(swigCPtr, this);
  }

}
