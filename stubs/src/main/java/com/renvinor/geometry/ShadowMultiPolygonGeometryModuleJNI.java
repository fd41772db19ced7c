package com.renvinor.geometry;

import com.renvinor.jni.Native;
import com.renvinor.wrappedcommons.PolygonGeometryVector;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/** Stands in for the native engine's MultiPolygonGeometry (see ShadowGeometryModuleJNI). */
@Implements(value = MultiPolygonGeometryModuleJNI.class, isInAndroidSdk = false)
public class ShadowMultiPolygonGeometryModuleJNI {
  @Implementation protected static long new_MultiPolygonGeometry(long geometries, PolygonGeometryVector geometries_) { return Native.handle(ShadowGeometryModuleJNI.multi("MultiPolygonGeometry", Native.items(geometries))); }
  @Implementation protected static void delete_MultiPolygonGeometry(long p) { Native.delete(p); }
  @Implementation protected static long MultiPolygonGeometry_getGeometry(long p, MultiPolygonGeometry self, int i) { return Native.ref(Native.<java.util.List<Native.Obj>>get(p, "geometries").get(i)); }
  @Implementation protected static String MultiPolygonGeometry_swigGetClassName(long p, MultiPolygonGeometry self) { return Native.className(p); }
  @Implementation protected static Object MultiPolygonGeometry_swigGetDirectorObject(long p, MultiPolygonGeometry self) { return Native.director(p); }
  /**
   * Returns the same handle, unlike SWIG's shared_ptr upcast, which returns a new base-class
   * shared_ptr handle of its own.
   */
  @Implementation protected static long MultiPolygonGeometry_SWIGSmartPtrUpcast(long p) { return p; }
}
