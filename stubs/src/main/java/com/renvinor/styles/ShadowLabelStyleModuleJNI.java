package com.renvinor.styles;

import com.renvinor.graphics.Color;
import com.renvinor.jni.Native;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/** Stands in for the native engine's LabelStyle (see ShadowStyleModuleJNI). */
@Implements(value = LabelStyleModuleJNI.class, isInAndroidSdk = false)
public class ShadowLabelStyleModuleJNI {
  @Implementation protected static long new_LabelStyle(long color, Color color_, float anchorPointX, float anchorPointY, boolean flippable, boolean pickable, float scaleX, float scaleY, int placementPriority, boolean clickable, float clickSizeX, float clickSizeY, boolean keepAspectRatio, int orientationMode, int scalingMode) { return ShadowStyleModuleJNI.style("LabelStyle", "color", Native.obj(color), "anchorPointX", anchorPointX, "anchorPointY", anchorPointY, "flippable", flippable, "pickable", pickable, "scaleX", scaleX, "scaleY", scaleY, "placementPriority", placementPriority, "clickable", clickable, "clickSizeX", clickSizeX, "clickSizeY", clickSizeY, "keepAspectRatio", keepAspectRatio, "orientationMode", orientationMode, "scalingMode", scalingMode); }
  @Implementation protected static void delete_LabelStyle(long p) { Native.delete(p); }
  @Implementation protected static float LabelStyle_getAnchorPointX(long p, LabelStyle self) { return ShadowStyleModuleJNI.f(p, "anchorPointX"); }
  @Implementation protected static float LabelStyle_getAnchorPointY(long p, LabelStyle self) { return ShadowStyleModuleJNI.f(p, "anchorPointY"); }
  @Implementation protected static boolean LabelStyle_isFlippable(long p, LabelStyle self) { return ShadowStyleModuleJNI.b(p, "flippable"); }
  @Implementation protected static int LabelStyle_getOrientationMode(long p, LabelStyle self) { return ShadowStyleModuleJNI.i(p, "orientationMode"); }
  @Implementation protected static int LabelStyle_getScalingMode(long p, LabelStyle self) { return ShadowStyleModuleJNI.i(p, "scalingMode"); }
  @Implementation protected static String LabelStyle_swigGetClassName(long p, LabelStyle self) { return Native.className(p); }
  @Implementation protected static Object LabelStyle_swigGetDirectorObject(long p, LabelStyle self) { return Native.director(p); }
  @Implementation protected static long LabelStyle_SWIGSmartPtrUpcast(long p) { return p; }
}
