package com.renvinor.wrappedcommons;

import com.renvinor.geometry.PolygonGeometry;
import com.renvinor.jni.Native;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/** Stands in for the native engine's std::vector of PolygonGeometry: a list of stand-in objects. */
@Implements(value = PolygonGeometryVectorModuleJNI.class, isInAndroidSdk = false)
public class ShadowPolygonGeometryVectorModuleJNI {
  @Implementation protected static long new_PolygonGeometryVector__SWIG_0() { return Native.newVector("PolygonGeometryVector"); }
  @Implementation protected static long new_PolygonGeometryVector__SWIG_1(long n) { return Native.newVector("PolygonGeometryVector", n); }
  @Implementation protected static long PolygonGeometryVector_size(long p, PolygonGeometryVector self) { return Native.items(p).size(); }
  @Implementation protected static long PolygonGeometryVector_capacity(long p, PolygonGeometryVector self) { return Native.capacity(p); }
  @Implementation protected static void PolygonGeometryVector_reserve(long p, PolygonGeometryVector self, long n) { Native.reserve(p, n); }
  @Implementation protected static boolean PolygonGeometryVector_isEmpty(long p, PolygonGeometryVector self) { return Native.items(p).isEmpty(); }
  @Implementation protected static void PolygonGeometryVector_clear(long p, PolygonGeometryVector self) { Native.items(p).clear(); }
  @Implementation protected static void PolygonGeometryVector_add(long p, PolygonGeometryVector self, long x, PolygonGeometry x_) { Native.add(p, x); }
  @Implementation protected static long PolygonGeometryVector_get(long p, PolygonGeometryVector self, int i) { return Native.get(p, i); }
  @Implementation protected static void PolygonGeometryVector_set(long p, PolygonGeometryVector self, int i, long x, PolygonGeometry x_) { Native.set(p, i, x); }
  @Implementation protected static void delete_PolygonGeometryVector(long p) { Native.delete(p); }
}
