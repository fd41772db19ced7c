/*
 * Declares the native operations of the package manager, each taking the manager's native address
 * and its Java wrapper. A long result is the address of a native result object, to be wrapped by
 * the caller; int and boolean results come straight from native code.
 */
package com.renvinor.packagemanager;

public class PackageManagerModuleJNI {
  /**
   * Creates a native manager from four strings and returns its address.
   */
  public final static native long new_PackageManager(String jarg1, String jarg2, String jarg3, String jarg4);
  public final static native void delete_PackageManager(long jarg1);
  public final static native long PackageManager_getPackageManagerListener(long jarg1, PackageManager jarg1_);
  /**
   * The listener travels as both its native address and its Java object.
   */
  public final static native void PackageManager_setPackageManagerListener(long jarg1, PackageManager jarg1_, long jarg2, PackageManagerListener jarg2_);
  public final static native boolean PackageManager_start(long jarg1, PackageManager jarg1_);
  public final static native void PackageManager_stop(long jarg1, PackageManager jarg1_, boolean jarg2);
  public final static native long PackageManager_getServerPackages(long jarg1, PackageManager jarg1_);
  public final static native long PackageManager_getLocalPackages(long jarg1, PackageManager jarg1_);
  public final static native long PackageManager_getServerPackageListMetaInfo(long jarg1, PackageManager jarg1_);
  public final static native int PackageManager_getServerPackageListAge(long jarg1, PackageManager jarg1_);
  public final static native long PackageManager_getServerPackage(long jarg1, PackageManager jarg1_, String jarg2);
  public final static native long PackageManager_getLocalPackage(long jarg1, PackageManager jarg1_, String jarg2);
  /**
   * Status lookup is keyed by package id and an int version.
   */
  public final static native long PackageManager_getLocalPackageStatus(long jarg1, PackageManager jarg1_, String jarg2, int jarg3);
  public final static native boolean PackageManager_startPackageListDownload(long jarg1, PackageManager jarg1_);
  public final static native boolean PackageManager_startPackageImport(long jarg1, PackageManager jarg1_, String jarg2, int jarg3, String jarg4);
  public final static native boolean PackageManager_startPackageDownload(long jarg1, PackageManager jarg1_, String jarg2);
  public final static native boolean PackageManager_startPackageRemove(long jarg1, PackageManager jarg1_, String jarg2);
  public final static native void PackageManager_cancelPackageTasks(long jarg1, PackageManager jarg1_, String jarg2);
  /**
   * Takes a package id and an int priority.
   */
  public final static native void PackageManager_setPackagePriority(long jarg1, PackageManager jarg1_, String jarg2, int jarg3);
}
