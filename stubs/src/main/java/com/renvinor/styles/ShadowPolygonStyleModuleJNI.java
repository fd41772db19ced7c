package com.renvinor.styles;

import com.renvinor.graphics.Bitmap;
import com.renvinor.graphics.Color;
import com.renvinor.jni.Native;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/** Stands in for the native engine's PolygonStyle (see ShadowStyleModuleJNI). */
@Implements(value = PolygonStyleModuleJNI.class, isInAndroidSdk = false)
public class ShadowPolygonStyleModuleJNI {
  @Implementation protected static long new_PolygonStyle(long color, Color color_, long bitmap, Bitmap bitmap_, long lineStyle, LineStyle lineStyle_) { return ShadowStyleModuleJNI.style("PolygonStyle", "color", Native.obj(color), "bitmap", Native.obj(bitmap), "lineStyle", Native.obj(lineStyle)); }
  @Implementation protected static void delete_PolygonStyle(long p) { Native.delete(p); }
  @Implementation protected static long PolygonStyle_getBitmap(long p, PolygonStyle self) { return ShadowStyleModuleJNI.ref(p, "bitmap"); }
  @Implementation protected static long PolygonStyle_getLineStyle(long p, PolygonStyle self) { return ShadowStyleModuleJNI.ref(p, "lineStyle"); }
  @Implementation protected static String PolygonStyle_swigGetClassName(long p, PolygonStyle self) { return Native.className(p); }
  @Implementation protected static Object PolygonStyle_swigGetDirectorObject(long p, PolygonStyle self) { return Native.director(p); }
  /**
   * SWIG's generated upcast returns the address of a newly allocated base-type smart pointer,
   * whereas this stub returns p unchanged.
   */
  @Implementation protected static long PolygonStyle_SWIGSmartPtrUpcast(long p) { return p; }
}
