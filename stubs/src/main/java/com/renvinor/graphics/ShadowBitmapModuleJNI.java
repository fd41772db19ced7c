package com.renvinor.graphics;

import com.renvinor.jni.Native;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/** Stands in for the native engine's Bitmap: a shared object whose "bitmap" field holds an android.graphics.Bitmap. */
@Implements(value = BitmapModuleJNI.class, isInAndroidSdk = false)
public class ShadowBitmapModuleJNI {
  @Implementation protected static void delete_Bitmap(long p) { Native.delete(p); }
}
