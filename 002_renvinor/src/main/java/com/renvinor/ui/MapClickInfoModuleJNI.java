/*
 * Native entry points that free a map click info and read its click type, as an int, and its click
 * position, as a handle.
 */
package com.renvinor.ui;

public class MapClickInfoModuleJNI {
  public final static native void delete_MapClickInfo(long jarg1);
  public final static native int MapClickInfo_getClickType(long jarg1, MapClickInfo jarg1_);
  public final static native long MapClickInfo_getClickPos(long jarg1, MapClickInfo jarg1_);
}
