/*
 * Declares the native entry points behind VectorElementClickInfo as static methods.
 */
package com.renvinor.ui;

public class VectorElementClickInfoModuleJNI {
  public final static native void delete_VectorElementClickInfo(long jarg1);
  /**
   * Each getter takes the raw address plus the wrapper itself; holding the wrapper as an argument
   * keeps it reachable for the call, so its finalizer cannot free the record while native code
   * reads it.
   */
  public final static native long VectorElementClickInfo_getClickPos(long jarg1, VectorElementClickInfo jarg1_);
  public final static native long VectorElementClickInfo_getElementClickPos(long jarg1, VectorElementClickInfo jarg1_);
  public final static native double VectorElementClickInfo_getDistance(long jarg1, VectorElementClickInfo jarg1_);
  public final static native long VectorElementClickInfo_getOrder(long jarg1, VectorElementClickInfo jarg1_);
  public final static native long VectorElementClickInfo_getVectorElement(long jarg1, VectorElementClickInfo jarg1_);
  public final static native long VectorElementClickInfo_getLayer(long jarg1, VectorElementClickInfo jarg1_);
}
