package com.renvinor.styles;

import com.renvinor.jni.Native;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/** Stands in for the native engine's MarkerStyle (see ShadowStyleModuleJNI). */
@Implements(value = MarkerStyleModuleJNI.class, isInAndroidSdk = false)
public class ShadowMarkerStyleModuleJNI {
  @Implementation protected static long MarkerStyle_getBitmap(long p, MarkerStyle self) { return ShadowStyleModuleJNI.ref(p, "bitmap"); }
  @Implementation protected static float MarkerStyle_getSize(long p, MarkerStyle self) { return ShadowStyleModuleJNI.f(p, "size"); }
  @Implementation protected static void delete_MarkerStyle(long p) { Native.delete(p); }
  @Implementation protected static String MarkerStyle_swigGetClassName(long p, MarkerStyle self) { return Native.className(p); }
  @Implementation protected static Object MarkerStyle_swigGetDirectorObject(long p, MarkerStyle self) { return Native.director(p); }
  /**
   * SWIG's upcast returns a newly allocated base-type smart pointer; this stub returns the same
   * handle.
   */
  @Implementation protected static long MarkerStyle_SWIGSmartPtrUpcast(long p) { return p; }
}
