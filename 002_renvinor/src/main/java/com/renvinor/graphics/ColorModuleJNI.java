/*
 * Native calls behind Color: construction from four shorts or from one packed int, per-component
 * short getters, the packed int getter, and delete.
 */
package com.renvinor.graphics;

public class ColorModuleJNI {
  public final static native long new_Color__SWIG_0(short jarg1, short jarg2, short jarg3, short jarg4);
  public final static native long new_Color__SWIG_1(int jarg1);
  public final static native short Color_getR(long jarg1, Color jarg1_);
  public final static native short Color_getG(long jarg1, Color jarg1_);
  public final static native short Color_getB(long jarg1, Color jarg1_);
  public final static native short Color_getA(long jarg1, Color jarg1_);
  public final static native int Color_getARGB(long jarg1, Color jarg1_);
  public final static native void delete_Color(long jarg1);
}
