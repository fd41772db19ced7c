package com.renvinor.utils;

import android.content.Context;
import com.renvinor.jni.Native;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/** Stands in for the native engine's AndroidUtils: the context gives the asset manager; there is no JVM to attach. */
@Implements(value = AndroidUtilsModuleJNI.class, isInAndroidSdk = false)
public class ShadowAndroidUtilsModuleJNI {
  @Implementation protected static void delete_AndroidUtils(long p) { Native.delete(p); }
  @Implementation protected static void AndroidUtils_attachJVM(Object env) { }
  @Implementation protected static void AndroidUtils_setContext(Context context) { ShadowAssetUtilsModuleJNI.AssetUtils_setAssetManagerPointer(context.getAssets()); }
}
