/*
 * The constructor goes through ShadowCacheTileDataSourceModuleJNI.cache with a new MemoryStore at
 * MEMORY_CAPACITY. Each capacity and clear entry point, plain or SwigExplicit, acts on that one
 * store, and loadTile goes through the shared tile source path.
 */
package com.renvinor.datasources;

import com.renvinor.core.MapTile;
import com.renvinor.jni.Native;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * Stands in for the native engine's compressed tile cache: a memory cache (see
 * ShadowCacheTileDataSourceModuleJNI) of the tiles' bytes as they come, already compressed images.
 */
@Implements(value = CompressedCacheTileDataSourceModuleJNI.class, isInAndroidSdk = false)
public class ShadowCompressedCacheTileDataSourceModuleJNI {
  private static ShadowCacheTileDataSourceModuleJNI.Store store(long p) {
    return ShadowCacheTileDataSourceModuleJNI.store(p);
  }

  @Implementation protected static long new_CompressedCacheTileDataSource(long source, TileDataSource source_) { return ShadowCacheTileDataSourceModuleJNI.cache("CompressedCacheTileDataSource", source, new ShadowCacheTileDataSourceModuleJNI.MemoryStore(ShadowCacheTileDataSourceModuleJNI.MEMORY_CAPACITY)); }
  @Implementation protected static void delete_CompressedCacheTileDataSource(long p) { Native.delete(p); }
  @Implementation protected static long CompressedCacheTileDataSource_loadTile(long p, CompressedCacheTileDataSource self, long tile, MapTile tile_) { return ShadowTileDataSourceModuleJNI.loadTile(p, tile); }
  @Implementation protected static long CompressedCacheTileDataSource_loadTileSwigExplicitCompressedCacheTileDataSource(long p, CompressedCacheTileDataSource self, long tile, MapTile tile_) { return ShadowTileDataSourceModuleJNI.loadTile(p, tile); }
  @Implementation protected static long CompressedCacheTileDataSource_getCapacity(long p, CompressedCacheTileDataSource self) { return store(p).capacity(); }
  @Implementation protected static long CompressedCacheTileDataSource_getCapacitySwigExplicitCompressedCacheTileDataSource(long p, CompressedCacheTileDataSource self) { return store(p).capacity(); }
  @Implementation protected static void CompressedCacheTileDataSource_setCapacity(long p, CompressedCacheTileDataSource self, long capacity) { store(p).capacity(capacity); }
  @Implementation protected static void CompressedCacheTileDataSource_setCapacitySwigExplicitCompressedCacheTileDataSource(long p, CompressedCacheTileDataSource self, long capacity) { store(p).capacity(capacity); }
  @Implementation protected static void CompressedCacheTileDataSource_clear(long p, CompressedCacheTileDataSource self) { store(p).clear(); }
  @Implementation protected static void CompressedCacheTileDataSource_clearSwigExplicitCompressedCacheTileDataSource(long p, CompressedCacheTileDataSource self) { store(p).clear(); }
  @Implementation protected static void CompressedCacheTileDataSource_director_connect(CompressedCacheTileDataSource obj, long p, boolean own, boolean weak) { Native.connect(obj, p); }
  @Implementation protected static void CompressedCacheTileDataSource_change_ownership(CompressedCacheTileDataSource obj, long p, boolean take) { }
  @Implementation protected static long CompressedCacheTileDataSource_SWIGSmartPtrUpcast(long p) { return p; }
  @Implementation protected static void swig_module_init() { }
}
