package com.renvinor.styles;

import com.renvinor.graphics.Bitmap;
import com.renvinor.jni.Native;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/** Stands in for the native engine's LineStyleBuilder (see ShadowStyleBuilderModuleJNI). */
@Implements(value = LineStyleBuilderModuleJNI.class, isInAndroidSdk = false)
public class ShadowLineStyleBuilderModuleJNI {
  @Implementation protected static long new_LineStyleBuilder() { return ShadowStyleBuilderModuleJNI.builder("LineStyleBuilder", "width", 12f, "stretchFactor", 1f, "lineEndType", LineEndType.LINE_END_TYPE_ROUND.swigValue(), "lineJointType", LineJointType.LINE_JOINT_TYPE_ROUND.swigValue()); }
  @Implementation protected static void LineStyleBuilder_setBitmap(long p, LineStyleBuilder self, long bitmap, Bitmap bitmap_) { Native.set(p, "bitmap", Native.obj(bitmap)); }
  @Implementation protected static void LineStyleBuilder_setClickWidth(long p, LineStyleBuilder self, float clickWidth) { Native.set(p, "clickWidth", clickWidth); }
  @Implementation protected static void LineStyleBuilder_setLineEndType(long p, LineStyleBuilder self, int lineEndType) { Native.set(p, "lineEndType", lineEndType); }
  @Implementation protected static void LineStyleBuilder_setLineJointType(long p, LineStyleBuilder self, int lineJointType) { Native.set(p, "lineJointType", lineJointType); }
  @Implementation protected static void LineStyleBuilder_setStretchFactor(long p, LineStyleBuilder self, float stretchFactor) { Native.set(p, "stretchFactor", stretchFactor); }
  @Implementation protected static void LineStyleBuilder_setWidth(long p, LineStyleBuilder self, float width) { Native.set(p, "width", width); }
  @Implementation protected static long LineStyleBuilder_buildStyle(long p, LineStyleBuilder self) { return ShadowStyleBuilderModuleJNI.build(p, "LineStyle"); }
  @Implementation protected static void delete_LineStyleBuilder(long p) { Native.delete(p); }
  @Implementation protected static String LineStyleBuilder_swigGetClassName(long p, LineStyleBuilder self) { return Native.className(p); }
  @Implementation protected static Object LineStyleBuilder_swigGetDirectorObject(long p, LineStyleBuilder self) { return Native.director(p); }
  /**
   * SWIG's generated upcast copies the smart pointer into a newly allocated base-type one and
   * returns that new address, so its result differs from p; this stub returns p itself, and for a
   * zero handle both give zero.
   */
  @Implementation protected static long LineStyleBuilder_SWIGSmartPtrUpcast(long p) { return p; }
}
