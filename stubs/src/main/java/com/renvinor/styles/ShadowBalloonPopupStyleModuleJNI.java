package com.renvinor.styles;

import com.renvinor.jni.Native;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/** Stands in for the native engine's BalloonPopupStyle (see ShadowStyleModuleJNI). */
@Implements(value = BalloonPopupStyleModuleJNI.class, isInAndroidSdk = false)
public class ShadowBalloonPopupStyleModuleJNI {
  @Implementation protected static void delete_BalloonPopupStyle(long p) { Native.delete(p); }
  @Implementation protected static String BalloonPopupStyle_swigGetClassName(long p, BalloonPopupStyle self) { return Native.className(p); }
  @Implementation protected static Object BalloonPopupStyle_swigGetDirectorObject(long p, BalloonPopupStyle self) { return Native.director(p); }
  @Implementation protected static long BalloonPopupStyle_SWIGSmartPtrUpcast(long p) { return p; }
}
