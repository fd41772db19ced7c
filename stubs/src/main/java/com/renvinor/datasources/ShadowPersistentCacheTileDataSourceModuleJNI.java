package com.renvinor.datasources;

import com.renvinor.cache.PersistentCache;
import com.renvinor.core.MapTile;
import com.renvinor.jni.Native;
import java.io.File;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * Stands in for the native engine's persistent tile cache: a cache (see
 * ShadowCacheTileDataSourceModuleJNI) whose store is 001's cache.PersistentCache, an SQLite file.
 */
@Implements(value = PersistentCacheTileDataSourceModuleJNI.class, isInAndroidSdk = false)
public class ShadowPersistentCacheTileDataSourceModuleJNI {
  /** The capacity until one is set: 50 MB. */
  public static final long CAPACITY = 50 * 1024 * 1024;

  /** The tiles' bytes in the SQLite file at path. */
  static class PersistentStore implements ShadowCacheTileDataSourceModuleJNI.Store {
    private final String path;
    private PersistentCache cache;
    private long capacity = CAPACITY;

    PersistentStore(String path) {
      this.path = path;
      open();
    }

    private void open() {
      cache = new PersistentCache();
      cache.setPath(path);
      cache.setSize((int) capacity);
    }

    public synchronized Native.Obj get(long id) {
      return ShadowTileDataSourceModuleJNI.tileData(cache.get(id));
    }

    public synchronized void put(long id, Native.Obj tileData) {
      cache.add(id, tileData.get("data"));
    }

    public synchronized void clear() {
      cache.closeDb();
      new File(path).delete();
      open();
    }

    public synchronized long capacity() {
      return capacity;
    }

    public synchronized void capacity(long capacity) {
      this.capacity = capacity;
      cache.setSize((int) Math.min(capacity, Integer.MAX_VALUE));
    }
  }

  private static ShadowCacheTileDataSourceModuleJNI.Store store(long p) {
    return ShadowCacheTileDataSourceModuleJNI.store(p);
  }

  @Implementation protected static long new_PersistentCacheTileDataSource(long source, TileDataSource source_, String path) { return ShadowCacheTileDataSourceModuleJNI.cache("PersistentCacheTileDataSource", source, new PersistentStore(path)); }
  @Implementation protected static void delete_PersistentCacheTileDataSource(long p) { Native.delete(p); }
  @Implementation protected static long PersistentCacheTileDataSource_loadTile(long p, PersistentCacheTileDataSource self, long tile, MapTile tile_) { return ShadowTileDataSourceModuleJNI.loadTile(p, tile); }
  @Implementation protected static long PersistentCacheTileDataSource_loadTileSwigExplicitPersistentCacheTileDataSource(long p, PersistentCacheTileDataSource self, long tile, MapTile tile_) { return ShadowTileDataSourceModuleJNI.loadTile(p, tile); }
  @Implementation protected static void PersistentCacheTileDataSource_clear(long p, PersistentCacheTileDataSource self) { store(p).clear(); }
  @Implementation protected static void PersistentCacheTileDataSource_clearSwigExplicitPersistentCacheTileDataSource(long p, PersistentCacheTileDataSource self) { store(p).clear(); }
  @Implementation protected static long PersistentCacheTileDataSource_getCapacity(long p, PersistentCacheTileDataSource self) { return store(p).capacity(); }
  @Implementation protected static long PersistentCacheTileDataSource_getCapacitySwigExplicitPersistentCacheTileDataSource(long p, PersistentCacheTileDataSource self) { return store(p).capacity(); }
  @Implementation protected static void PersistentCacheTileDataSource_setCapacity(long p, PersistentCacheTileDataSource self, long capacity) { store(p).capacity(capacity); }
  @Implementation protected static void PersistentCacheTileDataSource_setCapacitySwigExplicitPersistentCacheTileDataSource(long p, PersistentCacheTileDataSource self, long capacity) { store(p).capacity(capacity); }
  @Implementation protected static String PersistentCacheTileDataSource_swigGetClassName(long p, PersistentCacheTileDataSource self) { return Native.className(p); }
  @Implementation protected static Object PersistentCacheTileDataSource_swigGetDirectorObject(long p, PersistentCacheTileDataSource self) { return Native.director(p); }
  /**
   * The own and weak flags are ignored here, whereas SWIG's director_connect uses them to take
   * memory ownership and to hold obj by a weak or a strong global reference.
   */
  @Implementation protected static void PersistentCacheTileDataSource_director_connect(PersistentCacheTileDataSource obj, long p, boolean own, boolean weak) { Native.connect(obj, p); }
  /**
   * Empty, whereas SWIG's change_ownership switches the director's reference to obj between strong
   * and weak as take says.
   */
  @Implementation protected static void PersistentCacheTileDataSource_change_ownership(PersistentCacheTileDataSource obj, long p, boolean take) { }
  /**
   * Hands back p itself, whereas SWIG's shared_ptr upcast returns a newly allocated base-class
   * shared_ptr, or 0 for 0.
   */
  @Implementation protected static long PersistentCacheTileDataSource_SWIGSmartPtrUpcast(long p) { return p; }
  @Implementation protected static void swig_module_init() { }
}
