package com.renvinor.datasources;

import com.renvinor.core.MapTile;
import com.renvinor.core.TileData;

/**
 * Wraps a native tile data source. Java subclasses can override loadTile and notifyTilesChanged,
 * and native code calls back into those overrides through the director.
 */
public class TileDataSource {
  private long swigCPtr;
  protected boolean swigCMemOwn;

  public TileDataSource(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(TileDataSource obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  /**
   * Safe to call more than once: the pointer is zeroed after the first call, and the native object
   * is freed only while this wrapper owns it. Synchronized so finalize and an explicit call cannot
   * both free it.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        TileDataSourceModuleJNI.delete_TileDataSource(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  /**
   * Ownership is cleared first, so delete only drops the pointer and never frees the native
   * object.
   */
  protected void swigDirectorDisconnect() {
    swigCMemOwn = false;
    delete();
  }

  public void swigReleaseOwnership() {
    swigCMemOwn = false;
    TileDataSourceModuleJNI.TileDataSource_change_ownership(this, swigCPtr, false);
  }

  public void swigTakeOwnership() {
    swigCMemOwn = true;
    TileDataSourceModuleJNI.TileDataSource_change_ownership(this, swigCPtr, true);
  }

  public TileDataSource(int minZoom, int maxZoom) {
    this(TileDataSourceModuleJNI.new_TileDataSource(minZoom, maxZoom), true);
    // Runs after the native object exists, so native calls can reach this Java object. The
    // weak_global argument is passed as true.
    TileDataSourceModuleJNI.TileDataSource_director_connect(this, swigCPtr, swigCMemOwn, true);
  }

  public int getMinZoom() {
    return TileDataSourceModuleJNI.TileDataSource_getMinZoom(swigCPtr, this);
  }

  public int getMaxZoom() {
    return TileDataSourceModuleJNI.TileDataSource_getMaxZoom(swigCPtr, this);
  }

  public TileData loadTile(MapTile tile) {
    long cPtr = TileDataSourceModuleJNI.TileDataSource_loadTile(swigCPtr, this, MapTile.getCPtr(tile), tile);
    // Zero means no tile data. Otherwise the returned wrapper owns the native object.
    return (cPtr == 0) ? null : new TileData(cPtr, true);
  }

  public void notifyTilesChanged(boolean removeTiles) {
    // Subclasses call the explicit native variant so the call doesn't loop back through the director
    if (getClass() == TileDataSource.class) TileDataSourceModuleJNI.TileDataSource_notifyTilesChanged(swigCPtr, this, removeTiles); else TileDataSourceModuleJNI.TileDataSource_notifyTilesChangedSwigExplicitTileDataSource(swigCPtr, this, removeTiles);
  }

}
