/*
 * Wraps a native style set created from zip data held in an UnsignedCharVector; the
 * MBVectorTileDecoder constructors take it. Identity follows the handle: equals compares handles,
 * hashCode keeps their low 32 bits, and delete releases the native set at most once when owned.
 */
package com.renvinor.vectortiles;

import com.renvinor.wrappedcommons.UnsignedCharVector;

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

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        MBVectorTileStyleSetModuleJNI.delete_MBVectorTileStyleSet(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public boolean equals(Object obj) {
    if (obj instanceof MBVectorTileStyleSet) {
      return ((MBVectorTileStyleSet)obj).swigCPtr == swigCPtr;
    } else
      return false;
  }

  public int hashCode() {
    return (int)swigCPtr;
  }

  public MBVectorTileStyleSet(UnsignedCharVector zipData) {
    // A null zipData is sent as handle 0, and the wrapper owns the new native set.
    this(MBVectorTileStyleSetModuleJNI.new_MBVectorTileStyleSet(UnsignedCharVector.getCPtr(zipData), zipData), true);
  }

}
