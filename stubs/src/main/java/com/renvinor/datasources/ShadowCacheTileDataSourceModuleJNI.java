/*
 * A cache takes the inner source's zoom range, keeps that source and a Store, and is appended to
 * the inner source's "caches" list. On a miss, load asks the inner source and stores only a
 * non-null result, so an absent tile is asked for again each time. MemoryStore's access-ordered
 * LinkedHashMap puts the least recently read or written tile first. Its evict removes tiles from
 * that end while the byte total is above capacity, so a tile larger than the whole capacity
 * empties the store, itself included.
 */
package com.renvinor.datasources;

import com.renvinor.jni.Native;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * Stands in for the native engine's tile caches: a cache is a source over another source that
 * answers from its store and asks that source only on a miss. Here, a store in memory with a
 * capacity in bytes, least recently used tiles dropped first.
 */
@Implements(value = CacheTileDataSourceModuleJNI.class, isInAndroidSdk = false)
public class ShadowCacheTileDataSourceModuleJNI {
  /** Where a cache keeps its tiles, by tile id. */
  public interface Store {
    Native.Obj get(long id);

    void put(long id, Native.Obj tileData);

    void clear();

    long capacity();

    void capacity(long capacity);
  }

  /** Tiles in memory, within a capacity in bytes. */
  public static class MemoryStore implements Store {
    private final LinkedHashMap<Long, Native.Obj> tiles = new LinkedHashMap<>(16, 0.75f, true);
    private long capacity;
    private long size;

    public MemoryStore(long capacity) {
      this.capacity = capacity;
    }

    private static long size(Native.Obj tileData) {
      return tileData.<byte[]>get("data").length;
    }

    public synchronized Native.Obj get(long id) {
      return tiles.get(id);
    }

    public synchronized void put(long id, Native.Obj tileData) {
      Native.Obj old = tiles.put(id, tileData);
      size += size(tileData) - (old == null ? 0 : size(old));
      evict();
    }

    private void evict() {
      for (Iterator<Native.Obj> it = tiles.values().iterator(); size > capacity && it.hasNext(); it.remove()) {
        size -= size(it.next());
      }
    }

    public synchronized void clear() {
      tiles.clear();
      size = 0;
    }

    public synchronized long capacity() {
      return capacity;
    }

    public synchronized void capacity(long capacity) {
      this.capacity = capacity;
      evict();
    }
  }

  /** The memory caches' capacity until one is set: 6 MB. */
  public static final long MEMORY_CAPACITY = 6 * 1024 * 1024;

  /** A new cache over the source, in the source's zoom range and projection. */
  public static long cache(String className, long source, Store store) {
    Native.Obj inner = Native.obj(source);
    Native.Obj cache = ShadowTileDataSourceModuleJNI.source(className, inner.get("minZoom"), inner.get("maxZoom"), ShadowCacheTileDataSourceModuleJNI::load)
        .set("source", inner).set("store", store);
    inner.<List<Native.Obj>>get("caches").add(cache);
    return Native.handle(cache);
  }

  public static Store store(Native.Obj cache) {
    return cache.get("store");
  }

  public static Store store(long p) {
    return store(Native.obj(p));
  }

  static Native.Obj load(Native.Obj cache, Native.Obj tile) {
    long id = ShadowTileDataSourceModuleJNI.tileId(tile);
    Native.Obj data = store(cache).get(id);
    if (data == null) {
      data = ShadowTileDataSourceModuleJNI.load(cache.get("source"), tile);
      if (data != null) {
        store(cache).put(id, data);
      }
    }
    return data;
  }

  @Implementation protected static void delete_CacheTileDataSource(long p) { Native.delete(p); }
  @Implementation protected static void CacheTileDataSource_notifyTilesChanged(long p, CacheTileDataSource self, boolean removeTiles) { ShadowTileDataSourceModuleJNI.notifyTilesChanged(Native.obj(p), removeTiles); }
  @Implementation protected static void CacheTileDataSource_notifyTilesChangedSwigExplicitCacheTileDataSource(long p, CacheTileDataSource self, boolean removeTiles) { ShadowTileDataSourceModuleJNI.notifyTilesChanged(Native.obj(p), removeTiles); }
  @Implementation protected static void CacheTileDataSource_clear(long p, CacheTileDataSource self) { store(p).clear(); }
  @Implementation protected static long CacheTileDataSource_getCapacity(long p, CacheTileDataSource self) { return store(p).capacity(); }
  @Implementation protected static void CacheTileDataSource_setCapacity(long p, CacheTileDataSource self, long capacity) { store(p).capacity(capacity); }
  @Implementation protected static long new_CacheTileDataSource(long source, TileDataSource source_) { return cache("CacheTileDataSource", source, new MemoryStore(MEMORY_CAPACITY)); }
  @Implementation protected static String CacheTileDataSource_swigGetClassName(long p, CacheTileDataSource self) { return Native.className(p); }
  @Implementation protected static Object CacheTileDataSource_swigGetDirectorObject(long p, CacheTileDataSource self) { return Native.director(p); }
  @Implementation protected static void CacheTileDataSource_director_connect(CacheTileDataSource obj, long p, boolean own, boolean weak) { Native.connect(obj, p); }
  @Implementation protected static void CacheTileDataSource_change_ownership(CacheTileDataSource obj, long p, boolean take) { }
  @Implementation protected static long CacheTileDataSource_SWIGSmartPtrUpcast(long p) { return p; }
  @Implementation protected static void swig_module_init() { }
}
