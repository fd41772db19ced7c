package com.renvinor.geometry;

import com.renvinor.jni.Native;
import com.renvinor.wrappedcommons.MapPosVector;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/** Stands in for the native engine's LineGeometry (see ShadowGeometryModuleJNI). */
@Implements(value = LineGeometryModuleJNI.class, isInAndroidSdk = false)
public class ShadowLineGeometryModuleJNI {
  @Implementation protected static long new_LineGeometry(long poses, MapPosVector poses_) { return Native.handle(ShadowGeometryModuleJNI.line(Native.items(poses))); }
  @Implementation protected static void delete_LineGeometry(long p) { Native.delete(p); }
  @Implementation protected static long LineGeometry_getCenterPos(long p, LineGeometry self) { return ShadowGeometryModuleJNI.center(p); }
  @Implementation protected static long LineGeometry_getPoses(long p, LineGeometry self) { return Native.handle(Native.vector("MapPosVector", Native.get(p, "poses"))); }
  @Implementation protected static String LineGeometry_swigGetClassName(long p, LineGeometry self) { return Native.className(p); }
  @Implementation protected static Object LineGeometry_swigGetDirectorObject(long p, LineGeometry self) { return Native.director(p); }
  /**
   * Returns the same handle, unlike SWIG's shared_ptr upcast, which returns a new base-class
   * shared_ptr handle of its own.
   */
  @Implementation protected static long LineGeometry_SWIGSmartPtrUpcast(long p) { return p; }
}
