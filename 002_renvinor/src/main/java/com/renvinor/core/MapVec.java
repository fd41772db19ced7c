/*
 * Holds a native vector by its address; every component is read from the native side on each
 * getter call, and a vector built from x, y and z is owned here and freed by delete or finalize.
 */
package com.renvinor.core;

/**
 * A vector in the map's projection, such as a pan offset or a rotation axis.
 */
public class MapVec {
  private long swigCPtr;
  protected boolean swigCMemOwn;

  public MapVec(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(MapVec obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  /**
   * Guarded by synchronized so delete and finalize cannot free the same native object twice;
   * afterwards the address is 0.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        MapVecModuleJNI.delete_MapVec(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public MapVec(double x, double y, double z) {
    this(MapVecModuleJNI.new_MapVec(x, y, z), true);
  }

  public double getX() {
    return MapVecModuleJNI.MapVec_getX(swigCPtr, this);
  }

  public double getY() {
    return MapVecModuleJNI.MapVec_getY(swigCPtr, this);
  }

  public double getZ() {
    return MapVecModuleJNI.MapVec_getZ(swigCPtr, this);
  }

}
