/*
 * Native entry points for MapBounds; the corner getters take the object's address together with
 * its Java wrapper, while delete takes the address alone.
 */
package com.renvinor.core;

public class MapBoundsModuleJNI {
  public final static native long new_MapBounds(long jarg1, MapPos jarg1_, long jarg2, MapPos jarg2_);
  public final static native long MapBounds_getMin(long jarg1, MapBounds jarg1_);
  public final static native long MapBounds_getMax(long jarg1, MapBounds jarg1_);
  public final static native void delete_MapBounds(long jarg1);
}
