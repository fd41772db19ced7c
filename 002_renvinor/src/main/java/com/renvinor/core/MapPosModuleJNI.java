/*
 * Native calls behind MapPos: two constructors, one taking x and y and one adding z, per-axis
 * getters as doubles, and delete.
 */
package com.renvinor.core;

public class MapPosModuleJNI {
  public final static native long new_MapPos__SWIG_0(double jarg1, double jarg2);
  public final static native long new_MapPos__SWIG_1(double jarg1, double jarg2, double jarg3);
  public final static native double MapPos_getX(long jarg1, MapPos jarg1_);
  public final static native double MapPos_getY(long jarg1, MapPos jarg1_);
  public final static native double MapPos_getZ(long jarg1, MapPos jarg1_);
  public final static native void delete_MapPos(long jarg1);
}
