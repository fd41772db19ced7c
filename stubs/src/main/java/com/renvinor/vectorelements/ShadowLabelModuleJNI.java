package com.renvinor.vectorelements;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import com.renvinor.core.MapPos;
import com.renvinor.geometry.Geometry;
import com.renvinor.jni.Native;
import com.renvinor.styles.LabelStyle;
import com.renvinor.styles.ShadowLabelStyleBuilderModuleJNI;
import com.renvinor.utils.ShadowBitmapUtilsModuleJNI;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * Stands in for the native engine's Label (see ShadowVectorElementModuleJNI). A label is a
 * director: a Java subclass draws its own bitmap, which the engine asks for through
 * LabelModuleJNI.SwigDirector_Label_drawBitmap; a plain label draws nothing. A label made with
 * no style takes the one that a new LabelStyleBuilder builds.
 */
@Implements(value = LabelModuleJNI.class, isInAndroidSdk = false)
public class ShadowLabelModuleJNI {
  /**
   * A bitmap holding these lines of text, each at its font size in pixels (a character 0.6 of it
   * wide, a line 1.2 of it high), with the margin around them, on the background colour argb.
   */
  public static long bitmap(String[] lines, float[] sizes, float margin, int textArgb, int backgroundArgb) {
    float width = 0, height = 0;
    for (int i = 0; i < lines.length; i++) {
      width = Math.max(width, 0.6f * sizes[i] * lines[i].length());
      height += 1.2f * sizes[i];
    }
    Bitmap bitmap = Bitmap.createBitmap(Math.max(1, (int) Math.ceil(width + 2 * margin)), Math.max(1, (int) Math.ceil(height + 2 * margin)), Bitmap.Config.ARGB_8888);
    Canvas canvas = new Canvas(bitmap);
    canvas.drawColor(backgroundArgb);
    Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    paint.setColor(textArgb);
    float y = margin;
    for (int i = 0; i < lines.length; i++) {
      paint.setTextSize(sizes[i]);
      y += 1.2f * sizes[i];
      canvas.drawText(lines[i], margin, y - 0.3f * sizes[i], paint);
    }
    return Native.handle(ShadowBitmapUtilsModuleJNI.bitmap(bitmap, true));
  }

  private static long label(Native.Obj label) {
    return Native.handle(label.get("style") != null ? label : label.set("style", ShadowLabelStyleBuilderModuleJNI.defaultStyle()));
  }

  @Implementation protected static long new_Label__SWIG_0(long base, Billboard base_, long style, LabelStyle style_) { return label(ShadowVectorElementModuleJNI.billboard("Label", base, 0, 0, style)); }
  @Implementation protected static long new_Label__SWIG_1(long geometry, Geometry geometry_, long style, LabelStyle style_) { return label(ShadowVectorElementModuleJNI.billboard("Label", 0, geometry, 0, style)); }
  @Implementation protected static long new_Label__SWIG_2(long pos, MapPos pos_, long style, LabelStyle style_) { return label(ShadowVectorElementModuleJNI.billboard("Label", 0, 0, pos, style)); }
  @Implementation protected static void delete_Label(long p) { Native.delete(p); }
  @Implementation protected static long Label_drawBitmap(long p, Label self, float dpToPX) { return 0; }
  @Implementation protected static long Label_getStyle(long p, Label self) { return Native.ref(Native.get(p, "style")); }
  @Implementation protected static void Label_setStyle(long p, Label self, long style, LabelStyle style_) { Native.set(p, "style", Native.obj(style)); }
  @Implementation protected static String Label_swigGetClassName(long p, Label self) { return Native.className(p); }
  @Implementation protected static Object Label_swigGetDirectorObject(long p, Label self) { return Native.director(p); }
  @Implementation protected static void Label_director_connect(Label obj, long p, boolean own, boolean weak) { Native.connect(obj, p); }
  @Implementation protected static void Label_change_ownership(Label obj, long p, boolean take) { }
  @Implementation protected static long Label_SWIGSmartPtrUpcast(long p) { return p; }
  @Implementation protected static void swig_module_init() { }
}
