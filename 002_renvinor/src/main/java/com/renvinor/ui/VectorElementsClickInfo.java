/*
 * Wraps a native record of one click event, giving its click type and the list of every vector
 * element hit. Ownership and equality follow the same address-based scheme as the other wrappers:
 * delete frees owned memory once, finalize calls delete, and equals compares addresses.
 */
package com.renvinor.ui;

import com.renvinor.wrappedcommons.VectorElementClickInfoVector;

/**
 * Object that represents click information.
 */
public class VectorElementsClickInfo {
  private long swigCPtr;
  protected boolean swigCMemOwn;
  
  public VectorElementsClickInfo(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }
  
  public static long getCPtr(VectorElementsClickInfo obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }
  
  protected void finalize() {
    delete();
  }
  
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        VectorElementsClickInfoModuleJNI.delete_VectorElementsClickInfo(swigCPtr);
      }
      swigCPtr = 0;
    }
  }
  
  public boolean equals(Object obj) {
    if (obj instanceof VectorElementsClickInfo) {
      return ((VectorElementsClickInfo)obj).swigCPtr == swigCPtr;
    } else {
      return false;
    }
  }
  
  public int hashCode() {
    return (int) swigCPtr;
  }
  
  /**
   * Returns the click type
   */
  public ClickType getClickType() {
    // The native int is converted by ClickType.swigToEnum.
    return ClickType.swigToEnum(VectorElementsClickInfoModuleJNI.VectorElementsClickInfo_getClickType(swigCPtr, this));
  }
  
  /**
   * Returns all clicked vector elements.
   */
  public VectorElementClickInfoVector getVectorElementClickInfos() {
    long cPtr = VectorElementsClickInfoModuleJNI.VectorElementsClickInfo_getVectorElementClickInfos(swigCPtr, this);
    // A zero handle yields null; otherwise each call wraps the returned list in a new
    // VectorElementClickInfoVector with the ownership flag set.
    return (cPtr == 0) ? null : new VectorElementClickInfoVector(cPtr, true);
  }
  
}
