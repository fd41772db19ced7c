package com.renvinor.wrappedcommons;

import com.renvinor.geometry.PointGeometry;
import com.renvinor.jni.Native;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/** Stands in for the native engine's std::vector of PointGeometry: a list of stand-in objects. */
@Implements(value = PointGeometryVectorModuleJNI.class, isInAndroidSdk = false)
public class ShadowPointGeometryVectorModuleJNI {
  @Implementation protected static long new_PointGeometryVector__SWIG_0() { return Native.newVector("PointGeometryVector"); }
  @Implementation protected static long new_PointGeometryVector__SWIG_1(long n) { return Native.newVector("PointGeometryVector", n); }
  @Implementation protected static long PointGeometryVector_size(long p, PointGeometryVector self) { return Native.items(p).size(); }
  @Implementation protected static long PointGeometryVector_capacity(long p, PointGeometryVector self) { return Native.capacity(p); }
  @Implementation protected static void PointGeometryVector_reserve(long p, PointGeometryVector self, long n) { Native.reserve(p, n); }
  @Implementation protected static boolean PointGeometryVector_isEmpty(long p, PointGeometryVector self) { return Native.items(p).isEmpty(); }
  @Implementation protected static void PointGeometryVector_clear(long p, PointGeometryVector self) { Native.items(p).clear(); }
  @Implementation protected static void PointGeometryVector_add(long p, PointGeometryVector self, long x, PointGeometry x_) { Native.add(p, x); }
  @Implementation protected static long PointGeometryVector_get(long p, PointGeometryVector self, int i) { return Native.get(p, i); }
  @Implementation protected static void PointGeometryVector_set(long p, PointGeometryVector self, int i, long x, PointGeometry x_) { Native.set(p, i, x); }
  @Implementation protected static void delete_PointGeometryVector(long p) { Native.delete(p); }
}
