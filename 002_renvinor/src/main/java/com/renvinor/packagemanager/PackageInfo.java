/*
 * Holds a native package description by its address and reads every field from the native side.
 * Tile mask and meta info come back as new owning wrappers, or null when the native side returns
 * address 0.
 */
package com.renvinor.packagemanager;

/**
 * Wraps a native package description: id, version, size in bytes, server URL, tile mask and meta
 * info. Equality and hash use the native address.
 */
public class PackageInfo {
  /**
   * Transient, so Java serialization leaves out the native address and ownership.
   */
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  public PackageInfo(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(PackageInfo obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        PackageInfoModuleJNI.delete_PackageInfo(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public boolean equals(Object obj) {
    if (obj instanceof PackageInfo) {
      // Two wrappers are equal only when they hold the same native address, whatever the package
      // contents.
      return ((PackageInfo) obj).swigCPtr == this.swigCPtr;
    } else {
      return false;
    }
  }

  public int hashCode() {
    // Truncates the address to its lower 32 bits; equal addresses still give equal hashes, which
    // keeps it consistent with equals.
    return (int)this.swigCPtr;
  }

  public String getPackageId()  {
    return PackageInfoModuleJNI.PackageInfo_getPackageId(swigCPtr, this);
  }

  public int getVersion()  {
    return PackageInfoModuleJNI.PackageInfo_getVersion(swigCPtr, this);
  }

  public long getSize()  {
    return PackageInfoModuleJNI.PackageInfo_getSize(swigCPtr, this);
  }

  public String getServerURL()  {
    return PackageInfoModuleJNI.PackageInfo_getServerURL(swigCPtr, this);
  }

  public PackageTileMask getTileMask()  {
    long cPtr = PackageInfoModuleJNI.PackageInfo_getTileMask(swigCPtr, this);
    // Address 0 becomes null; any other address is wrapped with ownership true.
    return (cPtr == 0) ? null : new PackageTileMask(cPtr, true);
  }

  public PackageMetaInfo getMetaInfo()  {
    long cPtr = PackageInfoModuleJNI.PackageInfo_getMetaInfo(swigCPtr, this);
    return (cPtr == 0) ? null : new PackageMetaInfo(cPtr, true);
  }

}
