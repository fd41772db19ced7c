/*
 * Wraps a native click record: the click type arrives as an int turned into ClickType, and the
 * position as a new owned MapPos. Records built by the listener hook in MapEventListenerModuleJNI
 * own their handle.
 */
package com.renvinor.ui;

import com.renvinor.core.MapPos;

public class MapClickInfo {
  private long swigCPtr;
  protected boolean swigCMemOwn;
  
  public MapClickInfo(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }
  
  public static long getCPtr(MapClickInfo obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  @SuppressWarnings("deprecation")
  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        MapClickInfoModuleJNI.delete_MapClickInfo(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  /**
   * Two wrappers are equal when they hold the same handle, so separate wrappers of one native
   * record match, and so do any two deleted ones, whose handle is 0.
   */
  public boolean equals(Object obj) {
    boolean equal = false;
    if (obj instanceof MapClickInfo)
      equal = ((MapClickInfo)obj).swigCPtr == this.swigCPtr;
    return equal;
  }

  public int hashCode() {
    // The cast keeps the low 32 bits, so equal handles give equal hashes, as equals requires.
    return (int)swigCPtr;
  }

  public ClickType getClickType() {
    // swigToEnum throws IllegalArgumentException if the native int matches no ClickType.
    return ClickType.swigToEnum(MapClickInfoModuleJNI.MapClickInfo_getClickType(swigCPtr, this));
  }

  public MapPos getClickPos() {
    return new MapPos(MapClickInfoModuleJNI.MapClickInfo_getClickPos(swigCPtr, this), true);
  }

}
