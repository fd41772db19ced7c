/*
 * Holds the native entry points used by CompressedCacheTileDataSource and the static callbacks
 * that native code invokes on a connected Java instance. The static block runs swig_module_init
 * when the class is first initialized, which happens before any other native here can be called.
 * Each instance native takes the raw pointer together with its Java wrapper.
 */
package com.renvinor.datasources;

import com.renvinor.core.MapTile;
import com.renvinor.core.TileData;

public class CompressedCacheTileDataSourceModuleJNI {
  static {
    swig_module_init();
  }

  public final static native long new_CompressedCacheTileDataSource(long jarg1, TileDataSource jarg1_);
  public final static native void delete_CompressedCacheTileDataSource(long jarg1);
  public final static native long CompressedCacheTileDataSource_loadTile(long jarg1, CompressedCacheTileDataSource jarg1_, long jarg2, MapTile jarg2_);
  public final static native long CompressedCacheTileDataSource_loadTileSwigExplicitCompressedCacheTileDataSource(long jarg1, CompressedCacheTileDataSource jarg1_, long jarg2, MapTile jarg2_);
  public final static native long CompressedCacheTileDataSource_getCapacity(long jarg1, CompressedCacheTileDataSource jarg1_);
  public final static native long CompressedCacheTileDataSource_getCapacitySwigExplicitCompressedCacheTileDataSource(long jarg1, CompressedCacheTileDataSource jarg1_);
  public final static native void CompressedCacheTileDataSource_setCapacity(long jarg1, CompressedCacheTileDataSource jarg1_, long jarg2);
  public final static native void CompressedCacheTileDataSource_setCapacitySwigExplicitCompressedCacheTileDataSource(long jarg1, CompressedCacheTileDataSource jarg1_, long jarg2);
  public final static native void CompressedCacheTileDataSource_clear(long jarg1, CompressedCacheTileDataSource jarg1_);
  public final static native void CompressedCacheTileDataSource_clearSwigExplicitCompressedCacheTileDataSource(long jarg1, CompressedCacheTileDataSource jarg1_);
  public final static native void CompressedCacheTileDataSource_director_connect(CompressedCacheTileDataSource obj, long cptr, boolean mem_own, boolean weak_global);
  public final static native void CompressedCacheTileDataSource_change_ownership(CompressedCacheTileDataSource obj, long cptr, boolean take_or_release);
  public final static native long CompressedCacheTileDataSource_SWIGSmartPtrUpcast(long jarg1);
  /**
   * Callback for native loadTile. The MapTile is wrapped with ownership false, so the Java wrapper
   * never deletes the native tile it was handed. The Java method, possibly a subclass override,
   * then runs, and the raw pointer of its result goes back to native code.
   */
  public static long SwigDirector_CompressedCacheTileDataSource_loadTile(CompressedCacheTileDataSource self, long jarg2) {
    return TileData.getCPtr(self.loadTile(new MapTile(jarg2, false)));
}
  /**
   * Forwards a native notification to notifyTilesChanged, which this class inherits.
   */
  public static void SwigDirector_CompressedCacheTileDataSource_notifyTilesChanged(CompressedCacheTileDataSource self, boolean removeTiles) {
    self.notifyTilesChanged(removeTiles);
  }
  /**
   * These callbacks let native calls on the cache reach Java overrides of clear, getCapacity and
   * setCapacity. The long from getCapacity is passed back unchanged.
   */
  public static void SwigDirector_CompressedCacheTileDataSource_clear(CompressedCacheTileDataSource self) {
    self.clear();
  }
  public static long SwigDirector_CompressedCacheTileDataSource_getCapacity(CompressedCacheTileDataSource self) {
    return self.getCapacity();
  }
  public static void SwigDirector_CompressedCacheTileDataSource_setCapacity(CompressedCacheTileDataSource self, long capacity) {
    self.setCapacity(capacity);
  }
  private final static native void swig_module_init();
}
