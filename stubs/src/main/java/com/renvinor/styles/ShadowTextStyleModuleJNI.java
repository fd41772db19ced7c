package com.renvinor.styles;

import com.renvinor.graphics.Color;
import com.renvinor.jni.Native;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/** Stands in for the native engine's TextStyle (see ShadowStyleModuleJNI). */
@Implements(value = TextStyleModuleJNI.class, isInAndroidSdk = false)
public class ShadowTextStyleModuleJNI {
  @Implementation protected static long new_TextStyle(long color, Color color_, float width, float height, boolean keepInside, boolean keepScreen, float horizontalOffset, float verticalOffset, int placementPriority, boolean hideIfOverlapped, float padX, float padY, boolean flippable, int orientationMode, int scalingMode, String fontName, int fontSize, long strokeColor, Color strokeColor_, float strokeWidth) { return ShadowStyleModuleJNI.style("TextStyle", "color", Native.obj(color), "width", width, "height", height, "keepInside", keepInside, "keepScreen", keepScreen, "horizontalOffset", horizontalOffset, "verticalOffset", verticalOffset, "placementPriority", placementPriority, "hideIfOverlapped", hideIfOverlapped, "padX", padX, "padY", padY, "flippable", flippable, "orientationMode", orientationMode, "scalingMode", scalingMode, "fontName", fontName, "fontSize", fontSize, "strokeColor", Native.obj(strokeColor), "strokeWidth", strokeWidth); }
  @Implementation protected static void delete_TextStyle(long p) { Native.delete(p); }
  @Implementation protected static long TextStyle_getFontColor(long p, TextStyle self) { return ShadowStyleModuleJNI.ref(p, "color"); }
  @Implementation protected static String TextStyle_getFontName(long p, TextStyle self) { return ShadowStyleModuleJNI.s(p, "fontName"); }
  @Implementation protected static int TextStyle_getFontSize(long p, TextStyle self) { return ShadowStyleModuleJNI.i(p, "fontSize"); }
  @Implementation protected static long TextStyle_getStrokeColor(long p, TextStyle self) { return ShadowStyleModuleJNI.ref(p, "strokeColor"); }
  @Implementation protected static float TextStyle_getStrokeWidth(long p, TextStyle self) { return ShadowStyleModuleJNI.f(p, "strokeWidth"); }
  @Implementation protected static String TextStyle_swigGetClassName(long p, TextStyle self) { return Native.className(p); }
  @Implementation protected static Object TextStyle_swigGetDirectorObject(long p, TextStyle self) { return Native.director(p); }
  /**
   * SWIG's generated upcast copies the smart pointer into a newly allocated base-type one and
   * returns that new address; this stub returns p unchanged, so the base and derived views share
   * one handle.
   */
  @Implementation protected static long TextStyle_SWIGSmartPtrUpcast(long p) { return p; }
}
