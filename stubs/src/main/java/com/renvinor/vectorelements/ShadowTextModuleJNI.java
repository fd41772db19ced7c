package com.renvinor.vectorelements;

import com.renvinor.core.MapPos;
import com.renvinor.geometry.Geometry;
import com.renvinor.jni.Native;
import com.renvinor.styles.TextStyle;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * Stands in for the native engine's Text (see ShadowVectorElementModuleJNI): its bitmap holds the
 * text at the style's font size, in its font colour, with the stroke width as margin.
 */
@Implements(value = TextModuleJNI.class, isInAndroidSdk = false)
public class ShadowTextModuleJNI {
  private static long draw(long p, float dpToPX) {
    Native.Obj style = Native.get(p, "style"), v = style == null ? Native.object("TextStyle").set("fontSize", 20) : style.get("v");
    Native.Obj color = v.get("color");
    return ShadowLabelModuleJNI.bitmap(new String[] { Native.get(p, "text") }, new float[] { (float) v.num("fontSize") * dpToPX }, (float) v.num("strokeWidth") * dpToPX, color == null ? 0xff000000 : color.<Integer>get("argb"), 0);
  }

  @Implementation protected static long new_Text__SWIG_0(long base, Billboard base_, long style, TextStyle style_, String text) { return Native.handle(ShadowVectorElementModuleJNI.billboard("Text", base, 0, 0, style).set("text", text == null ? "" : text)); }
  @Implementation protected static long new_Text__SWIG_1(long geometry, Geometry geometry_, long style, TextStyle style_, String text) { return Native.handle(ShadowVectorElementModuleJNI.billboard("Text", 0, geometry, 0, style).set("text", text == null ? "" : text)); }
  @Implementation protected static long new_Text__SWIG_2(long pos, MapPos pos_, long style, TextStyle style_, String text) { return Native.handle(ShadowVectorElementModuleJNI.billboard("Text", 0, 0, pos, style).set("text", text == null ? "" : text)); }
  @Implementation protected static void delete_Text(long p) { Native.delete(p); }
  @Implementation protected static long Text_drawBitmap(long p, Text self, float dpToPX) { return draw(p, dpToPX); }
  @Implementation protected static String Text_getText(long p, Text self) { return Native.get(p, "text"); }
  @Implementation protected static void Text_setText(long p, Text self, String text) { Native.set(p, "text", text == null ? "" : text); }
  @Implementation protected static long Text_getStyle(long p, Text self) { return Native.ref(Native.get(p, "style")); }
  @Implementation protected static void Text_setStyle(long p, Text self, long style, TextStyle style_) { Native.set(p, "style", Native.obj(style)); }
  @Implementation protected static String Text_swigGetClassName(long p, Text self) { return Native.className(p); }
  @Implementation protected static Object Text_swigGetDirectorObject(long p, Text self) { return Native.director(p); }
  /**
   * Returns the handle it is given, whereas SWIG's smart-pointer upcast allocates a new shared
   * pointer to the same object and returns that pointer's handle, so the two handles differ there
   * but are one and the same here.
   */
  @Implementation protected static long Text_SWIGSmartPtrUpcast(long p) { return p; }
}
