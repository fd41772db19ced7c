package com.renvinor.styles;

import com.renvinor.jni.Native;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/** Stands in for the native engine's GeometryCollectionStyle (see ShadowStyleModuleJNI). */
@Implements(value = GeometryCollectionStyleModuleJNI.class, isInAndroidSdk = false)
public class ShadowGeometryCollectionStyleModuleJNI {
  @Implementation protected static long new_GeometryCollectionStyle(long pointStyle, PointStyle pointStyle_, long lineStyle, LineStyle lineStyle_, long polygonStyle, PolygonStyle polygonStyle_) { return ShadowStyleModuleJNI.style("GeometryCollectionStyle", "pointStyle", Native.obj(pointStyle), "lineStyle", Native.obj(lineStyle), "polygonStyle", Native.obj(polygonStyle)); }
  @Implementation protected static void delete_GeometryCollectionStyle(long p) { Native.delete(p); }
  @Implementation protected static long GeometryCollectionStyle_getPointStyle(long p, GeometryCollectionStyle self) { return ShadowStyleModuleJNI.ref(p, "pointStyle"); }
  @Implementation protected static long GeometryCollectionStyle_getLineStyle(long p, GeometryCollectionStyle self) { return ShadowStyleModuleJNI.ref(p, "lineStyle"); }
  @Implementation protected static long GeometryCollectionStyle_getPolygonStyle(long p, GeometryCollectionStyle self) { return ShadowStyleModuleJNI.ref(p, "polygonStyle"); }
  @Implementation protected static String GeometryCollectionStyle_swigGetClassName(long p, GeometryCollectionStyle self) { return Native.className(p); }
  @Implementation protected static Object GeometryCollectionStyle_swigGetDirectorObject(long p, GeometryCollectionStyle self) { return Native.director(p); }
  @Implementation protected static long GeometryCollectionStyle_SWIGSmartPtrUpcast(long p) { return p; }
}
