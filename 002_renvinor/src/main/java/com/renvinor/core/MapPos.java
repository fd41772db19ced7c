/*
 * Holds a native position by its address, and each getter asks the native side again instead of
 * caching. Positions built here are owned by the wrapper, and their native object is released
 * through delete, which finalize also calls.
 */
package com.renvinor.core;

/**
 * A position in the map's projection: x, y and the height z.
 */
public class MapPos {
  private long swigCPtr;
  protected boolean swigCMemOwn;

  public MapPos(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(MapPos obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  /**
   * Idempotent: the flag drops first and the address becomes 0, so repeated calls after the first
   * skip the native delete.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        MapPosModuleJNI.delete_MapPos(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public MapPos(double x, double y) {
    // Both constructors create the native position and pass ownership true.
    this(MapPosModuleJNI.new_MapPos__SWIG_0(x, y), true);
  }

  public MapPos(double x, double y, double z) {
    this(MapPosModuleJNI.new_MapPos__SWIG_1(x, y, z), true);
  }

  public double getX() {
    return MapPosModuleJNI.MapPos_getX(swigCPtr, this);
  }

  public double getY() {
    return MapPosModuleJNI.MapPos_getY(swigCPtr, this);
  }

  public double getZ() {
    return MapPosModuleJNI.MapPos_getZ(swigCPtr, this);
  }

}
