package com.renvinor.geometry;

import com.renvinor.jni.Native;
import org.locationtech.jts.simplify.DouglasPeuckerSimplifier;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * Stands in for the native engine's Douglas-Peucker simplifier: hands on to JTS. The per-call
 * float scales the simplifier's own tolerance (tolerance x scale is the largest error dropped).
 */
@Implements(value = DouglasPeuckerGeometrySimplifierModuleJNI.class, isInAndroidSdk = false)
public class ShadowDouglasPeuckerGeometrySimplifierModuleJNI {
  static long simplify(long p, long geometry, float scale) {
    return Native.handle(ShadowGeometryModuleJNI.fromJts(DouglasPeuckerSimplifier.simplify(ShadowGeometryModuleJNI.toJts(Native.obj(geometry)), Native.obj(p).num("tolerance") * scale)));
  }

  @Implementation protected static long new_DouglasPeuckerGeometrySimplifier(float tolerance) { return Native.handle(Native.object("DouglasPeuckerGeometrySimplifier").set("tolerance", tolerance)); }
  @Implementation protected static long DouglasPeuckerGeometrySimplifier_simplify(long p, DouglasPeuckerGeometrySimplifier self, long geometry, Geometry geometry_, float scale) { return simplify(p, geometry, scale); }
  @Implementation protected static String DouglasPeuckerGeometrySimplifier_swigGetClassName(long p, DouglasPeuckerGeometrySimplifier self) { return Native.className(p); }
  @Implementation protected static Object DouglasPeuckerGeometrySimplifier_swigGetDirectorObject(long p, DouglasPeuckerGeometrySimplifier self) { return Native.director(p); }
  @Implementation protected static void delete_DouglasPeuckerGeometrySimplifier(long p) { Native.delete(p); }
  /**
   * Returns p itself, whereas SWIG's shared_ptr upcast allocates a new base-class shared_ptr, or 0
   * for 0.
   */
  @Implementation protected static long DouglasPeuckerGeometrySimplifier_SWIGSmartPtrUpcast(long p) { return p; }
}
