package com.renvinor.styles;

/**
 * The builder class for LabelStyle objects.
 * The builder allows to set the style attributes
 * and compile the style.
 */
public class LabelStyleBuilder extends com.renvinor.styles.BillboardStyleBuilder {
  /**
   * Native address as LabelStyleBuilder. BillboardStyleBuilder keeps the upcast address. Zero once
   * deleted.
   */
  private long swigCPtr;

  public LabelStyleBuilder(long cPtr, boolean cMemoryOwn) {
    // The superclass needs the pointer converted to its native type, which may differ from this
    // one.
    super(LabelStyleBuilderModuleJNI.LabelStyleBuilder_SWIGSmartPtrUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  public static long getCPtr(LabelStyleBuilder obj) {
    // Null maps to pointer 0.
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  /**
   * Ownership is cleared before freeing, so a second delete or the finalizer does nothing native.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        LabelStyleBuilderModuleJNI.delete_LabelStyleBuilder(swigCPtr);
      }
      swigCPtr = 0;
    }
    // Always runs to release the superclass handle as well.
    super.delete();
  }

  /**
   * Wraps a native builder in its most specific Java class. Pointer 0 gives null.
   */
  public static LabelStyleBuilder swigCreatePolymorphicInstance(long swigCPtr, boolean swigCMemOwn) {
    if (swigCPtr == 0) {
      return null;
    }
    // A native builder implemented by a Java subclass comes back as that object.
    java.lang.Object swigDirector = LabelStyleBuilderModuleJNI.LabelStyleBuilder_swigGetDirectorObject(swigCPtr, null);
    if (swigDirector != null) {
      return (LabelStyleBuilder)swigDirector;
    }
    // The native class name must name a com.renvinor.styles class with a (long, boolean)
    // constructor.
    java.lang.String name = LabelStyleBuilderModuleJNI.LabelStyleBuilder_swigGetClassName(swigCPtr, null);
    LabelStyleBuilder result = null;
    try {
      java.lang.Class cls = java.lang.Class.forName("com.renvinor.styles." + name);
      java.lang.Class[] paramTypes = { Long.TYPE, Boolean.TYPE };
      java.lang.Object[] inputArgs = { new Long(swigCPtr), new Boolean(swigCMemOwn) };
      result = (LabelStyleBuilder)cls.getDeclaredConstructor(paramTypes).newInstance(inputArgs);
    } catch (Exception ex) {
      // Reflection errors are logged and null is returned instead of throwing.
      com.renvinor.utils.Log.error("Renvinor SDK: Could not instantiate class: " + name + " error: " + ex.getMessage());
    }
    return result;
  }

  public LabelStyleBuilder() {
    // The wrapper owns the newly created native builder.
    this(LabelStyleBuilderModuleJNI.new_LabelStyleBuilder(), true);
  }

  /**
   * Returns the X coordinate for anchor point of the label.
   * The anchor point of the label is the point on the bitmap
   * that should be positioned at the geographic position of the label.
   * @return The X coordinate for anchor point of the label.
   */
  public float getAnchorPointX() {
    return LabelStyleBuilderModuleJNI.LabelStyleBuilder_getAnchorPointX(swigCPtr, this);
  }

  /**
   * Sets the X coordinate for anchor point of the label.
   * The anchor point of the label is the point on the bitmap
   * that should be positioned at the geographic position of the label.
   * @param anchorPointX The X coordinate for anchor point to set.
   */
  public void setAnchorPointX(float anchorPointX) {
    LabelStyleBuilderModuleJNI.LabelStyleBuilder_setAnchorPointX(swigCPtr, this, anchorPointX);
  }

  /**
   * Returns the Y coordinate for anchor point of the label.
   * The anchor point of the label is the point on the bitmap
   * that should be positioned at the geographic position of the label.
   * @return The Y coordinate for anchor point of the label.
   */
  public float getAnchorPointY() {
    return LabelStyleBuilderModuleJNI.LabelStyleBuilder_getAnchorPointY(swigCPtr, this);
  }

  /**
   * Sets the Y coordinate for anchor point of the label.
   * The anchor point of the label is the point on the bitmap
   * that should be positioned at the geographic position of the label.
   * @param anchorPointY The Y coordinate for anchor point to set.
   */
  public void setAnchorPointY(float anchorPointY) {
    LabelStyleBuilderModuleJNI.LabelStyleBuilder_setAnchorPointY(swigCPtr, this, anchorPointY);
  }

  /**
   * Sets the anchor point of the label. The anchor point of the label is 
   * the point on the bitmap that should be positioned at the geographic 
   * position of the label.
   * @param anchorPointX The X coordinate of the anchor point.
   * @param anchorPointY The Y coordinate of the anchor point.
   */
  public void setAnchorPoint(float anchorPointX, float anchorPointY) {
    // Sets both coordinates in one native call rather than two.
    LabelStyleBuilderModuleJNI.LabelStyleBuilder_setAnchorPoint(swigCPtr, this, anchorPointX, anchorPointY);
  }

  /**
   * Returns the behaviour flag. If the flag is set
   * to true then the position of the label relative to its
   * anchor point will be automatically flipped in case some
   * part of the label lies outside the screen area.
   * @return The flippable flag.
   */
  public boolean isFlippable() {
    return LabelStyleBuilderModuleJNI.LabelStyleBuilder_isFlippable(swigCPtr, this);
  }

  /**
   * Sets the behaviour flag. If the flag is set
   * to true then the position of the label relative to its
   * anchor point will be automatically flipped in case some
   * part of the label lies outside the screen area.
   * @param flippable The flippable flag to set.
   */
  public void setFlippable(boolean flippable) {
    LabelStyleBuilderModuleJNI.LabelStyleBuilder_setFlippable(swigCPtr, this, flippable);
  }

  /**
   * Returns the orientation mode.
   * @return The orientation mode.
   */
  public com.renvinor.styles.BillboardOrientation getOrientationMode() {
    return com.renvinor.styles.BillboardOrientation.swigToEnum(LabelStyleBuilderModuleJNI.LabelStyleBuilder_getOrientationMode(swigCPtr, this));
  }

  /**
   * Sets the orientation mode.
   * @param orientationMode The orientation mode to set.
   */
  public void setOrientationMode(com.renvinor.styles.BillboardOrientation orientationMode) {
    // orientationMode must be non-null, or swigValue() throws NullPointerException.
    LabelStyleBuilderModuleJNI.LabelStyleBuilder_setOrientationMode(swigCPtr, this, orientationMode.swigValue());
  }

  /**
   * Returns the scaling mode.
   * @return The scaling mode.
   */
  public com.renvinor.styles.BillboardScaling getScalingMode() {
    // Throws IllegalArgumentException for a native value with no matching constant.
    return com.renvinor.styles.BillboardScaling.swigToEnum(LabelStyleBuilderModuleJNI.LabelStyleBuilder_getScalingMode(swigCPtr, this));
  }

  /**
   * Sets the scaling mode.
   * @param scalingMode The scaling mode to set.
   */
  public void setScalingMode(com.renvinor.styles.BillboardScaling scalingMode) {
    // scalingMode must be non-null, since swigValue() is called on it.
    LabelStyleBuilderModuleJNI.LabelStyleBuilder_setScalingMode(swigCPtr, this, scalingMode.swigValue());
  }

  /**
   * Builds the label style based on attributes that are set in the builder.
   * @return The label style with attributes that were set in the builder.
   */
  public LabelStyle buildStyle() {
    // Each call yields a wrapper that owns its pointer. A native 0 gives null.
    long cPtr = LabelStyleBuilderModuleJNI.LabelStyleBuilder_buildStyle(swigCPtr, this);
    return (cPtr == 0) ? null : LabelStyle.swigCreatePolymorphicInstance(cPtr, true);
  }

  public java.lang.String swigGetClassName() {
    return LabelStyleBuilderModuleJNI.LabelStyleBuilder_swigGetClassName(swigCPtr, this);
  }

  public java.lang.Object swigGetDirectorObject() {
    return LabelStyleBuilderModuleJNI.LabelStyleBuilder_swigGetDirectorObject(swigCPtr, this);
  }

}
