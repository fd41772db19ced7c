/*
 * Keeps each MapPos as a Native value of x, y and z; the two-argument constructor sets z to 0.
 */
package com.renvinor.core;

import com.renvinor.jni.Native;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/** Stands in for the native engine's MapPos: a value object with x, y and z. */
@Implements(value = MapPosModuleJNI.class, isInAndroidSdk = false)
public class ShadowMapPosModuleJNI {
  public static Native.Obj pos(double x, double y, double z) {
    return Native.value("MapPos", "x", x, "y", y, "z", z);
  }

  @Implementation protected static long new_MapPos__SWIG_0(double x, double y) { return Native.handle(pos(x, y, 0)); }
  @Implementation protected static long new_MapPos__SWIG_1(double x, double y, double z) { return Native.handle(pos(x, y, z)); }
  @Implementation protected static double MapPos_getX(long p, MapPos self) { return Native.obj(p).num("x"); }
  @Implementation protected static double MapPos_getY(long p, MapPos self) { return Native.obj(p).num("y"); }
  @Implementation protected static double MapPos_getZ(long p, MapPos self) { return Native.obj(p).num("z"); }
  @Implementation protected static void delete_MapPos(long p) { Native.delete(p); }
}
