/*
 * Declares the native functions that VectorTileDecoder forwards to. Each takes the base-form
 * handle, then the wrapper, which is null during the static class lookup. The background-colour
 * function returns a handle that the caller wraps in an owning Color.
 */
package com.renvinor.vectortiles;

public class VectorTileDecoderModuleJNI {
  public final static native void delete_VectorTileDecoder(long jarg1);
  public final static native int VectorTileDecoder_getMinZoom(long jarg1, VectorTileDecoder jarg1_);
  public final static native int VectorTileDecoder_getMaxZoom(long jarg1, VectorTileDecoder jarg1_);
  public final static native void VectorTileDecoder_notifyDecoderChanged(long jarg1, VectorTileDecoder jarg1_);
  public final static native String VectorTileDecoder_swigGetClassName(long jarg1, VectorTileDecoder jarg1_);
  public final static native Object VectorTileDecoder_swigGetDirectorObject(long jarg1, VectorTileDecoder jarg1_);
  public final static native long VectorTileDecoder_getBackgroundColor(long jarg1, VectorTileDecoder jarg1_);
}
