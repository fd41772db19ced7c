package com.renvinor.datasources;

import com.renvinor.core.MapTile;
import com.renvinor.core.TileData;

/**
 * Native entry points for TileDataSource. Each instance call passes both the raw pointer and the
 * Java wrapper.
 */
public class TileDataSourceModuleJNI {
  public final static native long new_TileDataSource(int jarg1, int jarg2);
  public final static native void delete_TileDataSource(long jarg1);
  public final static native int TileDataSource_getMinZoom(long jarg1, TileDataSource jarg1_);
  public final static native int TileDataSource_getMaxZoom(long jarg1, TileDataSource jarg1_);
  public final static native long TileDataSource_loadTile(long jarg1, TileDataSource jarg1_, long jarg2, MapTile jarg2_);
  public final static native void TileDataSource_notifyTilesChanged(long jarg1, TileDataSource jarg1_, boolean jarg2);
  public final static native void TileDataSource_notifyTilesChangedSwigExplicitTileDataSource(long jarg1, TileDataSource jarg1_, boolean jarg2);
  public final static native void TileDataSource_director_connect(TileDataSource obj, long cptr, boolean mem_own, boolean weak_global);
  public final static native void TileDataSource_change_ownership(TileDataSource obj, long cptr, boolean take_or_release);

  // Callbacks invoked from native code into the Java implementation
  public static long SwigDirector_TileDataSource_loadTile(TileDataSource self, long jarg1) {
    // The MapTile wrapper does not own the native tile, so collecting it never frees memory that
    // native code still holds. A null result comes back as 0.
    return TileData.getCPtr(self.loadTile(new MapTile(jarg1, false)));
  }

  public static void SwigDirector_TileDataSource_notifyTilesChanged(TileDataSource self, boolean jarg1) {
    self.notifyTilesChanged(jarg1);
  }

  static {
    // Runs once when the class loads, before any native method here is used.
    swig_module_init();
  }
  private final static native void swig_module_init();
}
