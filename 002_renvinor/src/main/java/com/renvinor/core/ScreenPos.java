/*
 * Wraps a native screen position in a Java object that holds its native address and an ownership
 * flag. The constructors create the native value, the getters and toString read it, and delete or
 * finalize frees it only while this object owns it. Equality and hashing both go to native code,
 * so two wrappers at different addresses can still compare equal by value.
 */
package com.renvinor.core;

/**
 * A 2D position in screen coordinates.
 */
public class ScreenPos {
  private long swigCPtr;
  protected boolean swigCMemOwn;
  
  public ScreenPos(long cPtr, boolean cMemoryOwn)
  {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }
  
  public static long getCPtr(ScreenPos obj)
  {
    return (obj == null) ? 0 : obj.swigCPtr;
  }
  
  protected void finalize() {
    delete();
  }
  
  /**
   * After the first call the address is zero, so later calls, including the one from finalize, do
   * nothing. Clearing the flag before the native delete keeps a second call from freeing the same
   * memory twice.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        ScreenPosModuleJNI.delete_ScreenPos(swigCPtr);
      }
      swigCPtr = 0;
    }
  }
  
  public boolean equals(Object obj) {
    if (obj instanceof ScreenPos) {
      return equalsInternal((ScreenPos)obj);
    } else {
      return false;
    }
  }

  public int hashCode() {
    return hashCodeInternal();
  }

  public ScreenPos() {
    this(ScreenPosModuleJNI.new_ScreenPos__SWIG_0(), true);
  }

  public ScreenPos(float x, float y) {
    this(ScreenPosModuleJNI.new_ScreenPos__SWIG_1(x, y), true);
  }

  public float getX() {
    return ScreenPosModuleJNI.ScreenPos_getX(swigCPtr, this);
  }

  public float getY() {
    return ScreenPosModuleJNI.ScreenPos_getY(swigCPtr, this);
  }

  private boolean equalsInternal(ScreenPos pos) {
    return ScreenPosModuleJNI.ScreenPos_equalsInternal(swigCPtr, this, ScreenPos.getCPtr(pos), pos);
  }

  private int hashCodeInternal() {
    return ScreenPosModuleJNI.ScreenPos_hashCodeInternal(swigCPtr, this);
  }

  public String toString() {
    return ScreenPosModuleJNI.ScreenPos_toString(swigCPtr, this);
  }

}
