package com.renvinor.utils;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import com.renvinor.jni.Native;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Paths;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * Stands in for the native engine's BitmapUtils: bitmaps are decoded with Android's BitmapFactory
 * (from a file, or from the assets that AssetUtils reads) and a native bitmap holds an android.graphics.Bitmap.
 */
@Implements(value = BitmapUtilsModuleJNI.class, isInAndroidSdk = false)
public class ShadowBitmapUtilsModuleJNI {
  /** A native bitmap (graphics.Bitmap stand-in) holding b; null for null. */
  public static Native.Obj bitmap(Bitmap b, boolean premultiplied) {
    return b == null ? null : Native.object("Bitmap").set("bitmap", b).set("premultiplied", premultiplied);
  }

  private static BitmapFactory.Options options(boolean premultiplied) {
    BitmapFactory.Options o = new BitmapFactory.Options();
    o.inPreferredConfig = Bitmap.Config.ARGB_8888;
    o.inPremultiplied = premultiplied;
    return o;
  }

  private static Native.Obj decode(byte[] data, boolean premultiplied) {
    return bitmap(BitmapFactory.decodeByteArray(data, 0, data.length, options(premultiplied)), premultiplied);
  }

  /** The bitmap in the file at path, or null if it cannot be read. */
  public static Native.Obj loadFile(String path, boolean premultiplied) {
    try {
      return decode(Files.readAllBytes(Paths.get(path)), premultiplied);
    } catch (IOException e) {
      return null;
    }
  }

  /** The bitmap in the application's asset at path, or null if it cannot be read. */
  public static Native.Obj loadAsset(String path, boolean premultiplied) {
    byte[] data = ShadowAssetUtilsModuleJNI.load(path);
    return data == null ? null : decode(data, premultiplied);
  }

  private static long fromAndroid(Bitmap b, boolean premultiplied) {
    return Native.handle(b == null ? null : bitmap(b.copy(Bitmap.Config.ARGB_8888, false), premultiplied));
  }

  @Implementation protected static long BitmapUtils_loadBitmapFromAssets__SWIG_0(String path) { return Native.handle(loadAsset(path, true)); }
  @Implementation protected static long BitmapUtils_loadBitmapFromAssets__SWIG_1(String path, boolean premultiplied) { return Native.handle(loadAsset(path, premultiplied)); }
  @Implementation protected static long BitmapUtils_loadBitmapFromFile__SWIG_0(String path) { return Native.handle(loadFile(path, true)); }
  @Implementation protected static long BitmapUtils_loadBitmapFromFile__SWIG_1(String path, boolean premultiplied) { return Native.handle(loadFile(path, premultiplied)); }
  @Implementation protected static long BitmapUtils_createBitmapFromAndroidBitmap__SWIG_0(Bitmap b) { return fromAndroid(b, true); }
  @Implementation protected static long BitmapUtils_createBitmapFromAndroidBitmap__SWIG_1(Bitmap b, boolean premultiplied) { return fromAndroid(b, premultiplied); }
  @Implementation protected static Bitmap BitmapUtils_createAndroidBitmapFromBitmap(long p, com.renvinor.graphics.Bitmap self) { return p == 0 ? null : Native.<Bitmap>get(p, "bitmap").copy(Bitmap.Config.ARGB_8888, true); }
  @Implementation protected static void delete_BitmapUtils(long p) { Native.delete(p); }
}
