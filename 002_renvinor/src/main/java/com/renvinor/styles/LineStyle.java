package com.renvinor.styles;

/**
 * The line style. Defines how vector elements that look like lines on the map (LineGeometry, PolygonGeometry, etc.) are shown.
 */
public class LineStyle extends com.renvinor.styles.Style {
  /**
   * Native address as LineStyle. The Style superclass keeps the upcast one. Zero once deleted.
   */
  private long swigCPtr;

  public LineStyle(long cPtr, boolean cMemoryOwn) {
    // Style needs the pointer converted to its own native type, which may differ.
    super(LineStyleModuleJNI.LineStyle_SWIGSmartPtrUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  public static long getCPtr(LineStyle obj) {
    // Null maps to pointer 0.
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  /**
   * Ownership is cleared before the native delete, so repeated deletes and the finalizer never
   * free twice.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        LineStyleModuleJNI.delete_LineStyle(swigCPtr);
      }
      swigCPtr = 0;
    }
    // Always called so the Style handle is released as well.
    super.delete();
  }

  /**
   * Wraps a native line style in its most specific class. Pointer 0 gives null.
   */
  public static LineStyle swigCreatePolymorphicInstance(long swigCPtr, boolean swigCMemOwn) {
    if (swigCPtr == 0) {
      return null;
    }
    // A Java-implemented style behind the pointer is returned as that object.
    java.lang.Object swigDirector = LineStyleModuleJNI.LineStyle_swigGetDirectorObject(swigCPtr, null);
    if (swigDirector != null) {
      return (LineStyle)swigDirector;
    }
    // The native class name must match a com.renvinor.styles class with a (long, boolean)
    // constructor.
    java.lang.String name = LineStyleModuleJNI.LineStyle_swigGetClassName(swigCPtr, null);
    LineStyle result = null;
    try {
      java.lang.Class cls = java.lang.Class.forName("com.renvinor.styles." + name);
      java.lang.Class[] paramTypes = { Long.TYPE, Boolean.TYPE };
      java.lang.Object[] inputArgs = { new Long(swigCPtr), new Boolean(swigCMemOwn) };
      result = (LineStyle)cls.getDeclaredConstructor(paramTypes).newInstance(inputArgs);
    } catch (Exception ex) {
      // Failures are logged and null is returned.
      com.renvinor.utils.Log.error("Renvinor SDK: Could not instantiate class: " + name + " error: " + ex.getMessage());
    }
    return result;
  }

  public LineStyle(com.renvinor.graphics.Color color, com.renvinor.graphics.Bitmap colorBitmap, float width, LineEndType endType, LineJointType jointType, float clickWidth, float strokeFactor) {
    // A null color or bitmap is sent as pointer 0. endType and jointType must be non-null. The new
    // native style is owned.
    this(LineStyleModuleJNI.new_LineStyle(com.renvinor.graphics.Color.getCPtr(color), color, com.renvinor.graphics.Bitmap.getCPtr(colorBitmap), colorBitmap, width, endType.swigValue(), jointType.swigValue(), clickWidth, strokeFactor), true);
  }

  /**
   * Returns color texture bitmap of the line
   * @return Color bitmap of the line texture
   */
  public com.renvinor.graphics.Bitmap getBitmap() {
    long cPtr = LineStyleModuleJNI.LineStyle_getBitmap(swigCPtr, this);
    // Wrapped directly as Bitmap, never as a subclass. The wrapper owns its pointer, and 0 gives
    // null.
    return (cPtr == 0) ? null : new com.renvinor.graphics.Bitmap(cPtr, true);
  }

  /**
   * Returns the click width
   * @return Width of clickable region of the line.
   */
  public float getClickWidth() {
    return LineStyleModuleJNI.LineStyle_getClickWidth(swigCPtr, this);
  }

  /**
   * Returns line end type
   * @return line end type
   */
  public LineEndType getLineEndType() {
    // Throws IllegalArgumentException for an unknown native value.
    return LineEndType.swigToEnum(LineStyleModuleJNI.LineStyle_getLineEndType(swigCPtr, this));
  }

  /**
   * Returns line joint type
   * @return line joint type
   */
  public LineJointType getLineJointType() {
    return LineJointType.swigToEnum(LineStyleModuleJNI.LineStyle_getLineJointType(swigCPtr, this));
  }

  /**
   * Returns line stretch factor
   * @return line stretch factor
   */
  public float getStretchFactor() {
    return LineStyleModuleJNI.LineStyle_getStretchFactor(swigCPtr, this);
  }

  /**
   * Returns the line width.
   * @return The line width for the style.
   */
  public float getWidth() {
    return LineStyleModuleJNI.LineStyle_getWidth(swigCPtr, this);
  }

  public java.lang.String swigGetClassName() {
    return LineStyleModuleJNI.LineStyle_swigGetClassName(swigCPtr, this);
  }

  public java.lang.Object swigGetDirectorObject() {
    return LineStyleModuleJNI.LineStyle_swigGetDirectorObject(swigCPtr, this);
  }

}
