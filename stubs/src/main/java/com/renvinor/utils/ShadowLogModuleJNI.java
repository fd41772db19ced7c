/*
 * Keeps the level switches and the tag in static fields shared by every caller; by default only
 * errors and warnings reach Android's log, while fatal messages always do.
 */
package com.renvinor.utils;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/** Stands in for the native engine's log: messages go to Android's log under the tag. */
@Implements(value = LogModuleJNI.class, isInAndroidSdk = false)
public class ShadowLogModuleJNI {
  private static volatile boolean showError = true, showWarn = true, showInfo, showDebug;
  private static volatile String tag = "renvinor";

  @Implementation protected static boolean Log_isShowError() { return showError; }
  @Implementation protected static void Log_setShowError(boolean show) { showError = show; }
  @Implementation protected static boolean Log_isShowWarn() { return showWarn; }
  @Implementation protected static void Log_setShowWarn(boolean show) { showWarn = show; }
  @Implementation protected static boolean Log_isShowInfo() { return showInfo; }
  @Implementation protected static void Log_setShowInfo(boolean show) { showInfo = show; }
  @Implementation protected static boolean Log_isShowDebug() { return showDebug; }
  @Implementation protected static void Log_setShowDebug(boolean show) { showDebug = show; }
  @Implementation protected static String Log_getTag() { return tag; }
  @Implementation protected static void Log_setTag(String t) { tag = t; }
  @Implementation protected static void Log_fatal(String text) { android.util.Log.wtf(tag, text); }
  @Implementation protected static void Log_error(String text) { if (showError) android.util.Log.e(tag, text); }
  @Implementation protected static void Log_warn(String text) { if (showWarn) android.util.Log.w(tag, text); }
  @Implementation protected static void Log_info(String text) { if (showInfo) android.util.Log.i(tag, text); }
  @Implementation protected static void Log_debug(String text) { if (showDebug) android.util.Log.d(tag, text); }
  @Implementation protected static void delete_Log(long p) { }
}
