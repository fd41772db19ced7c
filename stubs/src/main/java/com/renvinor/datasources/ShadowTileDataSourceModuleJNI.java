package com.renvinor.datasources;

import com.renvinor.core.MapTile;
import com.renvinor.core.ShadowTileDataModuleJNI;
import com.renvinor.jni.Native;
import com.renvinor.projections.EPSG3857;
import com.renvinor.projections.Projection;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * Stands in for the native engine's tile data sources. A source is a shared object with its zoom
 * range, its projection, its own loader and the caches over it. The engine's loadTile reaches a
 * Java override through the director callback, and the source's own loader otherwise.
 */
@Implements(value = TileDataSourceModuleJNI.class, isInAndroidSdk = false)
public class ShadowTileDataSourceModuleJNI {
  /** A source's own tile loading: the tile data of a tile in its zoom range, or null. */
  public interface Loader {
    Native.Obj load(Native.Obj source, Native.Obj tile);
  }

  public static Native.Obj source(String className, int minZoom, int maxZoom, Loader loader) {
    return Native.object(className).set("minZoom", minZoom).set("maxZoom", maxZoom).set("loader", loader)
        .set("caches", Collections.synchronizedList(new ArrayList<Native.Obj>()));
  }

  /** The tile's zoom, x and y as one id. */
  public static long tileId(Native.Obj tile) {
    return ((long) tile.<Integer>get("zoom") << 58) | ((long) tile.<Integer>get("x") << 29) | tile.<Integer>get("y");
  }

  /** Whether the source's director, a Java subclass, overrides this method of the source's wrapper class. */
  public static boolean overrides(Native.Obj source, String method) {
    Object director = source.director;
    for (Class<?> c = director == null ? null : director.getClass(); c != null && !c.getName().equals("com.renvinor.datasources." + source.className); c = c.getSuperclass()) {
      for (Method m : c.getDeclaredMethods()) {
        if (m.getName().equals(method)) {
          return true;
        }
      }
    }
    return false;
  }

  /** Calls the wrapper's own SwigDirector_<Class>_<method>(director, tile), as the engine calls a Java override. */
  public static Object callback(Native.Obj source, String method, Native.Obj tile) {
    long t = Native.handle(tile);
    try {
      Class<?> jni = Class.forName("com.renvinor.datasources." + source.className + "ModuleJNI");
      for (Method m : jni.getMethods()) {
        if (m.getName().equals("SwigDirector_" + source.className + "_" + method)) {
          return m.invoke(null, source.director, t);
        }
      }
      throw new IllegalStateException("no director callback " + method + " in " + jni.getName());
    } catch (InvocationTargetException e) {
      throw e.getCause() instanceof RuntimeException ? (RuntimeException) e.getCause() : new IllegalStateException(e.getCause());
    } catch (ReflectiveOperationException e) {
      throw new IllegalStateException(e);
    } finally {
      Native.delete(t);
    }
  }

  /** loadTile as the engine calls it on a source: a Java override, else the source's own. */
  public static Native.Obj load(Native.Obj source, Native.Obj tile) {
    if (overrides(source, "loadTile")) {
      Native.Obj data = Native.obj((Long) callback(source, "loadTile", tile));
      return data == null ? null : data.copy();
    }
    return loadOwn(source, tile);
  }

  /** The source's own loadTile: nothing outside its zoom range. */
  public static Native.Obj loadOwn(Native.Obj source, Native.Obj tile) {
    Loader loader = source.get("loader");
    int zoom = tile.get("zoom");
    return loader == null || zoom < source.<Integer>get("minZoom") || zoom > source.<Integer>get("maxZoom") ? null : loader.load(source, tile);
  }

  /** The handle that a loadTile native returns. */
  public static long loadTile(long p, long tile) {
    return Native.ref(loadOwn(Native.obj(p), Native.obj(tile)));
  }

  /** The tile data of these bytes, or null. */
  public static Native.Obj tileData(byte[] data) {
    return ShadowTileDataModuleJNI.tileData(data);
  }

  /** The source's projection: the one it was given, its source's, else EPSG:3857. */
  public static Native.Obj projection(Native.Obj source) {
    synchronized (source) {
      if (source.get("projection") == null) {
        Native.Obj inner = source.get("source");
        source.set("projection", inner != null ? projection(inner) : Native.obj(Projection.getCPtr(new EPSG3857())));
      }
      return source.get("projection");
    }
  }

  /** notifyTilesChanged: the caches over the source drop their tiles if asked, and tell the caches over them. */
  public static void notifyTilesChanged(Native.Obj source, boolean removeTiles) {
    List<Native.Obj> caches = source.get("caches");
    synchronized (caches) {
      for (Native.Obj cache : caches) {
        if (removeTiles) {
          ShadowCacheTileDataSourceModuleJNI.store(cache).clear();
        }
        notifyTilesChanged(cache, removeTiles);
      }
    }
  }

  @Implementation protected static long new_TileDataSource(int minZoom, int maxZoom) { return Native.handle(source("TileDataSource", minZoom, maxZoom, null)); }
  @Implementation protected static void delete_TileDataSource(long p) { Native.delete(p); }
  @Implementation protected static int TileDataSource_getMinZoom(long p, TileDataSource self) { return Native.get(p, "minZoom"); }
  @Implementation protected static int TileDataSource_getMaxZoom(long p, TileDataSource self) { return Native.get(p, "maxZoom"); }
  @Implementation protected static long TileDataSource_getProjection(long p, TileDataSource self) { return Native.ref(projection(Native.obj(p))); }
  @Implementation protected static long TileDataSource_loadTile(long p, TileDataSource self, long tile, MapTile tile_) { return loadTile(p, tile); }
  @Implementation protected static void TileDataSource_notifyTilesChanged(long p, TileDataSource self, boolean removeTiles) { notifyTilesChanged(Native.obj(p), removeTiles); }
  @Implementation protected static void TileDataSource_notifyTilesChangedSwigExplicitTileDataSource(long p, TileDataSource self, boolean removeTiles) { notifyTilesChanged(Native.obj(p), removeTiles); }
  @Implementation protected static String TileDataSource_swigGetClassName(long p, TileDataSource self) { return Native.className(p); }
  @Implementation protected static Object TileDataSource_swigGetDirectorObject(long p, TileDataSource self) { return Native.director(p); }
  /**
   * Ignores own and weak, which SWIG's generated connect uses for ownership and a weak or strong
   * Java reference.
   */
  @Implementation protected static void TileDataSource_director_connect(TileDataSource obj, long p, boolean own, boolean weak) { Native.connect(obj, p); }
  /**
   * A no-op here; SWIG's generated one switches that reference between weak and strong.
   */
  @Implementation protected static void TileDataSource_change_ownership(TileDataSource obj, long p, boolean take) { }
  /**
   * Empty here; SWIG's generated init looks up the director callback methods for the native side.
   */
  @Implementation protected static void swig_module_init() { }
}
