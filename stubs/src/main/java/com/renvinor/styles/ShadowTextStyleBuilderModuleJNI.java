package com.renvinor.styles;

import com.renvinor.graphics.Color;
import com.renvinor.graphics.ShadowColorModuleJNI;
import com.renvinor.jni.Native;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/** Stands in for the native engine's TextStyleBuilder (see ShadowStyleBuilderModuleJNI). */
@Implements(value = TextStyleBuilderModuleJNI.class, isInAndroidSdk = false)
public class ShadowTextStyleBuilderModuleJNI {
  @Implementation protected static long new_TextStyleBuilder() { return ShadowStyleBuilderModuleJNI.builder("TextStyleBuilder", "causesOverlap", true, "hideIfOverlapped", true, "scaleWithDPI", true, "anchorPointX", 0f, "anchorPointY", 0f, "flippable", true, "orientationMode", BillboardOrientation.BILLBOARD_ORIENTATION_FACE_CAMERA.swigValue(), "scalingMode", BillboardScaling.BILLBOARD_SCALING_CONST_SCREEN_SIZE.swigValue(), "fontName", "sans-serif", "fontSize", 20, "strokeColor", ShadowColorModuleJNI.color(0xffffffff), "strokeWidth", 0f); }
  @Implementation protected static void delete_TextStyleBuilder(long p) { Native.delete(p); }
  @Implementation protected static String TextStyleBuilder_getFontName(long p, TextStyleBuilder self) { return ShadowStyleBuilderModuleJNI.s(p, "fontName"); }
  @Implementation protected static void TextStyleBuilder_setFontName(long p, TextStyleBuilder self, String fontName) { Native.set(p, "fontName", fontName); }
  @Implementation protected static int TextStyleBuilder_getFontSize(long p, TextStyleBuilder self) { return ShadowStyleBuilderModuleJNI.i(p, "fontSize"); }
  @Implementation protected static void TextStyleBuilder_setFontSize(long p, TextStyleBuilder self, int fontSize) { Native.set(p, "fontSize", fontSize); }
  @Implementation protected static long TextStyleBuilder_getStrokeColor(long p, TextStyleBuilder self) { return ShadowStyleBuilderModuleJNI.ref(p, "strokeColor"); }
  @Implementation protected static void TextStyleBuilder_setStrokeColor(long p, TextStyleBuilder self, long strokeColor, Color strokeColor_) { Native.set(p, "strokeColor", Native.obj(strokeColor)); }
  @Implementation protected static float TextStyleBuilder_getStrokeWidth(long p, TextStyleBuilder self) { return ShadowStyleBuilderModuleJNI.f(p, "strokeWidth"); }
  @Implementation protected static void TextStyleBuilder_setStrokeWidth(long p, TextStyleBuilder self, float strokeWidth) { Native.set(p, "strokeWidth", strokeWidth); }
  @Implementation protected static long TextStyleBuilder_buildStyle(long p, TextStyleBuilder self) { return ShadowStyleBuilderModuleJNI.build(p, "TextStyle"); }
  @Implementation protected static String TextStyleBuilder_swigGetClassName(long p, TextStyleBuilder self) { return Native.className(p); }
  @Implementation protected static Object TextStyleBuilder_swigGetDirectorObject(long p, TextStyleBuilder self) { return Native.director(p); }
  /**
   * SWIG's generated upcast copies the smart pointer into a newly allocated base-type one and
   * returns that new address, so the result differs from p; this stub returns p itself, so both
   * views hold one handle, and a zero handle gives zero in both.
   */
  @Implementation protected static long TextStyleBuilder_SWIGSmartPtrUpcast(long p) { return p; }
}
