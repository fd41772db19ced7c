/*
 * Declares the native entry points behind PackageManagerListener: create, delete, the per-event
 * calls, director connection and ownership change. The static SwigDirector_ methods dispatch each
 * event to the given listener's overridable method, converting native arguments into Java types
 * first. The static initializer runs swig_module_init once, when the class is first initialized
 * and before any member can be used.
 */
package com.renvinor.packagemanager;

public class PackageManagerListenerModuleJNI {
  public final static native void delete_PackageManagerListener(long jarg1);
  public final static native void PackageManagerListener_onPackageListUpdated(long jarg1, PackageManagerListener jarg1_);
  public final static native void PackageManagerListener_onPackageListFailed(long jarg1, PackageManagerListener jarg1_);
  public final static native void PackageManagerListener_onPackageStatusChanged(long jarg1, PackageManagerListener jarg1_, String jarg2, int jarg3, long jarg4, PackageStatus jarg4_);
  public final static native void PackageManagerListener_onPackageCancelled(long jarg1, PackageManagerListener jarg1_, String jarg2, int jarg3);
  public final static native void PackageManagerListener_onPackageUpdated(long jarg1, PackageManagerListener jarg1_, String jarg2, int jarg3);
  public final static native void PackageManagerListener_onPackageFailed(long jarg1, PackageManagerListener jarg1_, String jarg2, int jarg3, int jarg4);
  public final static native String PackageManagerListener_swigGetClassName(long jarg1, PackageManagerListener jarg1_);
  public final static native Object PackageManagerListener_swigGetDirectorObject(long jarg1, PackageManagerListener jarg1_);
  public final static native long new_PackageManagerListener();
  /**
   * cptr must be the address returned by new_PackageManagerListener for obj; mem_own mirrors obj's
   * swigCMemOwn.
   */
  public final static native void PackageManagerListener_director_connect(PackageManagerListener obj, long cptr, boolean mem_own, boolean weak_global);
  /**
   * take_or_release true makes the Java side the owner, false gives ownership up.
   */
  public final static native void PackageManagerListener_change_ownership(PackageManagerListener obj, long cptr, boolean take_or_release);

  public static void SwigDirector_PackageManagerListener_onPackageListUpdated(PackageManagerListener self) {
     self.onPackageListUpdated();
  }

  public static void SwigDirector_PackageManagerListener_onPackageListFailed(PackageManagerListener self) {
     self.onPackageListFailed();
  }

  public static void SwigDirector_PackageManagerListener_onPackageStatusChanged(PackageManagerListener self, String id, int version, long status) {
     // The status address is wrapped with ownership true, so this new PackageStatus frees its
     // native status when deleted or finalized.
     self.onPackageStatusChanged(id, version,  new PackageStatus(status, true) );
  }

  public static void SwigDirector_PackageManagerListener_onPackageCancelled(PackageManagerListener self, String id, int version) {
     self.onPackageCancelled(id, version);
  }

  public static void SwigDirector_PackageManagerListener_onPackageUpdated(PackageManagerListener self, String id, int version) {
     self.onPackageUpdated(id, version);
  }

  public static void SwigDirector_PackageManagerListener_onPackageFailed(PackageManagerListener self, String id, int version, int errorType) {
     // The integer code becomes a PackageErrorType before the listener sees it.
     self.onPackageFailed(id, version,  PackageErrorType.swigToEnum(errorType));
  }

  private final static native void swig_module_init();
  static {
    // Runs before any declared native method of this class can be called.
    swig_module_init();
  }
}
