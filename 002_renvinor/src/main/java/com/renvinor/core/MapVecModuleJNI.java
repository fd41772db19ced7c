/*
 * Native calls behind MapVec: construction from three doubles, one getter per component, and
 * delete by address.
 */
package com.renvinor.core;

public class MapVecModuleJNI {
  public final static native long new_MapVec(double jarg1, double jarg2, double jarg3);
  public final static native double MapVec_getX(long jarg1, MapVec jarg1_);
  public final static native double MapVec_getY(long jarg1, MapVec jarg1_);
  public final static native double MapVec_getZ(long jarg1, MapVec jarg1_);
  public final static native void delete_MapVec(long jarg1);
}
