package com.renvinor.styles;

import com.renvinor.jni.Native;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/** Stands in for the native engine's PolygonStyleBuilder (see ShadowStyleBuilderModuleJNI). */
@Implements(value = PolygonStyleBuilderModuleJNI.class, isInAndroidSdk = false)
public class ShadowPolygonStyleBuilderModuleJNI {
  @Implementation protected static long new_PolygonStyleBuilder() { return ShadowStyleBuilderModuleJNI.builder("PolygonStyleBuilder"); }
  @Implementation protected static void delete_PolygonStyleBuilder(long p) { Native.delete(p); }
  @Implementation protected static long PolygonStyleBuilder_getLineStyle(long p, PolygonStyleBuilder self) { return ShadowStyleBuilderModuleJNI.ref(p, "lineStyle"); }
  @Implementation protected static void PolygonStyleBuilder_setLineStyle(long p, PolygonStyleBuilder self, long lineStyle, LineStyle lineStyle_) { Native.set(p, "lineStyle", Native.obj(lineStyle)); }
  @Implementation protected static long PolygonStyleBuilder_buildStyle(long p, PolygonStyleBuilder self) { return ShadowStyleBuilderModuleJNI.build(p, "PolygonStyle"); }
  @Implementation protected static String PolygonStyleBuilder_swigGetClassName(long p, PolygonStyleBuilder self) { return Native.className(p); }
  @Implementation protected static Object PolygonStyleBuilder_swigGetDirectorObject(long p, PolygonStyleBuilder self) { return Native.director(p); }
  /**
   * SWIG's generated upcast returns the address of a newly allocated base-type smart pointer,
   * whereas this stub returns p itself.
   */
  @Implementation protected static long PolygonStyleBuilder_SWIGSmartPtrUpcast(long p) { return p; }
}
