package com.renvinor.core;

/**
 * A map tile: its x and y in the tile grid of its zoom level, y counted from the top.
 */
public class MapTile {
  private long swigCPtr;
  protected boolean swigCMemOwn;

  public MapTile(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(MapTile obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  /**
   * The finalizer goes through delete(), which frees only owned objects, so a borrowed tile is
   * never freed from here.
   */
  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        MapTileModuleJNI.delete_MapTile(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public MapTile(int x, int y, int zoom) {
    this(MapTileModuleJNI.new_MapTile(x, y, zoom), true);
  }

  public int getX() {
    return MapTileModuleJNI.MapTile_getX(swigCPtr, this);
  }

  public int getY() {
    return MapTileModuleJNI.MapTile_getY(swigCPtr, this);
  }

  public int getZoom() {
    return MapTileModuleJNI.MapTile_getZoom(swigCPtr, this);
  }

}
