/*
 * Native entry points that build a vector-tile style set from an unsigned byte vector handle and
 * free it again.
 */
package com.renvinor.vectortiles;

import com.renvinor.wrappedcommons.UnsignedCharVector;

public class MBVectorTileStyleSetModuleJNI {
  public final static native long new_MBVectorTileStyleSet(long jarg1, UnsignedCharVector jarg1_);
  public final static native void delete_MBVectorTileStyleSet(long jarg1);
}
