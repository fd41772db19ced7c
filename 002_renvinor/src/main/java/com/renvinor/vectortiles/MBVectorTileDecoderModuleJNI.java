/*
 * Declares the static native functions behind MBVectorTileDecoder: two constructors, the
 * destructor, style selection, typed style-parameter setters, background colour, zoom bounds, and
 * class-name and backing-object lookups. Each constructor returns a new handle that the wrapper
 * owns. Each instance function takes the handle first and the wrapper second.
 */
package com.renvinor.vectortiles;

public class MBVectorTileDecoderModuleJNI {
  public final static native long new_MBVectorTileDecoder__SWIG_0(long jarg1, MBVectorTileStyleSet jarg1_);
  public final static native long new_MBVectorTileDecoder__SWIG_1(long jarg1, MBVectorTileStyleSet jarg1_, String jarg2);
  public final static native void delete_MBVectorTileDecoder(long jarg1);
  public final static native String MBVectorTileDecoder_getCurrentStyleName(long jarg1, MBVectorTileDecoder jarg1_);
  public final static native void MBVectorTileDecoder_setCurrentStyle(long jarg1, MBVectorTileDecoder jarg1_, String jarg2);
  public final static native void MBVectorTileDecoder_setStyleParameter__SWIG_0(long jarg1, MBVectorTileDecoder jarg1_, String jarg2, boolean jarg3);
  /**
   * The boolean, long, double and String setters differ only in value type, and the wrapper
   * overloads map one to one onto __SWIG_0 through __SWIG_3.
   */
  public final static native void MBVectorTileDecoder_setStyleParameter__SWIG_1(long jarg1, MBVectorTileDecoder jarg1_, String jarg2, long jarg3);
  public final static native void MBVectorTileDecoder_setStyleParameter__SWIG_2(long jarg1, MBVectorTileDecoder jarg1_, String jarg2, double jarg3);
  public final static native void MBVectorTileDecoder_setStyleParameter__SWIG_3(long jarg1, MBVectorTileDecoder jarg1_, String jarg2, String jarg3);
  public final static native int MBVectorTileDecoder_getMinZoom(long jarg1, MBVectorTileDecoder jarg1_);
  public final static native int MBVectorTileDecoder_getMaxZoom(long jarg1, MBVectorTileDecoder jarg1_);
  public final static native String MBVectorTileDecoder_swigGetClassName(long jarg1, MBVectorTileDecoder jarg1_);
  public final static native Object MBVectorTileDecoder_swigGetDirectorObject(long jarg1, MBVectorTileDecoder jarg1_);
  /**
   * Returns the handle that MBVectorTileDecoder passes to the VectorTileDecoder constructor, which
   * base-class calls then use.
   */
  public final static native long MBVectorTileDecoder_SWIGSmartPtrUpcast(long jarg1);
  /**
   * Returns a handle that getBackgroundColor wraps in an owning Color.
   */
  public final static native long MBVectorTileDecoder_getBackgroundColor(long jarg1, MBVectorTileDecoder jarg1_);
}
