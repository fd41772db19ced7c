/*
 * Native calls for tile data: construction from an UnsignedCharVector's address, a max age read
 * and written as long, the replace-with-parent flag, and the data, which returns as an address.
 */
package com.renvinor.core;

import com.renvinor.wrappedcommons.UnsignedCharVector;

public class TileDataModuleJNI {
  public final static native long new_TileData(long jarg1, UnsignedCharVector jarg1_);
  public final static native void delete_TileData(long jarg1);
  public final static native long TileData_getMaxAge(long jarg1, TileData jarg1_);
  public final static native void TileData_setMaxAge(long jarg1, TileData jarg1_, long jarg2);
  public final static native boolean TileData_isReplaceWithParent(long jarg1, TileData jarg1_);
  public final static native void TileData_setReplaceWithParent(long jarg1, TileData jarg1_, boolean jarg2);
  public final static native long TileData_getData(long jarg1, TileData jarg1_);
}
