/*
 * Native calls behind ScreenBounds: construction from two positions, each as address plus wrapper,
 * two corner getters, and delete.
 */
package com.renvinor.core;

public class ScreenBoundsModuleJNI {
  public final static native long new_ScreenBounds(long jarg1, ScreenPos jarg1_, long jarg2, ScreenPos jarg2_);
  public final static native long ScreenBounds_getMin(long jarg1, ScreenBounds jarg1_);
  public final static native long ScreenBounds_getMax(long jarg1, ScreenBounds jarg1_);
  public final static native void delete_ScreenBounds(long jarg1);
}
