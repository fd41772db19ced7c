/*
 * A tile is read from assetFolder/zoom/x/y unless the Java object overrides buildAssetPath. A path
 * with no asset gives null instead of tile data.
 */
package com.renvinor.datasources;

import com.renvinor.core.MapTile;
import com.renvinor.jni.Native;
import com.renvinor.utils.ShadowAssetUtilsModuleJNI;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * Stands in for the native engine's asset tile source: a tile is read as AssetUtils reads an asset
 * from folder/zoom/x/y (or from what a Java buildAssetPath override gives).
 */
@Implements(value = AssetTileDataSourceModuleJNI.class, isInAndroidSdk = false)
public class ShadowAssetTileDataSourceModuleJNI {
  static String buildAssetPath(Native.Obj source, Native.Obj tile) {
    return source.get("assetFolder") + "/" + tile.get("zoom") + "/" + tile.get("x") + "/" + tile.get("y");
  }

  static Native.Obj load(Native.Obj source, Native.Obj tile) {
    // A Java subclass that overrides buildAssetPath is called back for the path.
    String path = ShadowTileDataSourceModuleJNI.overrides(source, "buildAssetPath") ? (String) ShadowTileDataSourceModuleJNI.callback(source, "buildAssetPath", tile) : buildAssetPath(source, tile);
    byte[] data = ShadowAssetUtilsModuleJNI.load(path);
    return data == null ? null : ShadowTileDataSourceModuleJNI.tileData(data);
  }

  @Implementation protected static long new_AssetTileDataSource(int minZoom, int maxZoom, String assetFolder) { return Native.handle(ShadowTileDataSourceModuleJNI.source("AssetTileDataSource", minZoom, maxZoom, ShadowAssetTileDataSourceModuleJNI::load).set("assetFolder", assetFolder)); }
  @Implementation protected static void delete_AssetTileDataSource(long p) { Native.delete(p); }
  @Implementation protected static long AssetTileDataSource_loadTile(long p, AssetTileDataSource self, long tile, MapTile tile_) { return ShadowTileDataSourceModuleJNI.loadTile(p, tile); }
  @Implementation protected static long AssetTileDataSource_loadTileSwigExplicitAssetTileDataSource(long p, AssetTileDataSource self, long tile, MapTile tile_) { return ShadowTileDataSourceModuleJNI.loadTile(p, tile); }
  @Implementation protected static String AssetTileDataSource_buildAssetPath(long p, AssetTileDataSource self, long tile, MapTile tile_) { return buildAssetPath(Native.obj(p), Native.obj(tile)); }
  @Implementation protected static String AssetTileDataSource_buildAssetPathSwigExplicitAssetTileDataSource(long p, AssetTileDataSource self, long tile, MapTile tile_) { return buildAssetPath(Native.obj(p), Native.obj(tile)); }
  @Implementation protected static String AssetTileDataSource_swigGetClassName(long p, AssetTileDataSource self) { return Native.className(p); }
  @Implementation protected static Object AssetTileDataSource_swigGetDirectorObject(long p, AssetTileDataSource self) { return Native.director(p); }
  @Implementation protected static void AssetTileDataSource_director_connect(AssetTileDataSource obj, long p, boolean own, boolean weak) { Native.connect(obj, p); }
  @Implementation protected static void AssetTileDataSource_change_ownership(AssetTileDataSource obj, long p, boolean take) { }
  @Implementation protected static long AssetTileDataSource_SWIGSmartPtrUpcast(long p) { return p; }
  @Implementation protected static void swig_module_init() { }
}
