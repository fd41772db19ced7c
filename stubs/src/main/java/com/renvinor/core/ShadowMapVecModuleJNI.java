/*
 * Keeps each MapVec as a Native value of x, y and z.
 */
package com.renvinor.core;

import com.renvinor.jni.Native;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/** Stands in for the native engine's MapVec: a value object with x, y and z. */
@Implements(value = MapVecModuleJNI.class, isInAndroidSdk = false)
public class ShadowMapVecModuleJNI {
  @Implementation protected static long new_MapVec(double x, double y, double z) { return Native.handle(Native.value("MapVec", "x", x, "y", y, "z", z)); }
  @Implementation protected static double MapVec_getX(long p, MapVec self) { return Native.obj(p).num("x"); }
  @Implementation protected static double MapVec_getY(long p, MapVec self) { return Native.obj(p).num("y"); }
  @Implementation protected static double MapVec_getZ(long p, MapVec self) { return Native.obj(p).num("z"); }
  @Implementation protected static void delete_MapVec(long p) { Native.delete(p); }
}
