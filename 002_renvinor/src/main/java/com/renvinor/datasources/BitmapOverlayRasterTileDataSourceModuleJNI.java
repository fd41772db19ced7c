/*
 * Declares the native entry points used by BitmapOverlayRasterTileDataSource, including
 * construction from a bitmap, a projection and two position vectors. It also holds the static
 * callbacks native code uses to run director methods on the Java object. Each callback wraps
 * native arguments in Java objects and returns a plain value or address to native code.
 */
package com.renvinor.datasources;

import com.renvinor.core.MapTile;
import com.renvinor.core.TileData;
import com.renvinor.graphics.Bitmap;
import com.renvinor.projections.Projection;
import com.renvinor.wrappedcommons.MapPosVector;
import com.renvinor.wrappedcommons.ScreenPosVector;

public class BitmapOverlayRasterTileDataSourceModuleJNI {
  public final static native long new_BitmapOverlayRasterTileDataSource(int jarg1, int jarg2, long jarg3, Bitmap jarg3_, long jarg4, Projection jarg4_, long jarg5, MapPosVector jarg5_, long jarg6, ScreenPosVector jarg6_);
  public final static native void delete_BitmapOverlayRasterTileDataSource(long jarg1);
  public final static native long BitmapOverlayRasterTileDataSource_getDataExtent(long jarg1, BitmapOverlayRasterTileDataSource jarg1_);
  public final static native long BitmapOverlayRasterTileDataSource_loadTile(long jarg1, BitmapOverlayRasterTileDataSource jarg1_, long jarg2, MapTile jarg2_);
  public final static native long BitmapOverlayRasterTileDataSource_loadTileSwigExplicitBitmapOverlayRasterTileDataSource(long jarg1, BitmapOverlayRasterTileDataSource jarg1_, long jarg2, MapTile jarg2_);
  public final static native String BitmapOverlayRasterTileDataSource_swigGetClassName(long jarg1, BitmapOverlayRasterTileDataSource jarg1_);
  public final static native Object BitmapOverlayRasterTileDataSource_swigGetDirectorObject(long jarg1, BitmapOverlayRasterTileDataSource jarg1_);
  public final static native void BitmapOverlayRasterTileDataSource_director_connect(BitmapOverlayRasterTileDataSource obj, long cptr, boolean mem_own, boolean weak_global);
  public final static native void BitmapOverlayRasterTileDataSource_change_ownership(BitmapOverlayRasterTileDataSource obj, long cptr, boolean take_or_release);
  public final static native long BitmapOverlayRasterTileDataSource_SWIGSmartPtrUpcast(long cPtr);

  public static long SwigDirector_BitmapOverlayRasterTileDataSource_loadTile(BitmapOverlayRasterTileDataSource jself, long jarg1) {
    // The tile argument is wrapped as the owner of its address. A null result from loadTile
    // returns address 0.
    return TileData.getCPtr(jself.loadTile(new MapTile(jarg1, true)));
  }

  public static void SwigDirector_BitmapOverlayRasterTileDataSource_notifyTilesChanged(BitmapOverlayRasterTileDataSource jself, boolean removeTiles) {
    // notifyTilesChanged is not declared in the overlay class, so this reaches the inherited or
    // overriding Java method.
    jself.notifyTilesChanged(removeTiles);
  }

  private final static native void swig_module_init();
  static {
    // Runs once at class load, before any native method of this class is called.
    swig_module_init();
  }
}
