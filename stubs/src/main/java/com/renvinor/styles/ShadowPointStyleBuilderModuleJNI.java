package com.renvinor.styles;

import com.renvinor.graphics.Bitmap;
import com.renvinor.jni.Native;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/** Stands in for the native engine's PointStyleBuilder (see ShadowStyleBuilderModuleJNI). */
@Implements(value = PointStyleBuilderModuleJNI.class, isInAndroidSdk = false)
public class ShadowPointStyleBuilderModuleJNI {
  @Implementation protected static long new_PointStyleBuilder() { return ShadowStyleBuilderModuleJNI.builder("PointStyleBuilder", "size", 20f); }
  @Implementation protected static void delete_PointStyleBuilder(long p) { Native.delete(p); }
  @Implementation protected static long PointStyleBuilder_getBitmap(long p, PointStyleBuilder self) { return ShadowStyleBuilderModuleJNI.ref(p, "bitmap"); }
  @Implementation protected static void PointStyleBuilder_setBitmap(long p, PointStyleBuilder self, long bitmap, Bitmap bitmap_) { Native.set(p, "bitmap", Native.obj(bitmap)); }
  @Implementation protected static float PointStyleBuilder_getClickSize(long p, PointStyleBuilder self) { return ShadowStyleBuilderModuleJNI.f(p, "clickSize"); }
  @Implementation protected static void PointStyleBuilder_setClickSize(long p, PointStyleBuilder self, float clickSize) { Native.set(p, "clickSize", clickSize); }
  @Implementation protected static float PointStyleBuilder_getSize(long p, PointStyleBuilder self) { return ShadowStyleBuilderModuleJNI.f(p, "size"); }
  @Implementation protected static void PointStyleBuilder_setSize(long p, PointStyleBuilder self, float size) { Native.set(p, "size", size); }
  @Implementation protected static long PointStyleBuilder_buildStyle(long p, PointStyleBuilder self) { return ShadowStyleBuilderModuleJNI.build(p, "PointStyle"); }
  @Implementation protected static String PointStyleBuilder_swigGetClassName(long p, PointStyleBuilder self) { return Native.className(p); }
  @Implementation protected static Object PointStyleBuilder_swigGetDirectorObject(long p, PointStyleBuilder self) { return Native.director(p); }
  /**
   * SWIG's generated upcast copies the smart pointer into a newly allocated base-type one and
   * returns that new address; this stub returns p unchanged, and a zero handle gives zero in both.
   */
  @Implementation protected static long PointStyleBuilder_SWIGSmartPtrUpcast(long p) { return p; }
}
