package com.renvinor.styles;

import com.renvinor.graphics.Bitmap;
import com.renvinor.jni.Native;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/** Stands in for the native engine's MarkerStyleBuilder (see ShadowStyleBuilderModuleJNI). */
@Implements(value = MarkerStyleBuilderModuleJNI.class, isInAndroidSdk = false)
public class ShadowMarkerStyleBuilderModuleJNI {
  @Implementation protected static long new_MarkerStyleBuilder() { return ShadowStyleBuilderModuleJNI.builder("MarkerStyleBuilder", "causesOverlap", true, "hideIfOverlapped", true, "scaleWithDPI", true, "size", 20f); }
  @Implementation protected static void MarkerStyleBuilder_setBitmap(long p, MarkerStyleBuilder self, long bitmap, Bitmap bitmap_) { Native.set(p, "bitmap", Native.obj(bitmap)); }
  @Implementation protected static void MarkerStyleBuilder_setSize(long p, MarkerStyleBuilder self, float size) { Native.set(p, "size", size); }
  @Implementation protected static long MarkerStyleBuilder_buildStyle(long p, MarkerStyleBuilder self) { return ShadowStyleBuilderModuleJNI.build(p, "MarkerStyle"); }
  @Implementation protected static void delete_MarkerStyleBuilder(long p) { Native.delete(p); }
  @Implementation protected static String MarkerStyleBuilder_swigGetClassName(long p, MarkerStyleBuilder self) { return Native.className(p); }
  @Implementation protected static Object MarkerStyleBuilder_swigGetDirectorObject(long p, MarkerStyleBuilder self) { return Native.director(p); }
  /**
   * SWIG's generated upcast returns the address of a newly allocated base-type smart pointer,
   * unlike this stub, which returns p itself.
   */
  @Implementation protected static long MarkerStyleBuilder_SWIGSmartPtrUpcast(long p) { return p; }
}
