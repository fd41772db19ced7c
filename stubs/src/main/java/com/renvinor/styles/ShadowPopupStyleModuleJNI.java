package com.renvinor.styles;

import com.renvinor.graphics.Color;
import com.renvinor.jni.Native;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/** Stands in for the native engine's PopupStyle (see ShadowStyleModuleJNI). */
@Implements(value = PopupStyleModuleJNI.class, isInAndroidSdk = false)
public class ShadowPopupStyleModuleJNI {
  @Implementation protected static long new_PopupStyle(long color, Color color_, float minWidth, float minHeight, boolean showButton, boolean showBubble, float tipOffset, float tipSize, int padding, boolean clickable) { return ShadowStyleModuleJNI.style("PopupStyle", "color", Native.obj(color), "minWidth", minWidth, "minHeight", minHeight, "showButton", showButton, "showBubble", showBubble, "tipOffset", tipOffset, "tipSize", tipSize, "padding", padding, "clickable", clickable); }
  @Implementation protected static void delete_PopupStyle(long p) { Native.delete(p); }
  @Implementation protected static String PopupStyle_swigGetClassName(long p, PopupStyle self) { return Native.className(p); }
  @Implementation protected static Object PopupStyle_swigGetDirectorObject(long p, PopupStyle self) { return Native.director(p); }
  /**
   * SWIG's generated upcast returns a newly allocated base-type smart pointer, while this stub
   * returns p itself.
   */
  @Implementation protected static long PopupStyle_SWIGSmartPtrUpcast(long p) { return p; }
}
