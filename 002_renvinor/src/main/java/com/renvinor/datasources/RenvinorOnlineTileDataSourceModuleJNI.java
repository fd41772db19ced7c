/*
 * Declares the native entry points for RenvinorOnlineTileDataSource: creation from a format
 * string, deletion, loadTile in plain and Explicit forms, class-name and director lookup, director
 * connection, ownership changes and the upcast. It also provides the static callbacks native code
 * uses to run Java overrides.
 */
package com.renvinor.datasources;

import com.renvinor.core.MapTile;
import com.renvinor.core.TileData;

/**
 * Native entry points and native-to-Java callbacks for RenvinorOnlineTileDataSource.
 */
public class RenvinorOnlineTileDataSourceModuleJNI {
  public final static native long new_RenvinorOnlineTileDataSource(String jarg1);
  public final static native void delete_RenvinorOnlineTileDataSource(long jarg1);
  public final static native long RenvinorOnlineTileDataSource_loadTile(long jarg1, RenvinorOnlineTileDataSource jarg1_, long jarg2, MapTile jarg2_);
  public final static native long RenvinorOnlineTileDataSource_loadTileSwigExplicitRenvinorOnlineTileDataSource(long jarg1, RenvinorOnlineTileDataSource jarg1_, long jarg2, MapTile jarg2_);
  public final static native String RenvinorOnlineTileDataSource_swigGetClassName(long jarg1, RenvinorOnlineTileDataSource jarg1_);
  public final static native Object RenvinorOnlineTileDataSource_swigGetDirectorObject(long jarg1, RenvinorOnlineTileDataSource jarg1_);
  public final static native void RenvinorOnlineTileDataSource_director_connect(RenvinorOnlineTileDataSource obj, long cptr, boolean mem_own, boolean weak_global);
  public final static native void RenvinorOnlineTileDataSource_change_ownership(RenvinorOnlineTileDataSource obj, long cptr, boolean take_or_release);
  public final static native long RenvinorOnlineTileDataSource_SWIGSmartPtrUpcast(long cPtr);


  /**
   * Wraps the raw tile handle in a MapTile owned by Java, runs self.loadTile, which may be
   * overridden, and returns the TileData as a raw handle.
   */
  public static long SwigDirector_RenvinorOnlineTileDataSource_loadTile(RenvinorOnlineTileDataSource self, long mapTile) {
    return TileData.getCPtr(self.loadTile(new MapTile(mapTile, true)));
  }
  /**
   * Passes the flag unchanged to self.notifyTilesChanged, reaching any Java override.
   */
  public static void SwigDirector_RenvinorOnlineTileDataSource_notifyTilesChanged(RenvinorOnlineTileDataSource self, boolean removeTiles) {
    self.notifyTilesChanged(removeTiles);
  }

  private final static native void swig_module_init();
  static {
    // Registers the module with native code when the class is first loaded, before any callback
    // can arrive.
    swig_module_init();
  }
}
