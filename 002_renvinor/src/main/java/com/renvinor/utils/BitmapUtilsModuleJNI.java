/*
 * Declares the native entry points for BitmapUtils; each overload pair maps to its own numbered
 * entry.
 */
package com.renvinor.utils;

public class BitmapUtilsModuleJNI {
  public final static native long BitmapUtils_loadBitmapFromAssets__SWIG_0(String jarg1);
  public final static native long BitmapUtils_loadBitmapFromAssets__SWIG_1(String jarg1, boolean jarg2);
  public final static native long BitmapUtils_loadBitmapFromFile__SWIG_0(String jarg1);
  public final static native long BitmapUtils_loadBitmapFromFile__SWIG_1(String jarg1, boolean jarg2);
  public final static native long BitmapUtils_createBitmapFromAndroidBitmap__SWIG_0(android.graphics.Bitmap jarg1);
  public final static native long BitmapUtils_createBitmapFromAndroidBitmap__SWIG_1(android.graphics.Bitmap jarg1, boolean jarg2);
  /**
   * Unlike the loaders, this returns an Android object directly, and it takes the engine bitmap as
   * an address plus its wrapper so the wrapper stays reachable during the call.
   */
  public final static native android.graphics.Bitmap BitmapUtils_createAndroidBitmapFromBitmap(long jarg1, com.renvinor.graphics.Bitmap jarg1_);
  public final static native void delete_BitmapUtils(long jarg1);
}
