/*
 * Native calls behind PackageStatus: construction from an int action, a paused flag and a float
 * progress, matching getters, and delete.
 */
package com.renvinor.packagemanager;

public class PackageStatusModuleJNI {
  public final static native long new_PackageStatus(int jarg1, boolean jarg2, float jarg3);
  public final static native void delete_PackageStatus(long jarg1);
  public final static native int PackageStatus_getCurrentAction(long jarg1, PackageStatus jarg1_);
  public final static native boolean PackageStatus_isPaused(long jarg1, PackageStatus jarg1_);
  public final static native float PackageStatus_getProgress(long jarg1, PackageStatus jarg1_);
}
