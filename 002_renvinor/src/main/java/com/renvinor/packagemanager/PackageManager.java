/*
 * Holds a native package manager by its address and passes each call to PackageManagerModuleJNI
 * with that address and the wrapper. Queries for a single package, status or meta info wrap the
 * returned address as an owning object or give null for address 0, while the package lists are
 * always wrapped. The start and cancel calls name a package by id, import and status also take a
 * version, and their boolean results come straight from the native side.
 */
package com.renvinor.packagemanager;

import com.renvinor.wrappedcommons.PackageInfoVector;

/**
 * Java handle for a native package manager: it fetches the server's package list, downloads,
 * imports and removes packages in its data folder on its own thread after start(), and reports
 * through its PackageManagerListener. Not polymorphic and not a director.
 */
public class PackageManager {
  /**
   * Transient, so neither the address nor ownership takes part in Java serialization.
   */
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  public PackageManager(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(PackageManager obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  /**
   * Frees the native manager only while this wrapper owns it, and zeroes the address so the call
   * runs once.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        PackageManagerModuleJNI.delete_PackageManager(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  /**
   * @param source the name of the package list on the package server.
   * @param dataFolder the folder that holds the downloaded packages.
   * @param serverKey the key of the server's packages.
   * @param localKey the key of the local packages.
   */
  public PackageManager(String source, String dataFolder, String serverKey, String localKey) {
    // The four strings go to the native constructor unchanged, and this wrapper owns the result.
    this(PackageManagerModuleJNI.new_PackageManager(source, dataFolder, serverKey, localKey), true);
  }

  public PackageManagerListener getPackageManagerListener() {
    // The listener's Java type is chosen by PackageManagerListener.swigCreatePolymorphicInstance
    // from the native address, and ownership true is passed to it.
    return PackageManagerListener.swigCreatePolymorphicInstance(PackageManagerModuleJNI.PackageManager_getPackageManagerListener(swigCPtr, this), true);
  }

  public void setPackageManagerListener(PackageManagerListener listener) {
    // The listener goes over as address plus wrapper; a null listener is sent as address 0.
    PackageManagerModuleJNI.PackageManager_setPackageManagerListener(swigCPtr, this, PackageManagerListener.getCPtr(listener), listener);
  }

  public boolean start() {
    return PackageManagerModuleJNI.PackageManager_start(swigCPtr, this);
  }

  public void stop(boolean wait) {
    PackageManagerModuleJNI.PackageManager_stop(swigCPtr, this, wait);
  }

  public PackageInfoVector getServerPackages() {
    // Always wraps the result as an owning PackageInfoVector, with no check for address 0.
    return new PackageInfoVector(PackageManagerModuleJNI.PackageManager_getServerPackages(swigCPtr, this), true);
  }

  public PackageInfoVector getLocalPackages() {
    return new PackageInfoVector(PackageManagerModuleJNI.PackageManager_getLocalPackages(swigCPtr, this), true);
  }

  public PackageMetaInfo getServerPackageListMetaInfo() {
    long cPtr = PackageManagerModuleJNI.PackageManager_getServerPackageListMetaInfo(swigCPtr, this);
    // Address 0 from the native side yields null.
    return (cPtr == 0) ? null : new PackageMetaInfo(cPtr, true);
  }

  public int getServerPackageListAge() {
    return PackageManagerModuleJNI.PackageManager_getServerPackageListAge(swigCPtr, this);
  }

  public PackageInfo getServerPackage(String packageId) {
    long cPtr = PackageManagerModuleJNI.PackageManager_getServerPackage(swigCPtr, this, packageId);
    // Null when the native side returns address 0 for this id.
    return (cPtr == 0) ? null : new PackageInfo(cPtr, true);
  }

  public PackageInfo getLocalPackage(String packageId) {
    long cPtr = PackageManagerModuleJNI.PackageManager_getLocalPackage(swigCPtr, this, packageId);
    return (cPtr == 0) ? null : new PackageInfo(cPtr, true);
  }

  public PackageStatus getLocalPackageStatus(String packageId, int version) {
    // Status is looked up by id and version together; address 0 yields null.
    long cPtr = PackageManagerModuleJNI.PackageManager_getLocalPackageStatus(swigCPtr, this, packageId, version);
    return (cPtr == 0) ? null : new PackageStatus(cPtr, true);
  }

  public boolean startPackageListDownload() {
    return PackageManagerModuleJNI.PackageManager_startPackageListDownload(swigCPtr, this);
  }

  public boolean startPackageImport(String packageId, int version, String packageFileName) {
    // The version and file name travel with the id unchanged; the boolean is the native answer.
    return PackageManagerModuleJNI.PackageManager_startPackageImport(swigCPtr, this, packageId, version, packageFileName);
  }

  public boolean startPackageDownload(String packageId) {
    return PackageManagerModuleJNI.PackageManager_startPackageDownload(swigCPtr, this, packageId);
  }

  public boolean startPackageRemove(String packageId) {
    return PackageManagerModuleJNI.PackageManager_startPackageRemove(swigCPtr, this, packageId);
  }

  public void cancelPackageTasks(String packageId) {
    // Acts on whatever tasks the native side holds for this id.
    PackageManagerModuleJNI.PackageManager_cancelPackageTasks(swigCPtr, this, packageId);
  }

  public void setPackagePriority(String packageId, int priority) {
    // The priority int is passed through as given.
    PackageManagerModuleJNI.PackageManager_setPackagePriority(swigCPtr, this, packageId, priority);
  }

}
