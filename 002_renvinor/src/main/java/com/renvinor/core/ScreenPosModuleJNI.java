/*
 * Native calls for screen positions: an empty constructor and one from two floats, float getters,
 * an equality test between two native positions, a hash, a string form, and delete.
 */
package com.renvinor.core;

public class ScreenPosModuleJNI {
  public final static native void delete_ScreenPos(long jarg1);
  public final static native long new_ScreenPos__SWIG_0();
  public final static native long new_ScreenPos__SWIG_1(float jarg1, float jarg2);
  public final static native float ScreenPos_getX(long jarg1, ScreenPos jarg1_);
  public final static native float ScreenPos_getY(long jarg1, ScreenPos jarg1_);
  /**
   * Takes both sides as address plus wrapper, so equality is decided by the native side.
   */
  public final static native boolean ScreenPos_equalsInternal(long jarg1, ScreenPos jarg1_, long jarg2, ScreenPos jarg2_);
  public final static native int ScreenPos_hashCodeInternal(long jarg1, ScreenPos jarg1_);
  public final static native String ScreenPos_toString(long jarg1, ScreenPos jarg1_);
}
