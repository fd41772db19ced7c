/*
 * Holds a native bounds object by its address and forwards each call to MapBoundsModuleJNI. The
 * corner getters hand back new MapPos wrappers that are marked as owners, and the native object is
 * freed by delete or by finalization while this wrapper owns it.
 */
package com.renvinor.core;

/**
 * An axis-aligned box in the map's projection, from its minimum to its maximum corner.
 */
public class MapBounds {
  private long swigCPtr;
  protected boolean swigCMemOwn;

  public MapBounds(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(MapBounds obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  /**
   * Ownership is cleared before the native delete and the address set to 0, so a second call, such
   * as the one from finalize, does nothing.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        MapBoundsModuleJNI.delete_MapBounds(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public MapBounds(MapPos min, MapPos max) {
    this(MapBoundsModuleJNI.new_MapBounds(MapPos.getCPtr(min), min, MapPos.getCPtr(max), max), true);
  }

  public MapPos getMin() {
    return new MapPos(MapBoundsModuleJNI.MapBounds_getMin(swigCPtr, this), true);
  }

  public MapPos getMax() {
    return new MapPos(MapBoundsModuleJNI.MapBounds_getMax(swigCPtr, this), true);
  }

}
