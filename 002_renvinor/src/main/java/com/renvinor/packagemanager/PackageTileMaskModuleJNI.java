package com.renvinor.packagemanager;

/**
 * Native calls behind PackageTileMask: a string form, a tile status from three int arguments, and
 * delete.
 */
public class PackageTileMaskModuleJNI {
  public final static native void delete_PackageTileMask(long jarg1);
  public final static native String PackageTileMask_getStringValue(long jarg1, PackageTileMask jarg1_);
  public final static native int PackageTileMask_getTileStatus(long jarg1, PackageTileMask jarg1_, int jarg2, int jarg3, int jarg4);
}
