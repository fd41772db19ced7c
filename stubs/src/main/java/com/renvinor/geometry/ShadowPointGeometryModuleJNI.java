package com.renvinor.geometry;

import com.renvinor.core.MapPos;
import com.renvinor.jni.Native;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/** Stands in for the native engine's PointGeometry (see ShadowGeometryModuleJNI). */
@Implements(value = PointGeometryModuleJNI.class, isInAndroidSdk = false)
public class ShadowPointGeometryModuleJNI {
  @Implementation protected static long new_PointGeometry(long pos, MapPos pos_) { return Native.handle(ShadowGeometryModuleJNI.point(Native.obj(pos))); }
  @Implementation protected static void delete_PointGeometry(long p) { Native.delete(p); }
  @Implementation protected static long PointGeometry_getCenterPos(long p, PointGeometry self) { return ShadowGeometryModuleJNI.center(p); }
  @Implementation protected static long PointGeometry_getPos(long p, PointGeometry self) { return Native.ref(Native.get(p, "pos")); }
  @Implementation protected static String PointGeometry_swigGetClassName(long p, PointGeometry self) { return Native.className(p); }
  @Implementation protected static Object PointGeometry_swigGetDirectorObject(long p, PointGeometry self) { return Native.director(p); }
  /**
   * Returns the same handle, unlike SWIG's shared_ptr upcast, which returns a new base-class
   * shared_ptr handle of its own.
   */
  @Implementation protected static long PointGeometry_SWIGSmartPtrUpcast(long p) { return p; }
}
