/*
 * Declares the natives behind HTTPTileDataSource and the static callbacks that native code uses to
 * reach a connected Java instance. swig_module_init runs once, when the class is initialized.
 */
package com.renvinor.datasources;

import com.renvinor.core.MapTile;
import com.renvinor.core.TileData;

public class HTTPTileDataSourceModuleJNI {
  static {
    swig_module_init();
  }

  public final static native long new_HTTPTileDataSource(int jarg1, int jarg2, String jarg3);
  public final static native void delete_HTTPTileDataSource(long jarg1);
  public final static native long HTTPTileDataSource_loadTile(long jarg1, HTTPTileDataSource jarg1_, long jarg2, MapTile jarg2_);
  public final static native long HTTPTileDataSource_loadTileSwigExplicitHTTPTileDataSource(long jarg1, HTTPTileDataSource jarg1_, long jarg2, MapTile jarg2_);
  public final static native String HTTPTileDataSource_buildTileUrl(long jarg1, HTTPTileDataSource jarg1_, long jarg2, MapTile jarg2_);
  public final static native String HTTPTileDataSource_buildTileUrlSwigExplicitHTTPTileDataSource(long jarg1, HTTPTileDataSource jarg1_, long jarg2, MapTile jarg2_);
  public final static native void HTTPTileDataSource_director_connect(HTTPTileDataSource obj, long cptr, boolean mem_own, boolean weak_global);
  public final static native void HTTPTileDataSource_change_ownership(HTTPTileDataSource obj, long cptr, boolean take_or_release);
  public final static native long HTTPTileDataSource_SWIGSmartPtrUpcast(long jarg1);
  /**
   * The tile is wrapped with ownership false, so the Java wrapper never deletes the native MapTile
   * it was handed.
   */
  public static long SwigDirector_HTTPTileDataSource_loadTile(HTTPTileDataSource self, long jarg2) {
    return TileData.getCPtr(self.loadTile(new MapTile(jarg2, false)));
}
  public static void SwigDirector_HTTPTileDataSource_notifyTilesChanged(HTTPTileDataSource self, boolean removeTiles) {
    self.notifyTilesChanged(removeTiles);
  }
  /**
   * Lets native code get a URL from a Java override of buildTileUrl. The tile pointer is wrapped
   * without ownership, as in the loadTile callback.
   */
  public static String SwigDirector_HTTPTileDataSource_buildTileUrl(HTTPTileDataSource self, long tileCPtr) {
    return self.buildTileUrl(new MapTile(tileCPtr, false));
  }
  private final static native void swig_module_init();
}
