/*
 * Lists the static native methods that ScreenPosVector calls: two constructors, a delete, and one
 * method per vector operation. Methods on an existing vector take its pointer as a long and its
 * Java wrapper. add and set also take the ScreenPos pointer and wrapper. Indexes are int, while
 * sizes, capacities and reserve counts are long.
 */
package com.renvinor.wrappedcommons;

import com.renvinor.core.ScreenPos;

/**
 * Native calls behind ScreenPosVector. The native library must be loaded first, or they throw
 * UnsatisfiedLinkError.
 */
public class ScreenPosVectorModuleJNI {
  public final static native long new_ScreenPosVector__SWIG_0();
  public final static native long new_ScreenPosVector__SWIG_1(long jarg1);
  public final static native long ScreenPosVector_size(long jarg1, ScreenPosVector jarg1_);
  public final static native long ScreenPosVector_capacity(long jarg1, ScreenPosVector jarg1_);
  public final static native void ScreenPosVector_reserve(long jarg1, ScreenPosVector jarg1_, long jarg2);
  public final static native boolean ScreenPosVector_isEmpty(long jarg1, ScreenPosVector jarg1_);
  public final static native void ScreenPosVector_clear(long jarg1, ScreenPosVector jarg1_);
  public final static native void ScreenPosVector_add(long jarg1, ScreenPosVector jarg1_, long jarg2, ScreenPos jarg2_);
  /**
   * Returns the element's pointer, or 0, which ScreenPosVector.get turns into null.
   */
  public final static native long ScreenPosVector_get(long jarg1, ScreenPosVector jarg1_, int jarg2);
  public final static native void ScreenPosVector_set(long jarg1, ScreenPosVector jarg1_, int jarg2, long jarg3, ScreenPos jarg3_);
  public final static native void delete_ScreenPosVector(long jarg1);
}
