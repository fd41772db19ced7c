package com.renvinor.vectortiles;

import com.renvinor.jni.Native;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * Stands in for the native engine's VectorTileDecoder: the base entries of a decoder, answered as
 * ShadowMBVectorTileDecoderModuleJNI does. No layer of the stand-in decodes, so a change has no one to notify.
 */
@Implements(value = VectorTileDecoderModuleJNI.class, isInAndroidSdk = false)
public class ShadowVectorTileDecoderModuleJNI {
  @Implementation protected static void delete_VectorTileDecoder(long p) { Native.delete(p); }
  @Implementation protected static int VectorTileDecoder_getMinZoom(long p, VectorTileDecoder self) { return ShadowMBVectorTileDecoderModuleJNI.zoom(p, "minzoom", 0); }
  @Implementation protected static int VectorTileDecoder_getMaxZoom(long p, VectorTileDecoder self) { return ShadowMBVectorTileDecoderModuleJNI.zoom(p, "maxzoom", 24); }
  @Implementation protected static void VectorTileDecoder_notifyDecoderChanged(long p, VectorTileDecoder self) { }
  @Implementation protected static String VectorTileDecoder_swigGetClassName(long p, VectorTileDecoder self) { return Native.className(p); }
  @Implementation protected static Object VectorTileDecoder_swigGetDirectorObject(long p, VectorTileDecoder self) { return Native.director(p); }
  @Implementation protected static long VectorTileDecoder_getBackgroundColor(long p, VectorTileDecoder self) { return ShadowMBVectorTileDecoderModuleJNI.backgroundColor(p); }
}
