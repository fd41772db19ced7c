package com.renvinor.wrappedcommons;

import com.renvinor.core.ScreenPos;
import com.renvinor.core.ShadowScreenPosModuleJNI;
import com.renvinor.jni.Native;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/** Stands in for the native engine's std::vector of ScreenPos: a list of stand-in objects. */
@Implements(value = ScreenPosVectorModuleJNI.class, isInAndroidSdk = false)
public class ShadowScreenPosVectorModuleJNI {
  @Implementation protected static long new_ScreenPosVector__SWIG_0() { return Native.newVector("ScreenPosVector"); }
  @Implementation protected static long new_ScreenPosVector__SWIG_1(long n) { return Native.newVector("ScreenPosVector", n, () -> ShadowScreenPosModuleJNI.pos(0, 0)); }
  @Implementation protected static long ScreenPosVector_size(long p, ScreenPosVector self) { return Native.items(p).size(); }
  @Implementation protected static long ScreenPosVector_capacity(long p, ScreenPosVector self) { return Native.capacity(p); }
  @Implementation protected static void ScreenPosVector_reserve(long p, ScreenPosVector self, long n) { Native.reserve(p, n); }
  @Implementation protected static boolean ScreenPosVector_isEmpty(long p, ScreenPosVector self) { return Native.items(p).isEmpty(); }
  @Implementation protected static void ScreenPosVector_clear(long p, ScreenPosVector self) { Native.items(p).clear(); }
  @Implementation protected static void ScreenPosVector_add(long p, ScreenPosVector self, long x, ScreenPos x_) { Native.add(p, x); }
  @Implementation protected static long ScreenPosVector_get(long p, ScreenPosVector self, int i) { return Native.get(p, i); }
  @Implementation protected static void ScreenPosVector_set(long p, ScreenPosVector self, int i, long x, ScreenPos x_) { Native.set(p, i, x); }
  @Implementation protected static void delete_ScreenPosVector(long p) { Native.delete(p); }
}
