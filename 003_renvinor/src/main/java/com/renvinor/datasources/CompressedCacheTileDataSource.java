/*
 * Wraps a native tile cache that is built around another TileDataSource, and exposes tile loading,
 * capacity and clearing to Java. Calls go through static natives in
 * CompressedCacheTileDataSourceModuleJNI with the stored pointer. Once the public constructor has
 * connected the director, native code can reach Java overrides through that class's callbacks.
 */
package com.renvinor.datasources;

import com.renvinor.core.MapTile;
import com.renvinor.core.TileData;

public class CompressedCacheTileDataSource extends CacheTileDataSource {
  private long swigCPtr;

  public CompressedCacheTileDataSource(long cPtr, boolean cMemoryOwn) {
    // The superclass keeps the pointer converted to its base type, while this class keeps the
    // derived pointer for its own calls.
    super(CompressedCacheTileDataSourceModuleJNI.CompressedCacheTileDataSource_SWIGSmartPtrUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  public static long getCPtr(CompressedCacheTileDataSource obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        // Ownership is cleared before the native delete, so a repeated call cannot free the object
        // twice. An object this wrapper does not own is only forgotten, not freed.
        swigCMemOwn = false;
        CompressedCacheTileDataSourceModuleJNI.delete_CompressedCacheTileDataSource(swigCPtr);
      }
      swigCPtr = 0;
    }
    // Always runs, so the base-class handle is released as well.
    super.delete();
  }

  protected void swigDirectorDisconnect() {
    swigCMemOwn = false;
    delete();
  }

  public void swigReleaseOwnership() {
    swigCMemOwn = false;
    CompressedCacheTileDataSourceModuleJNI.CompressedCacheTileDataSource_change_ownership(this, swigCPtr, false);
  }

  public void swigTakeOwnership() {
    swigCMemOwn = true;
    CompressedCacheTileDataSourceModuleJNI.CompressedCacheTileDataSource_change_ownership(this, swigCPtr, true);
  }

  public CompressedCacheTileDataSource(TileDataSource dataSource) {
    // The new wrapper takes ownership. The director is connected only after this(...) has stored
    // swigCPtr, because the connect call needs that pointer.
    this(CompressedCacheTileDataSourceModuleJNI.new_CompressedCacheTileDataSource(TileDataSource.getCPtr(dataSource), dataSource), true);
    CompressedCacheTileDataSourceModuleJNI.CompressedCacheTileDataSource_director_connect(this, swigCPtr, swigCMemOwn, true);
  }

  public TileData loadTile(MapTile mapTile) {
    // An exact instance makes the normal native call. A subclass uses the Explicit variant, so
    // super.loadTile from an override runs the native base code instead of dispatching back into
    // the override.
    long cPtr = (getClass() == CompressedCacheTileDataSource.class) ? CompressedCacheTileDataSourceModuleJNI.CompressedCacheTileDataSource_loadTile(swigCPtr, this, MapTile.getCPtr(mapTile), mapTile) : CompressedCacheTileDataSourceModuleJNI.CompressedCacheTileDataSource_loadTileSwigExplicitCompressedCacheTileDataSource(swigCPtr, this, MapTile.getCPtr(mapTile), mapTile);
    return (cPtr == 0) ? null : new TileData(cPtr, true);
  }

  public long getCapacity() {
    return (getClass() == CompressedCacheTileDataSource.class) ? CompressedCacheTileDataSourceModuleJNI.CompressedCacheTileDataSource_getCapacity(swigCPtr, this) : CompressedCacheTileDataSourceModuleJNI.CompressedCacheTileDataSource_getCapacitySwigExplicitCompressedCacheTileDataSource(swigCPtr, this);
  }

  public void setCapacity(long capacity) {
    if (getClass() == CompressedCacheTileDataSource.class) CompressedCacheTileDataSourceModuleJNI.CompressedCacheTileDataSource_setCapacity(swigCPtr, this, capacity); else CompressedCacheTileDataSourceModuleJNI.CompressedCacheTileDataSource_setCapacitySwigExplicitCompressedCacheTileDataSource(swigCPtr, this, capacity);
  }

  public void clear() {
    if (getClass() == CompressedCacheTileDataSource.class) CompressedCacheTileDataSourceModuleJNI.CompressedCacheTileDataSource_clear(swigCPtr, this); else CompressedCacheTileDataSourceModuleJNI.CompressedCacheTileDataSource_clearSwigExplicitCompressedCacheTileDataSource(swigCPtr, this);
  }

}
