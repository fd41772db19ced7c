/*
 * Wraps a native drag record and exposes its drag mode, screen position, map position and dragged
 * element through static native calls. It uses the same ownership and address-equality scheme as
 * the click record: delete frees owned memory at most once and finalize falls back to it.
 * Object-valued getters return a fresh wrapper per call.
 */
package com.renvinor.ui;

import com.renvinor.core.MapPos;
import com.renvinor.core.ScreenPos;
import com.renvinor.vectorelements.VectorElement;

public class VectorElementDragInfo {
  private long swigCPtr;
  protected boolean swigCMemOwn;
  
  public VectorElementDragInfo(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }
  
  public static long getCPtr(VectorElementDragInfo obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }
  
  protected void finalize() {
    delete();
  }
  
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        VectorElementDragInfoModuleJNI.delete_VectorElementDragInfo(swigCPtr);
      }
      swigCPtr = 0;
    }
  }
  
  public boolean equals(Object obj) {
    if (obj instanceof VectorElementDragInfo) {
      return ((VectorElementDragInfo)obj).swigCPtr == swigCPtr;
    } else {
      return false;
    }
  }
  
  public int hashCode() {
    return (int) swigCPtr;
  }
  
  public VectorElementDragMode getDragMode() {
    // The native int is mapped with swigToEnum, which throws IllegalArgumentException for a value
    // outside the known modes.
    return VectorElementDragMode.swigToEnum(VectorElementDragInfoModuleJNI.VectorElementDragInfo_getDragMode(swigCPtr, this));
  }
  
  public ScreenPos getScreenPos() {
    return new ScreenPos(VectorElementDragInfoModuleJNI.VectorElementDragInfo_getScreenPos(swigCPtr, this), true);
  }
  
  public MapPos getMapPos() {
    return new MapPos(VectorElementDragInfoModuleJNI.VectorElementDragInfo_getMapPos(swigCPtr, this), true);
  }
  
  public VectorElement getVectorElement() {
    long cPtr = VectorElementDragInfoModuleJNI.VectorElementDragInfo_getVectorElement(swigCPtr, this);
    // A zero handle means no element and yields null.
    return (cPtr == 0) ? null : VectorElement.swigCreatePolymorphicInstance(cPtr, true);
  }
  
}
