/*
 * Holds the native entry points for PackageManagerTileDataSource and the static methods native
 * code calls to reach a Java override. Those callbacks wrap the raw handles they receive in Java
 * objects, call the matching instance method, and turn any returned object back into a handle. The
 * static block registers the module with native code when the class loads, before any callback can
 * arrive.
 */
package com.renvinor.datasources;

import com.renvinor.core.MapTile;
import com.renvinor.core.TileData;
import com.renvinor.packagemanager.PackageManager;

public class PackageManagerTileDataSourceModuleJNI {
  public final static native long new_PackageManagerTileDataSource(long jarg1, PackageManager jarg1_);
  public final static native void delete_PackageManagerTileDataSource(long jarg1);
  public final static native long PackageManagerTileDataSource_loadTile(long jarg1, PackageManagerTileDataSource jarg1_, long jarg2, MapTile jarg2_);
  public final static native long PackageManagerTileDataSource_loadTileSwigExplicitPackageManagerTileDataSource(long jarg1, PackageManagerTileDataSource jarg1_, long jarg2, MapTile jarg2_);
  public final static native String PackageManagerTileDataSource_swigGetClassName(long jarg1, PackageManagerTileDataSource jarg1_);
  public final static native Object PackageManagerTileDataSource_swigGetDirectorObject(long jarg1, PackageManagerTileDataSource jarg1_);
  public final static native void PackageManagerTileDataSource_director_connect(PackageManagerTileDataSource obj, long cptr, boolean mem_own, boolean weak_global);
  public final static native void PackageManagerTileDataSource_change_ownership(PackageManagerTileDataSource obj, long cptr, boolean take_or_release);
  public final static native long PackageManagerTileDataSource_SWIGSmartPtrUpcast(long cPtr);


  /**
   * The incoming tile handle is wrapped in a MapTile marked as owned by Java. The loaded TileData
   * is converted back into a raw handle for the native caller.
   */
  public static long SwigDirector_PackageManagerTileDataSource_loadTile(PackageManagerTileDataSource self, long mapTile) {
    return TileData.getCPtr(self.loadTile(new MapTile(mapTile, true)));
  }
  /**
   * Passes the flag unchanged to the Java object's notifyTilesChanged, which may be an override.
   */
  public static void SwigDirector_PackageManagerTileDataSource_notifyTilesChanged(PackageManagerTileDataSource self, boolean removeTiles) {
    self.notifyTilesChanged(removeTiles);
  }

  private final static native void swig_module_init();
  static {
    // Runs once when the class is first loaded, before any of the native methods above are used.
    swig_module_init();
  }
}
