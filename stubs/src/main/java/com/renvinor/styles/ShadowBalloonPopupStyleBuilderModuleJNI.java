package com.renvinor.styles;

import com.renvinor.jni.Native;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/** Stands in for the native engine's BalloonPopupStyleBuilder (see ShadowStyleBuilderModuleJNI). */
@Implements(value = BalloonPopupStyleBuilderModuleJNI.class, isInAndroidSdk = false)
public class ShadowBalloonPopupStyleBuilderModuleJNI {
  @Implementation protected static long new_BalloonPopupStyleBuilder() { return ShadowStyleBuilderModuleJNI.builder("BalloonPopupStyleBuilder", "causesOverlap", true, "hideIfOverlapped", true, "scaleWithDPI", true); }
  @Implementation protected static long BalloonPopupStyleBuilder_buildStyle(long p, BalloonPopupStyleBuilder self) { return ShadowStyleBuilderModuleJNI.build(p, "BalloonPopupStyle"); }
  @Implementation protected static void delete_BalloonPopupStyleBuilder(long p) { Native.delete(p); }
  @Implementation protected static String BalloonPopupStyleBuilder_swigGetClassName(long p, BalloonPopupStyleBuilder self) { return Native.className(p); }
  @Implementation protected static Object BalloonPopupStyleBuilder_swigGetDirectorObject(long p, BalloonPopupStyleBuilder self) { return Native.director(p); }
  @Implementation protected static long BalloonPopupStyleBuilder_SWIGSmartPtrUpcast(long p) { return p; }
}
