/*
 * Holds a tile's byte data, a maximum age and a replace-with-parent flag inside a native object.
 * This Java class only forwards calls to it through the stored address and ownership flag. Unlike
 * ScreenPos, equality and hashing here use the native address itself rather than the tile's
 * contents.
 */
package com.renvinor.core;

import com.renvinor.wrappedcommons.UnsignedCharVector;

/**
 * Tiled map layer related data. It is mostly used by
 * com.renvinor.datasources.TileDataSource and its descendants
 * as a return object from the TileDataSource::loadTile method.
 */
public class TileData {
  private long swigCPtr;
  protected boolean swigCMemOwn;
  
  public TileData(long cPtr, boolean cMemoryOwn)
  {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }
  
  public static long getCPtr(TileData obj)
  {
    return (obj == null) ? 0 : obj.swigCPtr;
  }
  
  protected void finalize() {
    delete();
  }
  
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        TileDataModuleJNI.delete_TileData(swigCPtr);
      }
      swigCPtr = 0;
    }
  }
  
  public boolean equals(Object obj) {
    if (obj instanceof TileData) {
      // Two wrappers are equal only when they point at the same native object. Two tiles with
      // identical bytes at different addresses are not equal.
      return ((TileData)obj).swigCPtr == this.swigCPtr;
    } else {
      return false;
    }
  }

  public int hashCode() {
    // The cast keeps only the low 32 bits of the address, so addresses that differ only above bit
    // 31 share a hash code.
    return (int)swigCPtr;
  }

  public TileData(UnsignedCharVector data) {
    this(TileDataModuleJNI.new_TileData(UnsignedCharVector.getCPtr(data), data), true);
  }

  public long getMaxAge() {
    return TileDataModuleJNI.TileData_getMaxAge(swigCPtr, this);
  }

  public void setMaxAge(long maxAge) {
    TileDataModuleJNI.TileData_setMaxAge(swigCPtr, this, maxAge);
  }

  public boolean isReplaceWithParent() {
    return TileDataModuleJNI.TileData_isReplaceWithParent(swigCPtr, this);
  }

  public void setReplaceWithParent(boolean replaceWithParent) {
    TileDataModuleJNI.TileData_setReplaceWithParent(swigCPtr, this, replaceWithParent);
  }

  public UnsignedCharVector getData() {
    long cPtr = TileDataModuleJNI.TileData_getData(swigCPtr, this);
    // A zero address becomes null. Otherwise the returned vector wrapper is marked as the owner of
    // that native address and frees it on delete.
    return (cPtr == 0) ? null : new UnsignedCharVector(cPtr, true);
  }

}
