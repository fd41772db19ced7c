package com.renvinor.styles;

import com.renvinor.graphics.Color;
import com.renvinor.graphics.ShadowColorModuleJNI;
import com.renvinor.jni.Native;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * Stands in for the native engine's StyleBuilder, and holds what every builder shadow shares. A
 * builder keeps what is set in its own fields; each builder's defaults are set when it is made.
 */
@Implements(value = StyleBuilderModuleJNI.class, isInAndroidSdk = false)
public class ShadowStyleBuilderModuleJNI {
  /** A new builder of the given class: white, then the given name/value defaults. */
  public static long builder(String className, Object... defaults) {
    Native.Obj o = Native.object(className).set("color", ShadowColorModuleJNI.color(0xffffffff));
    for (int i = 0; i < defaults.length; i += 2) {
      o.set((String) defaults[i], defaults[i + 1]);
    }
    return Native.handle(o);
  }

  /** A new style of the given class holding a copy of the builder's current values. */
  static long build(long p, String styleClass) {
    return ShadowStyleModuleJNI.style(styleClass, Native.obj(p).copy());
  }

  static float f(long p, String name) { return (float) Native.obj(p).num(name); }
  static int i(long p, String name) { return (int) Native.obj(p).num(name); }
  static boolean b(long p, String name) { return Boolean.TRUE.equals(Native.get(p, name)); }
  static String s(long p, String name) { return Native.get(p, name); }
  static long ref(long p, String name) { return Native.ref(Native.get(p, name)); }

  @Implementation protected static void delete_StyleBuilder(long p) { Native.delete(p); }
  @Implementation protected static long StyleBuilder_getColor(long p, StyleBuilder self) { return ref(p, "color"); }
  @Implementation protected static void StyleBuilder_setColor(long p, StyleBuilder self, long color, Color color_) { Native.set(p, "color", Native.obj(color)); }
  @Implementation protected static String StyleBuilder_swigGetClassName(long p, StyleBuilder self) { return Native.className(p); }
  @Implementation protected static Object StyleBuilder_swigGetDirectorObject(long p, StyleBuilder self) { return Native.director(p); }
}
