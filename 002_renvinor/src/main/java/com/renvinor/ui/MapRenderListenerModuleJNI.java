/*
 * Native entry points for MapRenderListener, plus the hook native code calls with a rendered
 * bitmap; the static block initializes the module once at class load.
 */
package com.renvinor.ui;

import com.renvinor.graphics.Bitmap;

public class MapRenderListenerModuleJNI {
  public final static native void delete_MapRenderListener(long jarg1);
  public final static native void MapRenderListener_onMapRendered(long jarg1, MapRenderListener jarg1_, long jarg2, Bitmap jarg2_);
  public final static native String MapRenderListener_swigGetClassName(long jarg1, MapRenderListener jarg1_);
  public final static native java.lang.Object MapRenderListener_swigGetDirectorObject(long jarg1, MapRenderListener jarg1_);
  public final static native long new_MapRenderListener();
  public final static native void MapRenderListener_director_connect(MapRenderListener obj, long cptr, boolean mem_own, boolean weak_global);
  public final static native void MapRenderListener_change_ownership(MapRenderListener obj, long cptr, boolean take_or_release);

  static {
    swig_module_init();
  }

  public static void SwigDirector_MapRenderListener_onMapRendered(MapRenderListener self, long jarg1) {
    // The bitmap handle is wrapped as owned, so that Bitmap frees the native image on delete or
    // finalize; onMapRendered runs on the thread that called this hook.
    self.onMapRendered(new Bitmap(jarg1, true));
  }

  private final static native void swig_module_init();
}
