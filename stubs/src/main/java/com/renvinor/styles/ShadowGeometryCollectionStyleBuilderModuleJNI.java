package com.renvinor.styles;

import com.renvinor.jni.Native;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/** Stands in for the native engine's GeometryCollectionStyleBuilder (see ShadowStyleBuilderModuleJNI). */
@Implements(value = GeometryCollectionStyleBuilderModuleJNI.class, isInAndroidSdk = false)
public class ShadowGeometryCollectionStyleBuilderModuleJNI {
  @Implementation protected static long new_GeometryCollectionStyleBuilder() { return ShadowStyleBuilderModuleJNI.builder("GeometryCollectionStyleBuilder"); }
  @Implementation protected static void delete_GeometryCollectionStyleBuilder(long p) { Native.delete(p); }
  @Implementation protected static long GeometryCollectionStyleBuilder_getPointStyle(long p, GeometryCollectionStyleBuilder self) { return ShadowStyleBuilderModuleJNI.ref(p, "pointStyle"); }
  @Implementation protected static void GeometryCollectionStyleBuilder_setPointStyle(long p, GeometryCollectionStyleBuilder self, long pointStyle, PointStyle pointStyle_) { Native.set(p, "pointStyle", Native.obj(pointStyle)); }
  @Implementation protected static long GeometryCollectionStyleBuilder_getLineStyle(long p, GeometryCollectionStyleBuilder self) { return ShadowStyleBuilderModuleJNI.ref(p, "lineStyle"); }
  @Implementation protected static void GeometryCollectionStyleBuilder_setLineStyle(long p, GeometryCollectionStyleBuilder self, long lineStyle, LineStyle lineStyle_) { Native.set(p, "lineStyle", Native.obj(lineStyle)); }
  @Implementation protected static long GeometryCollectionStyleBuilder_getPolygonStyle(long p, GeometryCollectionStyleBuilder self) { return ShadowStyleBuilderModuleJNI.ref(p, "polygonStyle"); }
  @Implementation protected static void GeometryCollectionStyleBuilder_setPolygonStyle(long p, GeometryCollectionStyleBuilder self, long polygonStyle, PolygonStyle polygonStyle_) { Native.set(p, "polygonStyle", Native.obj(polygonStyle)); }
  @Implementation protected static long GeometryCollectionStyleBuilder_buildStyle(long p, GeometryCollectionStyleBuilder self) { return ShadowStyleBuilderModuleJNI.build(p, "GeometryCollectionStyle"); }
  @Implementation protected static String GeometryCollectionStyleBuilder_swigGetClassName(long p, GeometryCollectionStyleBuilder self) { return Native.className(p); }
  @Implementation protected static Object GeometryCollectionStyleBuilder_swigGetDirectorObject(long p, GeometryCollectionStyleBuilder self) { return Native.director(p); }
  @Implementation protected static long GeometryCollectionStyleBuilder_SWIGSmartPtrUpcast(long p) { return p; }
}
