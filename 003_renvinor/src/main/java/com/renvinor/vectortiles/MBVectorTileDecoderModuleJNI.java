package com.renvinor.vectortiles;

/**
 * Native entry points for MBVectorTileDecoder. Each instance call takes the raw pointer first and
 * the Java object holding it second.
 */
public class MBVectorTileDecoderModuleJNI {
  public final static native long new_MBVectorTileDecoder__SWIG_0(long jarg1, MBVectorTileStyleSet jarg1_);
  public final static native long new_MBVectorTileDecoder__SWIG_1(long jarg1, MBVectorTileStyleSet jarg1_, String jarg2);
  public final static native void delete_MBVectorTileDecoder(long jarg1);
  public final static native String MBVectorTileDecoder_getCurrentStyleName(long jarg1, MBVectorTileDecoder jarg1_);
  public final static native void MBVectorTileDecoder_setCurrentStyle(long jarg1, MBVectorTileDecoder jarg1_, String jarg2);
  public final static native void MBVectorTileDecoder_setStyleParameter__SWIG_0(long jarg1, MBVectorTileDecoder jarg1_, String jarg2, boolean jarg3);
  public final static native void MBVectorTileDecoder_setStyleParameter__SWIG_1(long jarg1, MBVectorTileDecoder jarg1_, String jarg2, long jarg3);
  public final static native void MBVectorTileDecoder_setStyleParameter__SWIG_2(long jarg1, MBVectorTileDecoder jarg1_, String jarg2, double jarg3);
  public final static native void MBVectorTileDecoder_setStyleParameter__SWIG_3(long jarg1, MBVectorTileDecoder jarg1_, String jarg2, String jarg3);
  public final static native long MBVectorTileDecoder_getBackgroundColor(long jarg1, MBVectorTileDecoder jarg1_);
  public final static native int MBVectorTileDecoder_getMinZoom(long jarg1, MBVectorTileDecoder jarg1_);
  public final static native int MBVectorTileDecoder_getMaxZoom(long jarg1, MBVectorTileDecoder jarg1_);
  /**
   * Turns an MBVectorTileDecoder pointer into the VectorTileDecoder pointer the base class stores.
   * This is why the subclass keeps its own pointer separately.
   */
  public final static native long MBVectorTileDecoder_SWIGSmartPtrUpcast(long jarg1);
}
