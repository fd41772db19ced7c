/*
 * Holds the native entry points for the tile source wrapper, together with the static callbacks
 * that native code invokes on a connected Java object. The static block runs swig_module_init once
 * when the class loads, before any of these native methods are used.
 */
package com.renvinor.datasources;

import com.renvinor.core.MapTile;
import com.renvinor.core.TileData;

public class TileDataSourceModuleJNI {
  public final static native long new_TileDataSource(int jarg1, int jarg2);
  public final static native void delete_TileDataSource(long jarg1);
  public final static native int TileDataSource_getMinZoom(long jarg1, TileDataSource jarg1_);
  public final static native int TileDataSource_getMaxZoom(long jarg1, TileDataSource jarg1_);
  public final static native long TileDataSource_getProjection(long jarg1, TileDataSource jarg1_);
  public final static native long TileDataSource_loadTile(long jarg1, TileDataSource jarg1_, long jarg2, MapTile jarg2_);
  public final static native void TileDataSource_notifyTilesChanged(long jarg1, TileDataSource jarg1_, boolean jarg2);
  public final static native void TileDataSource_notifyTilesChangedSwigExplicitTileDataSource(long jarg1, TileDataSource jarg1_, boolean jarg2);
  public final static native String TileDataSource_swigGetClassName(long jarg1, TileDataSource jarg1_);
  public final static native Object TileDataSource_swigGetDirectorObject(long jarg1, TileDataSource jarg1_);
  public final static native void TileDataSource_director_connect(TileDataSource obj, long cptr, boolean mem_own, boolean weak_global);
  public final static native void TileDataSource_change_ownership(TileDataSource obj, long cptr, boolean take_or_release);

  static {
    swig_module_init();
  }

  public static long SwigDirector_TileDataSource_loadTile(TileDataSource jself, long mapTile) {
    // Wraps the incoming tile pointer as an owning MapTile and calls loadTile on the Java object,
    // which a subclass may override. It then returns the pointer of the resulting TileData to
    // native code.
    return TileData.getCPtr(jself.loadTile(new MapTile(mapTile, true))); 
  }

  public static void SwigDirector_TileDataSource_notifyTilesChanged(TileDataSource jself, boolean removeTiles) {
    // Forwards to the Java method, so a subclass override also handles changes reported from
    // native code.
    jself.notifyTilesChanged(removeTiles);
  }

  private final static native void swig_module_init();
}
