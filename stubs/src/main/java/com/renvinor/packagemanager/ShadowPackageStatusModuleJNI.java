package com.renvinor.packagemanager;

import com.renvinor.jni.Native;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/** Stands in for the native engine's PackageStatus: a value object (action, paused, progress in percent). */
@Implements(value = PackageStatusModuleJNI.class, isInAndroidSdk = false)
public class ShadowPackageStatusModuleJNI {
  public static Native.Obj status(PackageAction action, boolean paused, float progress) {
    return Native.value("PackageStatus", "action", action.swigValue(), "paused", paused, "progress", progress);
  }

  @Implementation protected static long new_PackageStatus(int action, boolean paused, float progress) { return Native.handle(status(PackageAction.swigToEnum(action), paused, progress)); }
  @Implementation protected static void delete_PackageStatus(long p) { Native.delete(p); }
  @Implementation protected static int PackageStatus_getCurrentAction(long p, PackageStatus self) { return Native.get(p, "action"); }
  @Implementation protected static boolean PackageStatus_isPaused(long p, PackageStatus self) { return Native.get(p, "paused"); }
  @Implementation protected static float PackageStatus_getProgress(long p, PackageStatus self) { return Native.get(p, "progress"); }
}
