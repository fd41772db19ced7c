/*
 * Stores the title and description on the billboard object, turning null into an empty string, and
 * draws them only when a bitmap is asked for, ignoring the requested size and zoom.
 */
package com.renvinor.vectorelements;

import com.renvinor.core.MapPos;
import com.renvinor.core.ScreenPos;
import com.renvinor.geometry.Geometry;
import com.renvinor.jni.Native;
import com.renvinor.styles.BalloonPopupStyle;
import java.util.ArrayList;
import java.util.List;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * Stands in for the native engine's BalloonPopup (see ShadowVectorElementModuleJNI): its bitmap
 * holds the title (16 dp) over the description (14 dp), both scaled by the font scale, with an
 * 8 dp margin, on the style's colour.
 */
@Implements(value = BalloonPopupModuleJNI.class, isInAndroidSdk = false)
public class ShadowBalloonPopupModuleJNI {
  private static long create(Native.Obj popup, String title, String description) {
    return Native.handle(popup.set("title", title == null ? "" : title).set("description", description == null ? "" : description));
  }

  /**
   * Empty strings are skipped, so an empty title puts the description on top. With a dpToPX of 2
   * and a font scale of 1, the title is 32 px. Text is black, on the style's colour, or on white
   * without a style.
   */
  private static long draw(long p, float dpToPX, float fontScale) {
    List<String> lines = new ArrayList<>();
    List<Float> sizes = new ArrayList<>();
    for (Object[] line : new Object[][] { { Native.get(p, "title"), 16f }, { Native.get(p, "description"), 14f } }) {
      if (!((String) line[0]).isEmpty()) {
        lines.add((String) line[0]);
        sizes.add((Float) line[1] * dpToPX * fontScale);
      }
    }
    float[] px = new float[sizes.size()];
    for (int i = 0; i < px.length; i++) {
      px[i] = sizes.get(i);
    }
    Native.Obj style = Native.get(p, "style"), color = style == null ? null : style.<Native.Obj>get("v").get("color");
    return ShadowLabelModuleJNI.bitmap(lines.toArray(new String[0]), px, 8 * dpToPX, 0xff000000, color == null ? 0xffffffff : color.<Integer>get("argb"));
  }

  @Implementation protected static long new_BalloonPopup__SWIG_0(long base, Billboard base_, long style, BalloonPopupStyle style_, String title, String description) { return create(ShadowVectorElementModuleJNI.billboard("BalloonPopup", base, 0, 0, style), title, description); }
  @Implementation protected static long new_BalloonPopup__SWIG_1(long geometry, Geometry geometry_, long style, BalloonPopupStyle style_, String title, String description) { return create(ShadowVectorElementModuleJNI.billboard("BalloonPopup", 0, geometry, 0, style), title, description); }
  @Implementation protected static long new_BalloonPopup__SWIG_2(long pos, MapPos pos_, long style, BalloonPopupStyle style_, String title, String description) { return create(ShadowVectorElementModuleJNI.billboard("BalloonPopup", 0, 0, pos, style), title, description); }
  @Implementation protected static void delete_BalloonPopup(long p) { Native.delete(p); }
  @Implementation protected static long BalloonPopup_drawBitmap(long p, BalloonPopup self, long size, ScreenPos size_, float dpToPX, float fontScale, float zoom) { return draw(p, dpToPX, fontScale); }
  @Implementation protected static String BalloonPopup_getTitle(long p, BalloonPopup self) { return Native.get(p, "title"); }
  @Implementation protected static void BalloonPopup_setTitle(long p, BalloonPopup self, String text) { Native.set(p, "title", text == null ? "" : text); }
  @Implementation protected static String BalloonPopup_getDescription(long p, BalloonPopup self) { return Native.get(p, "description"); }
  @Implementation protected static void BalloonPopup_setDescription(long p, BalloonPopup self, String text) { Native.set(p, "description", text == null ? "" : text); }
  @Implementation protected static long BalloonPopup_getStyle(long p, BalloonPopup self) { return Native.ref(Native.get(p, "style")); }
  @Implementation protected static void BalloonPopup_setStyle(long p, BalloonPopup self, long style, BalloonPopupStyle style_) { Native.set(p, "style", Native.obj(style)); }
  @Implementation protected static String BalloonPopup_swigGetClassName(long p, BalloonPopup self) { return Native.className(p); }
  @Implementation protected static Object BalloonPopup_swigGetDirectorObject(long p, BalloonPopup self) { return Native.director(p); }
  @Implementation protected static long BalloonPopup_SWIGSmartPtrUpcast(long p) { return p; }
}
