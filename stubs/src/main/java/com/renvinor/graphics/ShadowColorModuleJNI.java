package com.renvinor.graphics;

import com.renvinor.jni.Native;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/** Stands in for the native engine's Color: a value object holding one ARGB integer. */
@Implements(value = ColorModuleJNI.class, isInAndroidSdk = false)
public class ShadowColorModuleJNI {
  public static Native.Obj color(int argb) {
    return Native.value("Color", "argb", argb);
  }

  private static int argb(long p) {
    return Native.<Integer>get(p, "argb");
  }

  @Implementation protected static long new_Color__SWIG_0(short r, short g, short b, short a) { return Native.handle(color((a & 0xff) << 24 | (r & 0xff) << 16 | (g & 0xff) << 8 | (b & 0xff))); }
  @Implementation protected static long new_Color__SWIG_1(int argb) { return Native.handle(color(argb)); }
  @Implementation protected static short Color_getR(long p, Color self) { return (short) (argb(p) >> 16 & 0xff); }
  @Implementation protected static short Color_getG(long p, Color self) { return (short) (argb(p) >> 8 & 0xff); }
  @Implementation protected static short Color_getB(long p, Color self) { return (short) (argb(p) & 0xff); }
  @Implementation protected static short Color_getA(long p, Color self) { return (short) (argb(p) >>> 24); }
  @Implementation protected static int Color_getARGB(long p, Color self) { return argb(p); }
  @Implementation protected static void delete_Color(long p) { Native.delete(p); }
}
