/*
 * Declares the native entry points used by CacheTileDataSource, including construction over
 * another data source. It also holds the static callbacks native code uses to run director methods
 * on the Java object. Each callback forwards directly to the Java method, which may be overridden,
 * and returns its value or address to native code.
 */
package com.renvinor.datasources;

import com.renvinor.core.MapTile;
import com.renvinor.core.TileData;

public class CacheTileDataSourceModuleJNI {
  public final static native void delete_CacheTileDataSource(long jarg1);
  public final static native void CacheTileDataSource_notifyTilesChanged(long jarg1, CacheTileDataSource jarg1_, boolean jarg2);
  public final static native void CacheTileDataSource_notifyTilesChangedSwigExplicitCacheTileDataSource(long jarg1, CacheTileDataSource jarg1_, boolean jarg2);
  public final static native void CacheTileDataSource_clear(long jarg1, CacheTileDataSource jarg1_);
  public final static native long CacheTileDataSource_getCapacity(long jarg1, CacheTileDataSource jarg1_);
  public final static native void CacheTileDataSource_setCapacity(long jarg1, CacheTileDataSource jarg1_, long jarg2);
  public final static native long new_CacheTileDataSource(long jarg2, TileDataSource jarg2_);
  public final static native String CacheTileDataSource_swigGetClassName(long jarg1, CacheTileDataSource jarg1_);
  public final static native Object CacheTileDataSource_swigGetDirectorObject(long jarg1, CacheTileDataSource jarg1_);
  public final static native void CacheTileDataSource_director_connect(CacheTileDataSource obj, long cptr, boolean mem_own, boolean weak_global);
  public final static native void CacheTileDataSource_change_ownership(CacheTileDataSource obj, long cptr, boolean take_or_release);
  public final static native long CacheTileDataSource_SWIGSmartPtrUpcast(long cPtr);

  public static long SwigDirector_CacheTileDataSource_loadTile(CacheTileDataSource jself, long jarg1) {
    // CacheTileDataSource does not declare loadTile itself, so this reaches a subclass or
    // inherited implementation. The tile wrapper owns its address, and a null result returns 0.
    return TileData.getCPtr(jself.loadTile(new MapTile(jarg1, true)));
  }

  public static void SwigDirector_CacheTileDataSource_notifyTilesChanged(CacheTileDataSource jself, boolean removeTiles) {
    jself.notifyTilesChanged(removeTiles);
  }

  public static void SwigDirector_CacheTileDataSource_clear(CacheTileDataSource jself) {
    // Each of these callbacks forwards straight to the Java method, so any Java override of clear
    // or capacity is what native code sees.
    jself.clear();
  }

  public static long SwigDirector_CacheTileDataSource_getCapacity(CacheTileDataSource jself) {
    return jself.getCapacity();
  }

  public static void SwigDirector_CacheTileDataSource_setCapacity(CacheTileDataSource jself, long jarg1) {
    jself.setCapacity(jarg1);
  }

  private final static native void swig_module_init();
  static {
    // Runs once at class load, before any native method of this class is called.
    swig_module_init();
  }
}
