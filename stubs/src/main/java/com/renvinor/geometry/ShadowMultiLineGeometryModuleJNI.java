package com.renvinor.geometry;

import com.renvinor.jni.Native;
import com.renvinor.wrappedcommons.LineGeometryVector;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/** Stands in for the native engine's MultiLineGeometry (see ShadowGeometryModuleJNI). */
@Implements(value = MultiLineGeometryModuleJNI.class, isInAndroidSdk = false)
public class ShadowMultiLineGeometryModuleJNI {
  @Implementation protected static long new_MultiLineGeometry(long geometries, LineGeometryVector geometries_) { return Native.handle(ShadowGeometryModuleJNI.multi("MultiLineGeometry", Native.items(geometries))); }
  @Implementation protected static void delete_MultiLineGeometry(long p) { Native.delete(p); }
  @Implementation protected static long MultiLineGeometry_getGeometry(long p, MultiLineGeometry self, int i) { return Native.ref(Native.<java.util.List<Native.Obj>>get(p, "geometries").get(i)); }
  @Implementation protected static String MultiLineGeometry_swigGetClassName(long p, MultiLineGeometry self) { return Native.className(p); }
  @Implementation protected static Object MultiLineGeometry_swigGetDirectorObject(long p, MultiLineGeometry self) { return Native.director(p); }
  /**
   * Returns the same handle, unlike SWIG's shared_ptr upcast, which returns a new base-class
   * shared_ptr handle of its own.
   */
  @Implementation protected static long MultiLineGeometry_SWIGSmartPtrUpcast(long p) { return p; }
}
