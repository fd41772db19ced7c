/*
 * Native calls behind MapTile: a constructor from three ints, one getter per value, and delete by
 * address.
 */
package com.renvinor.core;

public class MapTileModuleJNI {
  public final static native long new_MapTile(int jarg1, int jarg2, int jarg3);
  public final static native int MapTile_getX(long jarg1, MapTile jarg1_);
  public final static native int MapTile_getY(long jarg1, MapTile jarg1_);
  public final static native int MapTile_getZoom(long jarg1, MapTile jarg1_);
  public final static native void delete_MapTile(long jarg1);
}
