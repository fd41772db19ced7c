package com.renvinor.geometry;

import com.renvinor.jni.Native;
import com.renvinor.wrappedcommons.GeometryVector;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/** Stands in for the native engine's MultiGeometry (see ShadowGeometryModuleJNI). */
@Implements(value = MultiGeometryModuleJNI.class, isInAndroidSdk = false)
public class ShadowMultiGeometryModuleJNI {
  @Implementation protected static long new_MultiGeometry(long geometries, GeometryVector geometries_) { return Native.handle(ShadowGeometryModuleJNI.multi("MultiGeometry", Native.items(geometries))); }
  @Implementation protected static void delete_MultiGeometry(long p) { Native.delete(p); }
  @Implementation protected static long MultiGeometry_getCenterPos(long p, MultiGeometry self) { return ShadowGeometryModuleJNI.center(p); }
  @Implementation protected static int MultiGeometry_getGeometryCount(long p, MultiGeometry self) { return Native.<java.util.List<Native.Obj>>get(p, "geometries").size(); }
  @Implementation protected static long MultiGeometry_getGeometry(long p, MultiGeometry self, int i) { return Native.ref(Native.<java.util.List<Native.Obj>>get(p, "geometries").get(i)); }
  @Implementation protected static String MultiGeometry_swigGetClassName(long p, MultiGeometry self) { return Native.className(p); }
  @Implementation protected static Object MultiGeometry_swigGetDirectorObject(long p, MultiGeometry self) { return Native.director(p); }
  /**
   * Returns the same handle, unlike SWIG's shared_ptr upcast, which returns a new base-class
   * shared_ptr handle of its own.
   */
  @Implementation protected static long MultiGeometry_SWIGSmartPtrUpcast(long p) { return p; }
}
