package com.renvinor.datasources;

import com.renvinor.core.MapTile;
import com.renvinor.jni.Native;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * Stands in for the native engine's source of the vendor's online tiles, whose service can't be
 * had: a tile is fetched from <url>/<source>/<zoom>/<x>/<y>, where the base URL is the system
 * property renvinor.tiles.url (unset, there is no service and no tile).
 */
@Implements(value = RenvinorOnlineTileDataSourceModuleJNI.class, isInAndroidSdk = false)
public class ShadowRenvinorOnlineTileDataSourceModuleJNI {
  public static final String URL_PROPERTY = "renvinor.tiles.url";

  static Native.Obj load(Native.Obj source, Native.Obj tile) {
    String url = System.getProperty(URL_PROPERTY);
    return url == null ? null : ShadowTileDataSourceModuleJNI.tileData(ShadowHTTPTileDataSourceModuleJNI.fetch(
        url + "/" + source.get("name") + "/" + tile.get("zoom") + "/" + tile.get("x") + "/" + tile.get("y")));
  }

  @Implementation protected static long new_RenvinorOnlineTileDataSource(String source) { return Native.handle(ShadowTileDataSourceModuleJNI.source("RenvinorOnlineTileDataSource", 0, 24, ShadowRenvinorOnlineTileDataSourceModuleJNI::load).set("name", source)); }
  @Implementation protected static void delete_RenvinorOnlineTileDataSource(long p) { Native.delete(p); }
  @Implementation protected static long RenvinorOnlineTileDataSource_loadTile(long p, RenvinorOnlineTileDataSource self, long tile, MapTile tile_) { return ShadowTileDataSourceModuleJNI.loadTile(p, tile); }
  @Implementation protected static long RenvinorOnlineTileDataSource_loadTileSwigExplicitRenvinorOnlineTileDataSource(long p, RenvinorOnlineTileDataSource self, long tile, MapTile tile_) { return ShadowTileDataSourceModuleJNI.loadTile(p, tile); }
  @Implementation protected static String RenvinorOnlineTileDataSource_swigGetClassName(long p, RenvinorOnlineTileDataSource self) { return Native.className(p); }
  @Implementation protected static Object RenvinorOnlineTileDataSource_swigGetDirectorObject(long p, RenvinorOnlineTileDataSource self) { return Native.director(p); }
  @Implementation protected static void RenvinorOnlineTileDataSource_director_connect(RenvinorOnlineTileDataSource obj, long p, boolean own, boolean weak) { Native.connect(obj, p); }
  /**
   * Empty, unlike SWIG's change_ownership, which switches the director's reference to obj between
   * strong and weak as take says.
   */
  @Implementation protected static void RenvinorOnlineTileDataSource_change_ownership(RenvinorOnlineTileDataSource obj, long p, boolean take) { }
  /**
   * Returns p unchanged, whereas SWIG's shared_ptr upcast allocates a new base-class shared_ptr.
   */
  @Implementation protected static long RenvinorOnlineTileDataSource_SWIGSmartPtrUpcast(long p) { return p; }
  @Implementation protected static void swig_module_init() { }
}
