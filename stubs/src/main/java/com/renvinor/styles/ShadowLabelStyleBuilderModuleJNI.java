package com.renvinor.styles;

import com.renvinor.jni.Native;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/** Stands in for the native engine's LabelStyleBuilder (see ShadowStyleBuilderModuleJNI). */
@Implements(value = LabelStyleBuilderModuleJNI.class, isInAndroidSdk = false)
public class ShadowLabelStyleBuilderModuleJNI {
  /** The style that a new LabelStyleBuilder builds: the one a label given no style takes. */
  public static Native.Obj defaultStyle() {
    long builder = new_LabelStyleBuilder(), style = LabelStyleBuilder_buildStyle(builder, null);
    Native.Obj o = Native.obj(style);
    Native.delete(builder);
    Native.delete(style);
    return o;
  }

  @Implementation protected static long new_LabelStyleBuilder() { return ShadowStyleBuilderModuleJNI.builder("LabelStyleBuilder", "causesOverlap", true, "hideIfOverlapped", true, "scaleWithDPI", true, "anchorPointX", 0f, "anchorPointY", 0f, "flippable", true, "orientationMode", BillboardOrientation.BILLBOARD_ORIENTATION_FACE_CAMERA.swigValue(), "scalingMode", BillboardScaling.BILLBOARD_SCALING_CONST_SCREEN_SIZE.swigValue()); }
  @Implementation protected static void delete_LabelStyleBuilder(long p) { Native.delete(p); }
  @Implementation protected static float LabelStyleBuilder_getAnchorPointX(long p, LabelStyleBuilder self) { return ShadowStyleBuilderModuleJNI.f(p, "anchorPointX"); }
  @Implementation protected static void LabelStyleBuilder_setAnchorPointX(long p, LabelStyleBuilder self, float anchorPointX) { Native.set(p, "anchorPointX", anchorPointX); }
  @Implementation protected static float LabelStyleBuilder_getAnchorPointY(long p, LabelStyleBuilder self) { return ShadowStyleBuilderModuleJNI.f(p, "anchorPointY"); }
  @Implementation protected static void LabelStyleBuilder_setAnchorPointY(long p, LabelStyleBuilder self, float anchorPointY) { Native.set(p, "anchorPointY", anchorPointY); }
  @Implementation protected static void LabelStyleBuilder_setAnchorPoint(long p, LabelStyleBuilder self, float x, float y) { Native.set(p, "anchorPointX", x); Native.set(p, "anchorPointY", y); }
  @Implementation protected static boolean LabelStyleBuilder_isFlippable(long p, LabelStyleBuilder self) { return ShadowStyleBuilderModuleJNI.b(p, "flippable"); }
  @Implementation protected static void LabelStyleBuilder_setFlippable(long p, LabelStyleBuilder self, boolean flippable) { Native.set(p, "flippable", flippable); }
  @Implementation protected static int LabelStyleBuilder_getOrientationMode(long p, LabelStyleBuilder self) { return ShadowStyleBuilderModuleJNI.i(p, "orientationMode"); }
  @Implementation protected static void LabelStyleBuilder_setOrientationMode(long p, LabelStyleBuilder self, int orientationMode) { Native.set(p, "orientationMode", orientationMode); }
  @Implementation protected static int LabelStyleBuilder_getScalingMode(long p, LabelStyleBuilder self) { return ShadowStyleBuilderModuleJNI.i(p, "scalingMode"); }
  @Implementation protected static void LabelStyleBuilder_setScalingMode(long p, LabelStyleBuilder self, int scalingMode) { Native.set(p, "scalingMode", scalingMode); }
  @Implementation protected static long LabelStyleBuilder_buildStyle(long p, LabelStyleBuilder self) { return ShadowStyleBuilderModuleJNI.build(p, "LabelStyle"); }
  @Implementation protected static String LabelStyleBuilder_swigGetClassName(long p, LabelStyleBuilder self) { return Native.className(p); }
  @Implementation protected static Object LabelStyleBuilder_swigGetDirectorObject(long p, LabelStyleBuilder self) { return Native.director(p); }
  @Implementation protected static long LabelStyleBuilder_SWIGSmartPtrUpcast(long p) { return p; }
}
