package com.renvinor.utils;

import android.app.ActivityThread;
import android.content.res.AssetManager;
import com.renvinor.jni.Native;
import com.renvinor.wrappedcommons.ShadowUnsignedCharVectorModuleJNI;
import java.io.IOException;
import java.io.InputStream;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * Stands in for the native engine's AssetUtils: assets are read through the AssetManager that
 * setAssetManagerPointer or AndroidUtils.setContext gave last, else (none, or null) the
 * application's.
 */
@Implements(value = AssetUtilsModuleJNI.class, isInAndroidSdk = false)
public class ShadowAssetUtilsModuleJNI {
  private static volatile AssetManager assetManager;

  /** The asset manager that assets are read through. */
  public static AssetManager assets() {
    AssetManager a = assetManager;
    return a != null ? a : ActivityThread.currentApplication().getAssets();
  }

  /** The bytes of the asset at path, or null if it cannot be read. */
  public static byte[] load(String path) {
    try (InputStream in = assets().open(path)) {
      return in.readAllBytes();
    } catch (IOException e) {
      return null;
    }
  }

  @Implementation protected static void delete_AssetUtils(long p) { Native.delete(p); }
  @Implementation protected static void AssetUtils_setAssetManagerPointer(AssetManager a) { assetManager = a; }
  @Implementation protected static long AssetUtils_loadBytes(String path) { byte[] b = load(path); return b == null ? 0 : Native.handle(ShadowUnsignedCharVectorModuleJNI.vector(b)); }
}
