package com.renvinor.styles;

import com.renvinor.graphics.Bitmap;
import com.renvinor.graphics.Color;
import com.renvinor.jni.Native;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/** Stands in for the native engine's LineStyle (see ShadowStyleModuleJNI). */
@Implements(value = LineStyleModuleJNI.class, isInAndroidSdk = false)
public class ShadowLineStyleModuleJNI {
  @Implementation protected static long new_LineStyle(long color, Color color_, long bitmap, Bitmap bitmap_, float width, int lineEndType, int lineJointType, float clickWidth, float stretchFactor) { return ShadowStyleModuleJNI.style("LineStyle", "color", Native.obj(color), "bitmap", Native.obj(bitmap), "width", width, "lineEndType", lineEndType, "lineJointType", lineJointType, "clickWidth", clickWidth, "stretchFactor", stretchFactor); }
  @Implementation protected static long LineStyle_getBitmap(long p, LineStyle self) { return ShadowStyleModuleJNI.ref(p, "bitmap"); }
  @Implementation protected static float LineStyle_getClickWidth(long p, LineStyle self) { return ShadowStyleModuleJNI.f(p, "clickWidth"); }
  @Implementation protected static int LineStyle_getLineEndType(long p, LineStyle self) { return ShadowStyleModuleJNI.i(p, "lineEndType"); }
  @Implementation protected static int LineStyle_getLineJointType(long p, LineStyle self) { return ShadowStyleModuleJNI.i(p, "lineJointType"); }
  @Implementation protected static float LineStyle_getStretchFactor(long p, LineStyle self) { return ShadowStyleModuleJNI.f(p, "stretchFactor"); }
  @Implementation protected static float LineStyle_getWidth(long p, LineStyle self) { return ShadowStyleModuleJNI.f(p, "width"); }
  @Implementation protected static void delete_LineStyle(long p) { Native.delete(p); }
  @Implementation protected static String LineStyle_swigGetClassName(long p, LineStyle self) { return Native.className(p); }
  @Implementation protected static Object LineStyle_swigGetDirectorObject(long p, LineStyle self) { return Native.director(p); }
  /**
   * SWIG's generated upcast copies the smart pointer into a newly allocated base-type one and
   * returns that new address; this stub returns p unchanged, so base and derived views share one
   * handle.
   */
  @Implementation protected static long LineStyle_SWIGSmartPtrUpcast(long p) { return p; }
}
