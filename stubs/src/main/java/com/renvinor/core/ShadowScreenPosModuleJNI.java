/*
 * Keeps coordinates as floats, so doubles passed to pos are narrowed. Equality and hashing go
 * through the toString text, and a zero handle is never equal.
 */
package com.renvinor.core;

import com.renvinor.jni.Native;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/** Stands in for the native engine's ScreenPos: a value object with x and y. */
@Implements(value = ScreenPosModuleJNI.class, isInAndroidSdk = false)
public class ShadowScreenPosModuleJNI {
  public static Native.Obj pos(double x, double y) {
    return Native.value("ScreenPos", "x", (float) x, "y", (float) y);
  }

  @Implementation protected static void delete_ScreenPos(long p) { Native.delete(p); }
  @Implementation protected static long new_ScreenPos__SWIG_0() { return Native.handle(pos(0, 0)); }
  @Implementation protected static long new_ScreenPos__SWIG_1(float x, float y) { return Native.handle(pos(x, y)); }
  @Implementation protected static float ScreenPos_getX(long p, ScreenPos self) { return (float) Native.obj(p).num("x"); }
  @Implementation protected static float ScreenPos_getY(long p, ScreenPos self) { return (float) Native.obj(p).num("y"); }
  @Implementation protected static boolean ScreenPos_equalsInternal(long p, ScreenPos self, long q, ScreenPos other) {
    return q != 0 && ScreenPos_toString(p, self).equals(ScreenPos_toString(q, other));
  }
  @Implementation protected static int ScreenPos_hashCodeInternal(long p, ScreenPos self) { return ScreenPos_toString(p, self).hashCode(); }
  @Implementation protected static String ScreenPos_toString(long p, ScreenPos self) {
    return "ScreenPos [x=" + ScreenPos_getX(p, self) + ", y=" + ScreenPos_getY(p, self) + "]";
  }
}
