/*
 * Static helpers that load engine bitmaps from assets or files and convert them to and from
 * android.graphics.Bitmap. Each loader comes as a pair of overloads: one without and one with a
 * premultiplied-alpha flag, backed by separate native entries. Every loader returns null when
 * native code returns a zero handle, and otherwise returns a new Bitmap built with the ownership
 * flag set. The capitalized methods are deprecated aliases that forward to the lower-case
 * versions.
 */
package com.renvinor.utils;

import com.renvinor.graphics.Bitmap;

public class BitmapUtils {
  private long swigCPtr;
  protected boolean swigCMemOwn;
  
  public BitmapUtils(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }
  
  public static long getCPtr(BitmapUtils obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }
  
  protected void finalize() {
    delete();
  }
  
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        BitmapUtilsModuleJNI.delete_BitmapUtils(swigCPtr);
      }
      swigCPtr = 0;
    }
  }
  
  public static Bitmap loadBitmapFromAssets(String path) {
    // The one-argument form leaves the alpha choice to native code.
    long cPtr = BitmapUtilsModuleJNI.BitmapUtils_loadBitmapFromAssets__SWIG_0(path);
    return (cPtr == 0) ? null : new Bitmap(cPtr, true);
  }
  
  public static Bitmap loadBitmapFromAssets(String path, boolean loadPremultipliedAlpha) {
    // Passes the premultiplied-alpha choice straight through to native code.
    long cPtr = BitmapUtilsModuleJNI.BitmapUtils_loadBitmapFromAssets__SWIG_1(path, loadPremultipliedAlpha);
    return (cPtr == 0) ? null : new Bitmap(cPtr, true);
  }
  
  public static Bitmap loadBitmapFromFile(String path) {
    long cPtr = BitmapUtilsModuleJNI.BitmapUtils_loadBitmapFromFile__SWIG_0(path);
    return (cPtr == 0) ? null : new Bitmap(cPtr, true);
  }
  
  public static Bitmap loadBitmapFromFile(String path, boolean loadPremultipliedAlpha) {
    long cPtr = BitmapUtilsModuleJNI.BitmapUtils_loadBitmapFromFile__SWIG_1(path, loadPremultipliedAlpha);
    return (cPtr == 0) ? null : new Bitmap(cPtr, true);
  }
  
  @Deprecated
  public static Bitmap CreateBitmapFromAndroidBitmap(android.graphics.Bitmap bitmap) {
    return createBitmapFromAndroidBitmap(bitmap);
  }
  
  public static Bitmap createBitmapFromAndroidBitmap(android.graphics.Bitmap bitmap) {
    long cPtr = BitmapUtilsModuleJNI.BitmapUtils_createBitmapFromAndroidBitmap__SWIG_0(bitmap);
    return (cPtr == 0) ? null : new Bitmap(cPtr, true);
  }
  
  public static Bitmap createBitmapFromAndroidBitmap(android.graphics.Bitmap bitmap, boolean loadPremultipliedAlpha) {
    long cPtr = BitmapUtilsModuleJNI.BitmapUtils_createBitmapFromAndroidBitmap__SWIG_1(bitmap, loadPremultipliedAlpha);
    return (cPtr == 0) ? null : new Bitmap(cPtr, true);
  }
  
  @Deprecated
  public static android.graphics.Bitmap CreateAndroidBitmapFromBitmap(Bitmap bitmap) {
    return createAndroidBitmapFromBitmap(bitmap);
  }
  
  public static android.graphics.Bitmap createAndroidBitmapFromBitmap(Bitmap bitmap) {
    // Passes both the native address and the engine wrapper, and native code returns a ready
    // Android bitmap, so no handle check is done here.
    return BitmapUtilsModuleJNI.BitmapUtils_createAndroidBitmapFromBitmap(Bitmap.getCPtr(bitmap), bitmap);
  }
  
}
