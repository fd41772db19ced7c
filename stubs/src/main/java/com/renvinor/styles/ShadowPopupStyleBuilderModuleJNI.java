package com.renvinor.styles;

import com.renvinor.jni.Native;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/** Stands in for the native engine's PopupStyleBuilder (see ShadowStyleBuilderModuleJNI). */
@Implements(value = PopupStyleBuilderModuleJNI.class, isInAndroidSdk = false)
public class ShadowPopupStyleBuilderModuleJNI {
  @Implementation protected static long new_PopupStyleBuilder() { return ShadowStyleBuilderModuleJNI.builder("PopupStyleBuilder", "causesOverlap", true, "hideIfOverlapped", true, "scaleWithDPI", true); }
  @Implementation protected static void delete_PopupStyleBuilder(long p) { Native.delete(p); }
  @Implementation protected static long PopupStyleBuilder_buildStyle(long p, PopupStyleBuilder self) { return ShadowStyleBuilderModuleJNI.build(p, "PopupStyle"); }
  @Implementation protected static String PopupStyleBuilder_swigGetClassName(long p, PopupStyleBuilder self) { return Native.className(p); }
  @Implementation protected static Object PopupStyleBuilder_swigGetDirectorObject(long p, PopupStyleBuilder self) { return Native.director(p); }
  /**
   * SWIG's upcast returns a newly allocated base-type smart pointer, while this stub returns p
   * unchanged.
   */
  @Implementation protected static long PopupStyleBuilder_SWIGSmartPtrUpcast(long p) { return p; }
}
