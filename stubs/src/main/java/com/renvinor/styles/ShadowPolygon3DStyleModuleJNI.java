package com.renvinor.styles;

import com.renvinor.graphics.Color;
import com.renvinor.jni.Native;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/** Stands in for the native engine's Polygon3DStyle (see ShadowStyleModuleJNI). */
@Implements(value = Polygon3DStyleModuleJNI.class, isInAndroidSdk = false)
public class ShadowPolygon3DStyleModuleJNI {
  @Implementation protected static long new_Polygon3DStyle(long color, Color color_) { return ShadowStyleModuleJNI.style("Polygon3DStyle", "color", Native.obj(color)); }
  @Implementation protected static void delete_Polygon3DStyle(long p) { Native.delete(p); }
  @Implementation protected static String Polygon3DStyle_swigGetClassName(long p, Polygon3DStyle self) { return Native.className(p); }
  @Implementation protected static Object Polygon3DStyle_swigGetDirectorObject(long p, Polygon3DStyle self) { return Native.director(p); }
  /**
   * SWIG's upcast returns a newly allocated base-type smart pointer; this stub returns the same
   * handle.
   */
  @Implementation protected static long Polygon3DStyle_SWIGSmartPtrUpcast(long p) { return p; }
}
