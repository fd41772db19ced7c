package com.renvinor.wrappedcommons;

import com.renvinor.core.MapPos;
import com.renvinor.core.ShadowMapPosModuleJNI;
import com.renvinor.jni.Native;
import java.util.List;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/** Stands in for the native engine's std::vectors of MapPos (MapPosVector) and of MapPosVector (MapPosVectorVector): lists of stand-in objects. */
@Implements(value = MapPosVectorsModuleJNI.class, isInAndroidSdk = false)
public class ShadowMapPosVectorsModuleJNI {
  @Implementation protected static long new_MapPosVector__SWIG_0() { return Native.newVector("MapPosVector"); }
  @Implementation protected static long new_MapPosVector__SWIG_1(long n) { return Native.newVector("MapPosVector", n, () -> ShadowMapPosModuleJNI.pos(0, 0, 0)); }
  @Implementation protected static long MapPosVector_size(long p, MapPosVector self) { return Native.items(p).size(); }
  @Implementation protected static long MapPosVector_capacity(long p, MapPosVector self) { return Native.capacity(p); }
  @Implementation protected static void MapPosVector_reserve(long p, MapPosVector self, long n) { Native.reserve(p, n); }
  @Implementation protected static boolean MapPosVector_isEmpty(long p, MapPosVector self) { return Native.items(p).isEmpty(); }
  @Implementation protected static void MapPosVector_clear(long p, MapPosVector self) { Native.items(p).clear(); }
  @Implementation protected static void MapPosVector_add(long p, MapPosVector self, long x, MapPos x_) { Native.add(p, x); }
  @Implementation protected static long MapPosVector_get(long p, MapPosVector self, int i) { return Native.get(p, i); }
  @Implementation protected static void MapPosVector_set(long p, MapPosVector self, int i, long x, MapPos x_) { Native.set(p, i, x); }
  @Implementation protected static void delete_MapPosVector(long p) { Native.delete(p); }
  @Implementation protected static long new_MapPosVectorVector__SWIG_0() { return Native.newVector("MapPosVectorVector"); }
  @Implementation protected static long new_MapPosVectorVector__SWIG_1(long n) { return Native.newVector("MapPosVectorVector", n, () -> Native.vector("MapPosVector", List.of())); }
  @Implementation protected static long MapPosVectorVector_size(long p, MapPosVectorVector self) { return Native.items(p).size(); }
  @Implementation protected static long MapPosVectorVector_capacity(long p, MapPosVectorVector self) { return Native.capacity(p); }
  @Implementation protected static void MapPosVectorVector_reserve(long p, MapPosVectorVector self, long n) { Native.reserve(p, n); }
  @Implementation protected static boolean MapPosVectorVector_isEmpty(long p, MapPosVectorVector self) { return Native.items(p).isEmpty(); }
  @Implementation protected static void MapPosVectorVector_clear(long p, MapPosVectorVector self) { Native.items(p).clear(); }
  @Implementation protected static void MapPosVectorVector_add(long p, MapPosVectorVector self, long x, MapPosVector x_) { Native.items(p).add(Native.vector("MapPosVector", Native.items(x))); }
  @Implementation protected static long MapPosVectorVector_get(long p, MapPosVectorVector self, int i) { return Native.get(p, i); }
  @Implementation protected static void MapPosVectorVector_set(long p, MapPosVectorVector self, int i, long x, MapPosVector x_) { Native.items(p).set(i, Native.vector("MapPosVector", Native.items(x))); }
  @Implementation protected static void delete_MapPosVectorVector(long p) { Native.delete(p); }
}
