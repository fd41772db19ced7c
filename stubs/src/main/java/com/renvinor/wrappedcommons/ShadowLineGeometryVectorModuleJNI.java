package com.renvinor.wrappedcommons;

import com.renvinor.geometry.LineGeometry;
import com.renvinor.jni.Native;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/** Stands in for the native engine's std::vector of LineGeometry: a list of stand-in objects. */
@Implements(value = LineGeometryVectorModuleJNI.class, isInAndroidSdk = false)
public class ShadowLineGeometryVectorModuleJNI {
  @Implementation protected static long new_LineGeometryVector__SWIG_0() { return Native.newVector("LineGeometryVector"); }
  @Implementation protected static long new_LineGeometryVector__SWIG_1(long n) { return Native.newVector("LineGeometryVector", n); }
  @Implementation protected static long LineGeometryVector_size(long p, LineGeometryVector self) { return Native.items(p).size(); }
  @Implementation protected static long LineGeometryVector_capacity(long p, LineGeometryVector self) { return Native.capacity(p); }
  @Implementation protected static void LineGeometryVector_reserve(long p, LineGeometryVector self, long n) { Native.reserve(p, n); }
  @Implementation protected static boolean LineGeometryVector_isEmpty(long p, LineGeometryVector self) { return Native.items(p).isEmpty(); }
  @Implementation protected static void LineGeometryVector_clear(long p, LineGeometryVector self) { Native.items(p).clear(); }
  @Implementation protected static void LineGeometryVector_add(long p, LineGeometryVector self, long x, LineGeometry x_) { Native.add(p, x); }
  @Implementation protected static long LineGeometryVector_get(long p, LineGeometryVector self, int i) { return Native.get(p, i); }
  @Implementation protected static void LineGeometryVector_set(long p, LineGeometryVector self, int i, long x, LineGeometry x_) { Native.set(p, i, x); }
  @Implementation protected static void delete_LineGeometryVector(long p) { Native.delete(p); }
}
