package com.renvinor.vectortiles;

/**
 * Native calls for the base decoder. Instance calls take the pointer and the Java object that
 * holds it.
 */
public class VectorTileDecoderModuleJNI {
  public final static native void delete_VectorTileDecoder(long jarg1);
  public final static native long VectorTileDecoder_getBackgroundColor(long jarg1, VectorTileDecoder jarg1_);
  public final static native int VectorTileDecoder_getMinZoom(long jarg1, VectorTileDecoder jarg1_);
  public final static native int VectorTileDecoder_getMaxZoom(long jarg1, VectorTileDecoder jarg1_);
  public final static native void VectorTileDecoder_notifyDecoderChanged(long jarg1, VectorTileDecoder jarg1_);
}
