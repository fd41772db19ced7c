/*
 * Declares the native entry points for VectorElementDragInfo.
 */
package com.renvinor.ui;

public class VectorElementDragInfoModuleJNI {
  public final static native void delete_VectorElementDragInfo(long jarg1);
  /**
   * Returns the mode as a plain int that the caller maps back to VectorElementDragMode.
   */
  public final static native int VectorElementDragInfo_getDragMode(long jarg1, VectorElementDragInfo jarg1_);
  public final static native long VectorElementDragInfo_getScreenPos(long jarg1, VectorElementDragInfo jarg1_);
  public final static native long VectorElementDragInfo_getMapPos(long jarg1, VectorElementDragInfo jarg1_);
  public final static native long VectorElementDragInfo_getVectorElement(long jarg1, VectorElementDragInfo jarg1_);
}
