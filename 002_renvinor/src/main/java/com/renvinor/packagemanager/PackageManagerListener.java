/*
 * Wraps a native package-manager listener held by address in swigCPtr and lets Java subclasses
 * receive its callbacks. The no-argument constructor creates the native object and connects this
 * instance as its director, so native events arrive at the overridable on* methods through the
 * static SwigDirector_ methods in PackageManagerListenerModuleJNI. The base on* methods pass each
 * call back to native code with the same address. swigCMemOwn decides whether delete() frees the
 * native object; delete() runs either explicitly or from finalize().
 */
package com.renvinor.packagemanager;

import com.renvinor.utils.Log;

public class PackageManagerListener {
  /**
   * Native address of the wrapped listener; 0 once deleted or detached, and getCPtr also reports 0
   * for a null wrapper.
   */
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;
  
  public PackageManagerListener(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }
  
  public static long getCPtr(PackageManagerListener obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  /**
   * Synchronized so that an explicit call and the finalizer cannot both free the object; ownership
   * is cleared before the native delete, and the address is zeroed even when not owned, so every
   * later call does nothing.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        PackageManagerListenerModuleJNI.delete_PackageManagerListener(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  protected void swigDirectorDisconnect() {
    // Dropping ownership first makes the following delete() only forget the address and leave the
    // native object alive.
    swigCMemOwn = false;
    delete();
  }

  public void swigReleaseOwnership() {
    swigCMemOwn = false;
    // Both the Java flag and the native side are updated, passing false as take_or_release, so
    // neither delete() nor the native side frees on this wrapper's behalf afterwards.
    PackageManagerListenerModuleJNI.PackageManagerListener_change_ownership(this, swigCPtr, false);
  }

  public void swigTakeOwnership() {
    swigCMemOwn = true;
    PackageManagerListenerModuleJNI.PackageManagerListener_change_ownership(this, swigCPtr, true);
  }

  /**
   * Returns null for address 0; if the native object already has a connected Java director, that
   * same instance is returned. Otherwise the native class name selects a class in this package,
   * e.g. MyListener gives com.renvinor.packagemanager.MyListener, built through its (long,
   * boolean) constructor; any failure is logged and null is returned.
   */
  public static PackageManagerListener swigCreatePolymorphicInstance(long cPtr, boolean cMemoryOwn) {
    if (cPtr == 0)
      return null;
    PackageManagerListener polyResult = (PackageManagerListener)PackageManagerListenerModuleJNI.PackageManagerListener_swigGetDirectorObject(cPtr, null);
    if (polyResult != null)
      return polyResult;
    String className = PackageManagerListenerModuleJNI.PackageManagerListener_swigGetClassName(cPtr, null);
    try {
        Class desiredClass = Class.forName("com.renvinor.packagemanager." + className);
        java.lang.reflect.Constructor ctor = desiredClass.getDeclaredConstructor(new Class[] {Long.TYPE, Boolean.TYPE});
        polyResult = (PackageManagerListener)ctor.newInstance(new Object[] {cPtr, cMemoryOwn});
    }
    catch (Exception ex) { Log.error("Renvinor SDK: Could not instantiate class: " + className + " error: " + ex.getMessage()); }
    return polyResult;
  }

  public void onPackageListUpdated() {
    PackageManagerListenerModuleJNI.PackageManagerListener_onPackageListUpdated(swigCPtr, this);
  }

  public void onPackageListFailed() {
    PackageManagerListenerModuleJNI.PackageManagerListener_onPackageListFailed(swigCPtr, this);
  }

  public void onPackageStatusChanged(String id, int version, PackageStatus status) {
    // A null status is sent as address 0.
    PackageManagerListenerModuleJNI.PackageManagerListener_onPackageStatusChanged(swigCPtr, this, id, version, PackageStatus.getCPtr(status), status);
  }

  public void onPackageCancelled(String id, int version) {
    PackageManagerListenerModuleJNI.PackageManagerListener_onPackageCancelled(swigCPtr, this, id, version);
  }

  public void onPackageUpdated(String id, int version) {
    PackageManagerListenerModuleJNI.PackageManagerListener_onPackageUpdated(swigCPtr, this, id, version);
  }

  public void onPackageFailed(String id, int version, PackageErrorType errorType) {
    // A null errorType throws NullPointerException here, before any native call.
    PackageManagerListenerModuleJNI.PackageManagerListener_onPackageFailed(swigCPtr, this, id, version, errorType.swigValue());
  }

  public String swigGetClassName() {
    return PackageManagerListenerModuleJNI.PackageManagerListener_swigGetClassName(swigCPtr, this);
  }

  public Object swigGetDirectorObject() {
    return PackageManagerListenerModuleJNI.PackageManagerListener_swigGetDirectorObject(swigCPtr, this);
  }

  public PackageManagerListener() {
    // The native object must exist and swigCPtr be set before connecting; the final true is passed
    // as weak_global.
    this(PackageManagerListenerModuleJNI.new_PackageManagerListener(), true);
    PackageManagerListenerModuleJNI.PackageManagerListener_director_connect(this, swigCPtr, swigCMemOwn, true);
  }

}
