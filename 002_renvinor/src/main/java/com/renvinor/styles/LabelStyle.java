package com.renvinor.styles;

/**
 * The label style. Defines how a label looks on the map.
 */
public class LabelStyle extends com.renvinor.styles.BillboardStyle {
  /**
   * Native address as LabelStyle. The superclass holds the upcast one. Zero once deleted.
   */
  private long swigCPtr;

  public LabelStyle(long cPtr, boolean cMemoryOwn) {
    // BillboardStyle must receive the pointer converted to its own native type, which may differ
    // from this one.
    super(LabelStyleModuleJNI.LabelStyle_SWIGSmartPtrUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  public static long getCPtr(LabelStyle obj) {
    // A null style maps to pointer 0.
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  /**
   * Ownership is dropped before the native delete, so repeated calls and the finalizer never free
   * twice.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        LabelStyleModuleJNI.delete_LabelStyle(swigCPtr);
      }
      swigCPtr = 0;
    }
    // Always called so the BillboardStyle handle is released too.
    super.delete();
  }

  /**
   * Builds the most specific wrapper for a native label style. Pointer 0 gives null.
   */
  public static LabelStyle swigCreatePolymorphicInstance(long swigCPtr, boolean swigCMemOwn) {
    if (swigCPtr == 0) {
      return null;
    }
    // A Java-implemented subclass behind the pointer is returned directly.
    java.lang.Object swigDirector = LabelStyleModuleJNI.LabelStyle_swigGetDirectorObject(swigCPtr, null);
    if (swigDirector != null) {
      return (LabelStyle)swigDirector;
    }
    // The native class name must match a class in com.renvinor.styles with a (long, boolean)
    // constructor.
    java.lang.String name = LabelStyleModuleJNI.LabelStyle_swigGetClassName(swigCPtr, null);
    LabelStyle result = null;
    try {
      java.lang.Class cls = java.lang.Class.forName("com.renvinor.styles." + name);
      java.lang.Class[] paramTypes = { Long.TYPE, Boolean.TYPE };
      java.lang.Object[] inputArgs = { new Long(swigCPtr), new Boolean(swigCMemOwn) };
      result = (LabelStyle)cls.getDeclaredConstructor(paramTypes).newInstance(inputArgs);
    } catch (Exception ex) {
      // Failures are logged and null is returned.
      com.renvinor.utils.Log.error("Renvinor SDK: Could not instantiate class: " + name + " error: " + ex.getMessage());
    }
    return result;
  }

  public LabelStyle(com.renvinor.graphics.Color color, float anchorPointX, float anchorPointY, boolean flippable, boolean pickable, float scaleX, float scaleY, int renderPriority, boolean clickable, float clickSizeX, float clickSizeY, boolean keepAspectRatio, com.renvinor.styles.BillboardOrientation orientationMode, com.renvinor.styles.BillboardScaling scalingMode) {
    // A null color is sent as pointer 0. orientationMode and scalingMode must be non-null, since
    // swigValue() is called on them. The new native object is owned.
    this(LabelStyleModuleJNI.new_LabelStyle(com.renvinor.graphics.Color.getCPtr(color), color, anchorPointX, anchorPointY, flippable, pickable, scaleX, scaleY, renderPriority, clickable, clickSizeX, clickSizeY, keepAspectRatio, orientationMode.swigValue(), scalingMode.swigValue()), true);
  }

  /**
   * Returns the X coordinate for anchor point of the label.
   * The anchor point of the label is the point on the bitmap
   * that should be positioned at the geographic position of the label.
   * @return The X coordinate for anchor point of the label.
   */
  public float getAnchorPointX() {
    return LabelStyleModuleJNI.LabelStyle_getAnchorPointX(swigCPtr, this);
  }

  /**
   * Returns the Y coordinate for anchor point of the label.
   * The anchor point of the label is the point on the bitmap
   * that should be positioned at the geographic position of the label.
   * @return The Y coordinate for anchor point of the label.
   */
  public float getAnchorPointY() {
    return LabelStyleModuleJNI.LabelStyle_getAnchorPointY(swigCPtr, this);
  }

  /**
   * Returns the behaviour flag. If the flag is set
   * to true then the position of the label relative to its
   * anchor point will be automatically flipped in case some
   * part of the label lies outside the screen area.
   * @return The flippable flag.
   */
  public boolean isFlippable() {
    return LabelStyleModuleJNI.LabelStyle_isFlippable(swigCPtr, this);
  }

  /**
   * Returns the orientation mode.
   * @return The orientation mode.
   */
  public com.renvinor.styles.BillboardOrientation getOrientationMode() {
    // Throws IllegalArgumentException if the native value matches no constant.
    return com.renvinor.styles.BillboardOrientation.swigToEnum(LabelStyleModuleJNI.LabelStyle_getOrientationMode(swigCPtr, this));
  }

  /**
   * Returns the scaling mode.
   * @return The scaling mode.
   */
  public com.renvinor.styles.BillboardScaling getScalingMode() {
    return com.renvinor.styles.BillboardScaling.swigToEnum(LabelStyleModuleJNI.LabelStyle_getScalingMode(swigCPtr, this));
  }

  public java.lang.String swigGetClassName() {
    return LabelStyleModuleJNI.LabelStyle_swigGetClassName(swigCPtr, this);
  }

  public java.lang.Object swigGetDirectorObject() {
    return LabelStyleModuleJNI.LabelStyle_swigGetDirectorObject(swigCPtr, this);
  }

}
