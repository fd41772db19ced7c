package com.renvinor.vectortiles;

import com.renvinor.wrappedcommons.UnsignedCharVector;

/**
 * Java handle for a native style set built from a byte vector. It is freed once, through delete()
 * or finalization.
 */
public class MBVectorTileStyleSet {
  private long swigCPtr;
  protected boolean swigCMemOwn;
  
  public MBVectorTileStyleSet(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(MBVectorTileStyleSet obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  /**
   * Ownership is cleared before the native free, so a second call frees nothing.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        MBVectorTileStyleSetModuleJNI.delete_MBVectorTileStyleSet(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public MBVectorTileStyleSet(UnsignedCharVector styles) {
    this(MBVectorTileStyleSetModuleJNI.new_MBVectorTileStyleSet(UnsignedCharVector.getCPtr(styles), styles), true);
  }

}
