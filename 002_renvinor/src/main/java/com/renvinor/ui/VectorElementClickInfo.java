/*
 * Wraps a native click record for one vector element and reads its fields through static native
 * calls keyed by the stored address. The wrapper frees the native memory only when it was
 * constructed with the ownership flag set. Equality uses the address alone, so two wrappers of one
 * native record compare equal.
 */
package com.renvinor.ui;

import com.renvinor.core.MapPos;
import com.renvinor.layers.Layer;
import com.renvinor.vectorelements.VectorElement;

/**
 * Information regarding clicked vector element.
 */
public class VectorElementClickInfo {
  private long swigCPtr;
  protected boolean swigCMemOwn;
  
  public VectorElementClickInfo(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }
  
  public static long getCPtr(VectorElementClickInfo obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }
  
  protected void finalize() {
    delete();
  }
  
  /**
   * Clearing the flag before the native free and zeroing the address afterwards makes any repeat
   * call, including the one from finalize, do nothing; a non-owning wrapper only drops the
   * address.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        VectorElementClickInfoModuleJNI.delete_VectorElementClickInfo(swigCPtr);
      }
      swigCPtr = 0;
    }
  }
  
  public boolean equals(Object obj) {
    if (obj instanceof VectorElementClickInfo) {
      return ((VectorElementClickInfo)obj).swigCPtr == swigCPtr;
    } else {
      return false;
    }
  }
  
  public int hashCode() {
    // Keeps the low 32 bits of the address, which stays consistent with equals because equal
    // wrappers hold equal addresses.
    return (int) swigCPtr;
  }
  
  public MapPos getClickPos() {
    return new MapPos(VectorElementClickInfoModuleJNI.VectorElementClickInfo_getClickPos(swigCPtr, this), true);
  }
  
  public MapPos getElementClickPos() {
    return new MapPos(VectorElementClickInfoModuleJNI.VectorElementClickInfo_getElementClickPos(swigCPtr, this), true);
  }
  
  public double getDistance() {
    return VectorElementClickInfoModuleJNI.VectorElementClickInfo_getDistance(swigCPtr, this);
  }
  
  public long getOrder() {
    return VectorElementClickInfoModuleJNI.VectorElementClickInfo_getOrder(swigCPtr, this);
  }
  
  public VectorElement getVectorElement() {
    long cPtr = VectorElementClickInfoModuleJNI.VectorElementClickInfo_getVectorElement(swigCPtr, this);
    // A zero handle maps to null; otherwise a new wrapper is built on every call.
    return (cPtr == 0) ? null : VectorElement.swigCreatePolymorphicInstance(cPtr, true);
  }
  
  public Layer getLayer() {
    long cPtr = VectorElementClickInfoModuleJNI.VectorElementClickInfo_getLayer(swigCPtr, this);
    return (cPtr == 0) ? null : Layer.swigCreatePolymorphicInstance(cPtr, true);
  }
  
}
