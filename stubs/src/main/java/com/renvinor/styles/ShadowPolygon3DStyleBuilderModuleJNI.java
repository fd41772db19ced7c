package com.renvinor.styles;

import com.renvinor.jni.Native;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/** Stands in for the native engine's Polygon3DStyleBuilder (see ShadowStyleBuilderModuleJNI). */
@Implements(value = Polygon3DStyleBuilderModuleJNI.class, isInAndroidSdk = false)
public class ShadowPolygon3DStyleBuilderModuleJNI {
  @Implementation protected static long new_Polygon3DStyleBuilder() { return ShadowStyleBuilderModuleJNI.builder("Polygon3DStyleBuilder"); }
  @Implementation protected static void delete_Polygon3DStyleBuilder(long p) { Native.delete(p); }
  @Implementation protected static long Polygon3DStyleBuilder_buildStyle(long p, Polygon3DStyleBuilder self) { return ShadowStyleBuilderModuleJNI.build(p, "Polygon3DStyle"); }
  @Implementation protected static String Polygon3DStyleBuilder_swigGetClassName(long p, Polygon3DStyleBuilder self) { return Native.className(p); }
  @Implementation protected static Object Polygon3DStyleBuilder_swigGetDirectorObject(long p, Polygon3DStyleBuilder self) { return Native.director(p); }
  /**
   * SWIG's upcast returns a newly allocated base-type smart pointer, while this stub returns p
   * unchanged.
   */
  @Implementation protected static long Polygon3DStyleBuilder_SWIGSmartPtrUpcast(long p) { return p; }
}
