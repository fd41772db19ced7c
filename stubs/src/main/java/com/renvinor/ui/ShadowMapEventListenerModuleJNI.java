package com.renvinor.ui;

import com.renvinor.jni.Native;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/** Stands in for the native engine's MapEventListener: a director whose own callbacks do nothing. */
@Implements(value = MapEventListenerModuleJNI.class, isInAndroidSdk = false)
public class ShadowMapEventListenerModuleJNI {
  @Implementation protected static void delete_MapEventListener(long p) { Native.delete(p); }
  @Implementation protected static void MapEventListener_onMapMoved(long p, MapEventListener self) { }
  @Implementation protected static void MapEventListener_onMapClicked(long p, MapEventListener self, long info, MapClickInfo info_) { }
  @Implementation protected static void MapEventListener_onVectorElementClicked(long p, MapEventListener self, long info, VectorElementsClickInfo info_) { }
  @Implementation protected static String MapEventListener_swigGetClassName(long p, MapEventListener self) { return Native.className(p); }
  @Implementation protected static Object MapEventListener_swigGetDirectorObject(long p, MapEventListener self) { return Native.director(p); }
  @Implementation protected static long new_MapEventListener() { return Native.handle(Native.object("MapEventListener")); }
  /**
   * Unlike SWIG's generated code, which holds the Java director strongly or weakly by these flags,
   * connecting here ignores own and weak, and change_ownership does nothing.
   */
  @Implementation protected static void MapEventListener_director_connect(MapEventListener obj, long p, boolean own, boolean weak) { Native.connect(obj, p); }
  @Implementation protected static void MapEventListener_change_ownership(MapEventListener obj, long p, boolean take) { }
  @Implementation protected static void swig_module_init() { }
}
