package com.renvinor.vectortiles;

import com.renvinor.graphics.Color;

/**
 * Base handle for native tile decoders. Subclasses pass it an upcast pointer and share the
 * swigCMemOwn flag with it.
 */
public class VectorTileDecoder {
  private long swigCPtr;
  protected boolean swigCMemOwn;
  
  public VectorTileDecoder(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(VectorTileDecoder obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  /**
   * Only an owning handle frees native memory. A non-owning one just drops its pointer, and later
   * calls are no-ops.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        VectorTileDecoderModuleJNI.delete_VectorTileDecoder(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public Color getBackgroundColor() {
    return new Color(VectorTileDecoderModuleJNI.VectorTileDecoder_getBackgroundColor(swigCPtr, this), true);
  }

  public int getMinZoom() {
    return VectorTileDecoderModuleJNI.VectorTileDecoder_getMinZoom(swigCPtr, this);
  }

  public int getMaxZoom() {
    return VectorTileDecoderModuleJNI.VectorTileDecoder_getMaxZoom(swigCPtr, this);
  }

  public void notifyDecoderChanged() {
    VectorTileDecoderModuleJNI.VectorTileDecoder_notifyDecoderChanged(swigCPtr, this);
  }

}
