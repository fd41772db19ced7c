package com.renvinor.styles;

import com.renvinor.jni.Native;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * Stands in for the native engine's Style, and holds what every style shadow shares. A style
 * object's field "v" holds its values: a copy of its builder's fields taken at buildStyle(), so a
 * later change to the builder does not reach it, or its constructor's arguments. Style getters
 * read from there.
 */
@Implements(value = StyleModuleJNI.class, isInAndroidSdk = false)
public class ShadowStyleModuleJNI {
  /** A new style of the given class holding the given name/value pairs. */
  public static long style(String className, Object... values) {
    Native.Obj v = Native.object(className);
    for (int i = 0; i < values.length; i += 2) {
      v.set((String) values[i], values[i + 1]);
    }
    return style(className, v);
  }

  static long style(String className, Native.Obj values) {
    return Native.handle(Native.object(className).set("v", values));
  }

  static Native.Obj v(long p) {
    return Native.get(p, "v");
  }

  static float f(long p, String name) { return (float) v(p).num(name); }
  static int i(long p, String name) { return (int) v(p).num(name); }
  static boolean b(long p, String name) { return Boolean.TRUE.equals(v(p).get(name)); }
  static String s(long p, String name) { return v(p).get(name); }
  static long ref(long p, String name) { return Native.ref(v(p).get(name)); }

  @Implementation protected static void delete_Style(long p) { Native.delete(p); }
  @Implementation protected static long Style_getColor(long p, Style self) { return ref(p, "color"); }
  @Implementation protected static String Style_swigGetClassName(long p, Style self) { return Native.className(p); }
  @Implementation protected static Object Style_swigGetDirectorObject(long p, Style self) { return Native.director(p); }
}
