package com.renvinor.geometry;

import com.renvinor.jni.Native;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/** Stands in for the native engine's simplifier base: every simplifier there is Douglas-Peucker. */
@Implements(value = GeometrySimplifierModuleJNI.class, isInAndroidSdk = false)
public class ShadowGeometrySimplifierModuleJNI {
  @Implementation protected static void delete_GeometrySimplifier(long p) { Native.delete(p); }
  @Implementation protected static long GeometrySimplifier_simplify(long p, GeometrySimplifier self, long geometry, Geometry geometry_, float scale) { return ShadowDouglasPeuckerGeometrySimplifierModuleJNI.simplify(p, geometry, scale); }
  @Implementation protected static String GeometrySimplifier_swigGetClassName(long p, GeometrySimplifier self) { return Native.className(p); }
  @Implementation protected static Object GeometrySimplifier_swigGetDirectorObject(long p, GeometrySimplifier self) { return Native.director(p); }
}
