/*
 * Holds a native screen rectangle by its address and forwards every call to ScreenBoundsModuleJNI.
 * Building one from two ScreenPos values creates a native object this wrapper owns; the corner
 * getters wrap what the native side returns as new owning ScreenPos objects.
 */
package com.renvinor.core;

/**
 * A rectangle in screen coordinates, from its minimum to its maximum corner.
 */
public class ScreenBounds {
  private long swigCPtr;
  protected boolean swigCMemOwn;

  public ScreenBounds(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(ScreenBounds obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  /**
   * The ownership flag goes false before the native delete and the address is zeroed, so only the
   * first call frees anything.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        ScreenBoundsModuleJNI.delete_ScreenBounds(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public ScreenBounds(ScreenPos min, ScreenPos max) {
    this(ScreenBoundsModuleJNI.new_ScreenBounds(ScreenPos.getCPtr(min), min, ScreenPos.getCPtr(max), max), true);
  }

  /**
   * The returned wrapper is marked as owner, so deleting it is its caller's job, apart from these
   * bounds.
   */
  public ScreenPos getMin() {
    return new ScreenPos(ScreenBoundsModuleJNI.ScreenBounds_getMin(swigCPtr, this), true);
  }

  public ScreenPos getMax() {
    return new ScreenPos(ScreenBoundsModuleJNI.ScreenBounds_getMax(swigCPtr, this), true);
  }

}
