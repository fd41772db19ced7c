/*
 * Holds the native entry points for MapEventListener and the static hooks that native code calls
 * to deliver events to a Java listener. The static block runs swig_module_init once, when the
 * class loads, before any native method here is used.
 */
package com.renvinor.ui;

public class MapEventListenerModuleJNI {
  public final static native void delete_MapEventListener(long jarg1);
  public final static native void MapEventListener_onMapMoved(long jarg1, MapEventListener jarg1_);
  public final static native void MapEventListener_onMapClicked(long jarg1, MapEventListener jarg1_, long jarg2, MapClickInfo jarg2_);
  public final static native void MapEventListener_onVectorElementClicked(long jarg1, MapEventListener jarg1_, long jarg2, VectorElementsClickInfo jarg2_);
  public final static native String MapEventListener_swigGetClassName(long jarg1, MapEventListener jarg1_);
  public final static native java.lang.Object MapEventListener_swigGetDirectorObject(long jarg1, MapEventListener jarg1_);
  public final static native long new_MapEventListener();
  public final static native void MapEventListener_director_connect(MapEventListener obj, long cptr, boolean mem_own, boolean weak_global);
  public final static native void MapEventListener_change_ownership(MapEventListener obj, long cptr, boolean take_or_release);

  static {
    swig_module_init();
  }

  /**
   * A virtual call, so a Java subclass's override runs on the thread that called this hook.
   */
  public static void SwigDirector_MapEventListener_onMapMoved(MapEventListener self) {
    self.onMapMoved();
  }

  public static void SwigDirector_MapEventListener_onMapClicked(MapEventListener self, long jarg1) {
    // The click record's handle is wrapped as owned, so the record lives until that MapClickInfo
    // wrapper is deleted or finalized; vector clicks below are handled the same way.
    self.onMapClicked(new MapClickInfo(jarg1, true));
  }

  public static void SwigDirector_MapEventListener_onVectorElementClicked(MapEventListener self, long jarg1) {
    self.onVectorElementClicked(new VectorElementsClickInfo(jarg1, true));
  }

  private final static native void swig_module_init();
}
