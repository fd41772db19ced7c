/*
 * Declares the native entry points used by AssetTileDataSource. It also holds the static callbacks
 * that native code invokes when a director method must run on the Java object. Each callback wraps
 * native arguments in Java objects, calls the Java method, which may be overridden, and hands back
 * a plain value or an address.
 */
package com.renvinor.datasources;

import com.renvinor.core.MapTile;
import com.renvinor.core.TileData;

public class AssetTileDataSourceModuleJNI {
  public final static native long new_AssetTileDataSource(int jarg1, int jarg2, String jarg3);
  public final static native void delete_AssetTileDataSource(long jarg1);
  public final static native long AssetTileDataSource_loadTile(long jarg1, AssetTileDataSource jarg1_, long jarg2, MapTile jarg2_);
  public final static native long AssetTileDataSource_loadTileSwigExplicitAssetTileDataSource(long jarg1, AssetTileDataSource jarg1_, long jarg2, MapTile jarg2_);
  public final static native String AssetTileDataSource_buildAssetPath(long jarg1, AssetTileDataSource jarg1_, long jarg2, MapTile jarg2_);
  public final static native String AssetTileDataSource_buildAssetPathSwigExplicitAssetTileDataSource(long jarg1, AssetTileDataSource jarg1_, long jarg2, MapTile jarg2_);
  public final static native String AssetTileDataSource_swigGetClassName(long jarg1, AssetTileDataSource jarg1_);
  public final static native Object AssetTileDataSource_swigGetDirectorObject(long jarg1, AssetTileDataSource jarg1_);
  public final static native void AssetTileDataSource_director_connect(AssetTileDataSource obj, long cptr, boolean mem_own, boolean weak_global);
  public final static native void AssetTileDataSource_change_ownership(AssetTileDataSource obj, long cptr, boolean take_or_release);
  public final static native long AssetTileDataSource_SWIGSmartPtrUpcast(long cPtr);

  public static long SwigDirector_AssetTileDataSource_loadTile(AssetTileDataSource jself, long jarg1) {
    // The tile wrapper is created as the owner of its address. A null result from loadTile becomes
    // address 0 through getCPtr.
    return TileData.getCPtr(jself.loadTile(new MapTile(jarg1, true)));
  }

  public static void SwigDirector_AssetTileDataSource_notifyTilesChanged(AssetTileDataSource jself, boolean removeTiles) {
    // notifyTilesChanged is not declared in AssetTileDataSource itself, so this call reaches the
    // inherited or overriding Java method.
    jself.notifyTilesChanged(removeTiles);
  }

  public static String SwigDirector_AssetTileDataSource_buildAssetPath(AssetTileDataSource jself, long jarg1) {
    return jself.buildAssetPath(new MapTile(jarg1, true));
  }

  private final static native void swig_module_init();
  static {
    // Runs once when the class is loaded, before any of the native methods above can be called
    // from Java.
    swig_module_init();
  }
}
