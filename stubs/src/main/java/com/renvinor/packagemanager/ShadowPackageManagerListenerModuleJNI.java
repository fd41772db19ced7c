package com.renvinor.packagemanager;

import com.renvinor.jni.Native;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/** Stands in for the native engine's PackageManagerListener: a director whose own callbacks do nothing. */
@Implements(value = PackageManagerListenerModuleJNI.class, isInAndroidSdk = false)
public class ShadowPackageManagerListenerModuleJNI {
  @Implementation protected static void delete_PackageManagerListener(long p) { Native.delete(p); }
  @Implementation protected static void PackageManagerListener_onPackageListUpdated(long p, PackageManagerListener self) { }
  @Implementation protected static void PackageManagerListener_onPackageListFailed(long p, PackageManagerListener self) { }
  @Implementation protected static void PackageManagerListener_onPackageStatusChanged(long p, PackageManagerListener self, String id, int version, long status, PackageStatus status_) { }
  @Implementation protected static void PackageManagerListener_onPackageCancelled(long p, PackageManagerListener self, String id, int version) { }
  @Implementation protected static void PackageManagerListener_onPackageUpdated(long p, PackageManagerListener self, String id, int version) { }
  @Implementation protected static void PackageManagerListener_onPackageFailed(long p, PackageManagerListener self, String id, int version, int errorType) { }
  @Implementation protected static String PackageManagerListener_swigGetClassName(long p, PackageManagerListener self) { return Native.className(p); }
  @Implementation protected static Object PackageManagerListener_swigGetDirectorObject(long p, PackageManagerListener self) { return Native.director(p); }
  @Implementation protected static long new_PackageManagerListener() { return Native.handle(Native.object("PackageManagerListener")); }
  /**
   * Keeps a strong reference whatever own and weak say; SWIG keeps a weak global one when weak is
   * set.
   */
  @Implementation protected static void PackageManagerListener_director_connect(PackageManagerListener obj, long p, boolean own, boolean weak) { Native.connect(obj, p); }
  /**
   * Does nothing; SWIG switches that reference between weak and strong.
   */
  @Implementation protected static void PackageManagerListener_change_ownership(PackageManagerListener obj, long p, boolean take) { }
  @Implementation protected static void swig_module_init() { }
}
