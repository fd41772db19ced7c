/*
 * Holds the native entry points for PersistentCacheTileDataSource and the static callbacks native
 * code uses to reach Java overrides. Each overridable operation (loadTile, clear, getCapacity,
 * setCapacity) has a plain entry point and an Explicit one; the wrapper uses the Explicit one from
 * subclasses. Each callback gets the Java object as self plus raw arguments, calls the matching
 * instance method, which may be an override, and returns any result as a primitive. The static
 * block registers the module with native code when the class loads.
 */
package com.renvinor.datasources;

import com.renvinor.core.MapTile;
import com.renvinor.core.TileData;

public class PersistentCacheTileDataSourceModuleJNI {
  public final static native long new_PersistentCacheTileDataSource(long jarg1, TileDataSource jarg1_, String jarg2);
  public final static native void delete_PersistentCacheTileDataSource(long jarg1);
  public final static native long PersistentCacheTileDataSource_loadTile(long jarg1, PersistentCacheTileDataSource jarg1_, long jarg2, MapTile jarg2_);
  public final static native long PersistentCacheTileDataSource_loadTileSwigExplicitPersistentCacheTileDataSource(long jarg1, PersistentCacheTileDataSource jarg1_, long jarg2, MapTile jarg2_);
  public final static native void PersistentCacheTileDataSource_clear(long jarg1, PersistentCacheTileDataSource jarg1_);
  public final static native void PersistentCacheTileDataSource_clearSwigExplicitPersistentCacheTileDataSource(long jarg1, PersistentCacheTileDataSource jarg1_);
  public final static native long PersistentCacheTileDataSource_getCapacity(long jarg1, PersistentCacheTileDataSource jarg1_);
  public final static native long PersistentCacheTileDataSource_getCapacitySwigExplicitPersistentCacheTileDataSource(long jarg1, PersistentCacheTileDataSource jarg1_);
  public final static native void PersistentCacheTileDataSource_setCapacity(long jarg1, PersistentCacheTileDataSource jarg1_, long jarg2);
  public final static native void PersistentCacheTileDataSource_setCapacitySwigExplicitPersistentCacheTileDataSource(long jarg1, PersistentCacheTileDataSource jarg1_, long jarg2);
  public final static native String PersistentCacheTileDataSource_swigGetClassName(long jarg1, PersistentCacheTileDataSource jarg1_);
  public final static native Object PersistentCacheTileDataSource_swigGetDirectorObject(long jarg1, PersistentCacheTileDataSource jarg1_);
  /**
   * Binds the Java object to its native counterpart so the callbacks below can be routed to it;
   * mem_own and weak_global are passed through from the caller.
   */
  public final static native void PersistentCacheTileDataSource_director_connect(PersistentCacheTileDataSource obj, long cptr, boolean mem_own, boolean weak_global);
  /**
   * take_or_release is true when Java takes ownership and false when it gives it up, matching
   * swigTakeOwnership and swigReleaseOwnership.
   */
  public final static native void PersistentCacheTileDataSource_change_ownership(PersistentCacheTileDataSource obj, long cptr, boolean take_or_release);
  public final static native long PersistentCacheTileDataSource_SWIGSmartPtrUpcast(long cPtr);


  /**
   * Wraps the raw tile handle in a MapTile marked as owned by Java, calls loadTile on self, and
   * turns the resulting TileData back into a handle for the native caller.
   */
  public static long SwigDirector_PersistentCacheTileDataSource_loadTile(PersistentCacheTileDataSource self, long mapTile) {
    return TileData.getCPtr(self.loadTile(new MapTile(mapTile, true)));
  }
  /**
   * Forwards the flag unchanged to self.notifyTilesChanged, which may be overridden in Java.
   */
  public static void SwigDirector_PersistentCacheTileDataSource_notifyTilesChanged(PersistentCacheTileDataSource self, boolean removeTiles) {
    self.notifyTilesChanged(removeTiles);
  }
  /**
   * Native code reaches a Java override of clear through this callback; if clear is not
   * overridden, the wrapper calls back into native code.
   */
  public static void SwigDirector_PersistentCacheTileDataSource_clear(PersistentCacheTileDataSource self) {
    self.clear();
  }
  /**
   * Returns the capacity from self.getCapacity, overridden or not, unchanged as a long.
   */
  public static long SwigDirector_PersistentCacheTileDataSource_getCapacity(PersistentCacheTileDataSource self) {
    return self.getCapacity();
  }
  /**
   * Hands the native value to self.setCapacity as is, with no checks.
   */
  public static void SwigDirector_PersistentCacheTileDataSource_setCapacity(PersistentCacheTileDataSource self, long capacity) {
    self.setCapacity(capacity);
  }

  private final static native void swig_module_init();
  static {
    // Runs once when the class is first loaded, before any native method or callback in this class
    // is used.
    swig_module_init();
  }
}
