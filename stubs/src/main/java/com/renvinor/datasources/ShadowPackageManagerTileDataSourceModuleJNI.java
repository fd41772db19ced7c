/*
 * load looks up the tile's bytes in ShadowPackageManagerModuleJNI by the source's manager and the
 * tile's zoom, x and y, then wraps them with tileData. The constructor fixes the zoom range at 0
 * to 24.
 */
package com.renvinor.datasources;

import com.renvinor.core.MapTile;
import com.renvinor.jni.Native;
import com.renvinor.packagemanager.PackageManager;
import com.renvinor.packagemanager.ShadowPackageManagerModuleJNI;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/** Stands in for the native engine's package tile source: a tile comes from the manager's downloaded packages. */
@Implements(value = PackageManagerTileDataSourceModuleJNI.class, isInAndroidSdk = false)
public class ShadowPackageManagerTileDataSourceModuleJNI {
  static Native.Obj load(Native.Obj source, Native.Obj tile) {
    return ShadowTileDataSourceModuleJNI.tileData(ShadowPackageManagerModuleJNI.tileData(source.get("manager"), tile.get("zoom"), tile.get("x"), tile.get("y")));
  }

  @Implementation protected static long new_PackageManagerTileDataSource(long manager, PackageManager manager_) { return Native.handle(ShadowTileDataSourceModuleJNI.source("PackageManagerTileDataSource", 0, 24, ShadowPackageManagerTileDataSourceModuleJNI::load).set("manager", Native.obj(manager))); }
  @Implementation protected static void delete_PackageManagerTileDataSource(long p) { Native.delete(p); }
  @Implementation protected static long PackageManagerTileDataSource_loadTile(long p, PackageManagerTileDataSource self, long tile, MapTile tile_) { return ShadowTileDataSourceModuleJNI.loadTile(p, tile); }
  @Implementation protected static long PackageManagerTileDataSource_loadTileSwigExplicitPackageManagerTileDataSource(long p, PackageManagerTileDataSource self, long tile, MapTile tile_) { return ShadowTileDataSourceModuleJNI.loadTile(p, tile); }
  @Implementation protected static String PackageManagerTileDataSource_swigGetClassName(long p, PackageManagerTileDataSource self) { return Native.className(p); }
  @Implementation protected static Object PackageManagerTileDataSource_swigGetDirectorObject(long p, PackageManagerTileDataSource self) { return Native.director(p); }
  @Implementation protected static void PackageManagerTileDataSource_director_connect(PackageManagerTileDataSource obj, long p, boolean own, boolean weak) { Native.connect(obj, p); }
  @Implementation protected static void PackageManagerTileDataSource_change_ownership(PackageManagerTileDataSource obj, long p, boolean take) { }
  @Implementation protected static long PackageManagerTileDataSource_SWIGSmartPtrUpcast(long p) { return p; }
  @Implementation protected static void swig_module_init() { }
}
