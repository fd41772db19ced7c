package com.renvinor.styles;

import com.renvinor.graphics.Bitmap;
import com.renvinor.graphics.Color;
import com.renvinor.jni.Native;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/** Stands in for the native engine's PointStyle (see ShadowStyleModuleJNI). */
@Implements(value = PointStyleModuleJNI.class, isInAndroidSdk = false)
public class ShadowPointStyleModuleJNI {
  @Implementation protected static long new_PointStyle(long color, Color color_, long bitmap, Bitmap bitmap_, float clickSize, float size) { return ShadowStyleModuleJNI.style("PointStyle", "color", Native.obj(color), "bitmap", Native.obj(bitmap), "clickSize", clickSize, "size", size); }
  @Implementation protected static void delete_PointStyle(long p) { Native.delete(p); }
  @Implementation protected static long PointStyle_getBitmap(long p, PointStyle self) { return ShadowStyleModuleJNI.ref(p, "bitmap"); }
  @Implementation protected static float PointStyle_getClickSize(long p, PointStyle self) { return ShadowStyleModuleJNI.f(p, "clickSize"); }
  @Implementation protected static float PointStyle_getSize(long p, PointStyle self) { return ShadowStyleModuleJNI.f(p, "size"); }
  @Implementation protected static String PointStyle_swigGetClassName(long p, PointStyle self) { return Native.className(p); }
  @Implementation protected static Object PointStyle_swigGetDirectorObject(long p, PointStyle self) { return Native.director(p); }
  /**
   * SWIG's generated upcast returns the address of a newly allocated base-type smart pointer,
   * while this stub returns p itself.
   */
  @Implementation protected static long PointStyle_SWIGSmartPtrUpcast(long p) { return p; }
}
