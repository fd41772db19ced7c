package com.renvinor.geometry;

import com.renvinor.jni.Native;
import com.renvinor.wrappedcommons.PointGeometryVector;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/** Stands in for the native engine's MultiPointGeometry (see ShadowGeometryModuleJNI). */
@Implements(value = MultiPointGeometryModuleJNI.class, isInAndroidSdk = false)
public class ShadowMultiPointGeometryModuleJNI {
  @Implementation protected static long new_MultiPointGeometry(long geometries, PointGeometryVector geometries_) { return Native.handle(ShadowGeometryModuleJNI.multi("MultiPointGeometry", Native.items(geometries))); }
  @Implementation protected static void delete_MultiPointGeometry(long p) { Native.delete(p); }
  @Implementation protected static long MultiPointGeometry_getGeometry(long p, MultiPointGeometry self, int i) { return Native.ref(Native.<java.util.List<Native.Obj>>get(p, "geometries").get(i)); }
  @Implementation protected static String MultiPointGeometry_swigGetClassName(long p, MultiPointGeometry self) { return Native.className(p); }
  @Implementation protected static Object MultiPointGeometry_swigGetDirectorObject(long p, MultiPointGeometry self) { return Native.director(p); }
  /**
   * Returns the same handle, unlike SWIG's shared_ptr upcast, which returns a new base-class
   * shared_ptr handle of its own.
   */
  @Implementation protected static long MultiPointGeometry_SWIGSmartPtrUpcast(long p) { return p; }
}
