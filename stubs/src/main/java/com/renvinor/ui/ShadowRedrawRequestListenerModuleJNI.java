package com.renvinor.ui;

import com.renvinor.jni.Native;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/** Stands in for the native engine's RedrawRequestListener: a director whose own callback does nothing. */
@Implements(value = RedrawRequestListenerModuleJNI.class, isInAndroidSdk = false)
public class ShadowRedrawRequestListenerModuleJNI {
  @Implementation protected static void delete_RedrawRequestListener(long p) { Native.delete(p); }
  @Implementation protected static void RedrawRequestListener_onRedrawRequested(long p, RedrawRequestListener self) { }
  @Implementation protected static String RedrawRequestListener_swigGetClassName(long p, RedrawRequestListener self) { return Native.className(p); }
  @Implementation protected static Object RedrawRequestListener_swigGetDirectorObject(long p, RedrawRequestListener self) { return Native.director(p); }
  @Implementation protected static long new_RedrawRequestListener() { return Native.handle(Native.object("RedrawRequestListener")); }
  /**
   * Unlike SWIG's generated code, which holds the Java director strongly or weakly by these flags,
   * connecting here ignores own and weak.
   */
  @Implementation protected static void RedrawRequestListener_director_connect(RedrawRequestListener obj, long p, boolean own, boolean weak) { Native.connect(obj, p); }
  @Implementation protected static void RedrawRequestListener_change_ownership(RedrawRequestListener obj, long p, boolean take) { }
  @Implementation protected static void swig_module_init() { }
}
