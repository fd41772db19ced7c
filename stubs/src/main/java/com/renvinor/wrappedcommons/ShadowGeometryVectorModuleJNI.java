package com.renvinor.wrappedcommons;

import com.renvinor.geometry.Geometry;
import com.renvinor.jni.Native;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/** Stands in for the native engine's std::vector of Geometry: a list of stand-in objects. */
@Implements(value = GeometryVectorModuleJNI.class, isInAndroidSdk = false)
public class ShadowGeometryVectorModuleJNI {
  @Implementation protected static long new_GeometryVector__SWIG_0() { return Native.newVector("GeometryVector"); }
  @Implementation protected static long new_GeometryVector__SWIG_1(long n) { return Native.newVector("GeometryVector", n); }
  @Implementation protected static long GeometryVector_size(long p, GeometryVector self) { return Native.items(p).size(); }
  @Implementation protected static long GeometryVector_capacity(long p, GeometryVector self) { return Native.capacity(p); }
  @Implementation protected static void GeometryVector_reserve(long p, GeometryVector self, long n) { Native.reserve(p, n); }
  @Implementation protected static boolean GeometryVector_isEmpty(long p, GeometryVector self) { return Native.items(p).isEmpty(); }
  @Implementation protected static void GeometryVector_clear(long p, GeometryVector self) { Native.items(p).clear(); }
  @Implementation protected static void GeometryVector_add(long p, GeometryVector self, long x, Geometry x_) { Native.add(p, x); }
  @Implementation protected static long GeometryVector_get(long p, GeometryVector self, int i) { return Native.get(p, i); }
  @Implementation protected static void GeometryVector_set(long p, GeometryVector self, int i, long x, Geometry x_) { Native.set(p, i, x); }
  @Implementation protected static void delete_GeometryVector(long p) { Native.delete(p); }
}
