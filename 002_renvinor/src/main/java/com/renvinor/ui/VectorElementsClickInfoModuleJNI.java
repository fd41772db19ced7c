/*
 * Native entry points that free a vector elements click info and read its click type, as an int,
 * and its element click infos, as a handle.
 */
package com.renvinor.ui;

public class VectorElementsClickInfoModuleJNI {
  public final static native void delete_VectorElementsClickInfo(long jarg1);
  public final static native int VectorElementsClickInfo_getClickType(long jarg1, VectorElementsClickInfo jarg1_);
  public final static native long VectorElementsClickInfo_getVectorElementClickInfos(long jarg1, VectorElementsClickInfo jarg1_);
}
