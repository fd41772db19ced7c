/*
 * Native calls behind PackageInfo: delete, then getters for id, version, size, server URL, and the
 * tile mask and meta info, which return addresses.
 */
package com.renvinor.packagemanager;

public class PackageInfoModuleJNI {
  public final static native void delete_PackageInfo(long jarg1);
  public final static native String PackageInfo_getPackageId(long jarg1, PackageInfo jarg1_);
  public final static native int PackageInfo_getVersion(long jarg1, PackageInfo jarg1_);
  public final static native long PackageInfo_getSize(long jarg1, PackageInfo jarg1_);
  public final static native String PackageInfo_getServerURL(long jarg1, PackageInfo jarg1_);
  public final static native long PackageInfo_getTileMask(long jarg1, PackageInfo jarg1_);
  public final static native long PackageInfo_getMetaInfo(long jarg1, PackageInfo jarg1_);
}
