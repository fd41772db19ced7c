package com.renvinor.ui;

import com.renvinor.graphics.Bitmap;
import com.renvinor.jni.Native;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/** Stands in for the native engine's MapRenderListener: a director whose own callback does nothing. */
@Implements(value = MapRenderListenerModuleJNI.class, isInAndroidSdk = false)
public class ShadowMapRenderListenerModuleJNI {
  @Implementation protected static void delete_MapRenderListener(long p) { Native.delete(p); }
  @Implementation protected static void MapRenderListener_onMapRendered(long p, MapRenderListener self, long bitmap, Bitmap bitmap_) { }
  @Implementation protected static String MapRenderListener_swigGetClassName(long p, MapRenderListener self) { return Native.className(p); }
  @Implementation protected static Object MapRenderListener_swigGetDirectorObject(long p, MapRenderListener self) { return Native.director(p); }
  @Implementation protected static long new_MapRenderListener() { return Native.handle(Native.object("MapRenderListener")); }
  /**
   * Unlike SWIG's generated code, which holds the Java director strongly or weakly by these flags,
   * connecting here ignores own and weak.
   */
  @Implementation protected static void MapRenderListener_director_connect(MapRenderListener obj, long p, boolean own, boolean weak) { Native.connect(obj, p); }
  @Implementation protected static void MapRenderListener_change_ownership(MapRenderListener obj, long p, boolean take) { }
  @Implementation protected static void swig_module_init() { }
}
