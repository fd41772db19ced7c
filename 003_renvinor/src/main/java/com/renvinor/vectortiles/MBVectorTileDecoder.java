package com.renvinor.vectortiles;

import com.renvinor.graphics.Color;

public class MBVectorTileDecoder extends VectorTileDecoder {
  private long swigCPtr;
  
  public MBVectorTileDecoder(long cPtr, boolean cMemoryOwn) {
    // The superclass stores the upcast pointer and shares the ownership flag. This class keeps the
    // raw pointer for its own native calls.
    super(MBVectorTileDecoderModuleJNI.MBVectorTileDecoder_SWIGSmartPtrUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  public static long getCPtr(MBVectorTileDecoder obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  /**
   * Clearing ownership before the native free makes repeated calls and a later finalize free
   * nothing more.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        MBVectorTileDecoderModuleJNI.delete_MBVectorTileDecoder(swigCPtr);
      }
      swigCPtr = 0;
    }
    // By this point swigCMemOwn is already false, so the base delete only drops its pointer and
    // never frees the object a second time.
    super.delete();
  }

  public MBVectorTileDecoder(MBVectorTileStyleSet styleSet) {
    // The style set is passed as both its pointer and its Java object, so it stays reachable
    // during the native call. A null style set passes pointer 0.
    this(MBVectorTileDecoderModuleJNI.new_MBVectorTileDecoder__SWIG_0(MBVectorTileStyleSet.getCPtr(styleSet), styleSet), true);
  }

  public MBVectorTileDecoder(MBVectorTileStyleSet styleSet, String preferredStyleName) {
    this(MBVectorTileDecoderModuleJNI.new_MBVectorTileDecoder__SWIG_1(MBVectorTileStyleSet.getCPtr(styleSet), styleSet, preferredStyleName), true);
  }

  public String getCurrentStyleName() {
    return MBVectorTileDecoderModuleJNI.MBVectorTileDecoder_getCurrentStyleName(swigCPtr, this);
  }

  public void setCurrentStyle(String styleName) {
    MBVectorTileDecoderModuleJNI.MBVectorTileDecoder_setCurrentStyle(swigCPtr, this, styleName);
  }

  public void setStyleParameter(String paramName, boolean paramVal) {
    MBVectorTileDecoderModuleJNI.MBVectorTileDecoder_setStyleParameter__SWIG_0(swigCPtr, this, paramName, paramVal);
  }

  public void setStyleParameter(String paramName, long paramVal) {
    MBVectorTileDecoderModuleJNI.MBVectorTileDecoder_setStyleParameter__SWIG_1(swigCPtr, this, paramName, paramVal);
  }

  public void setStyleParameter(String paramName, double paramVal) {
    MBVectorTileDecoderModuleJNI.MBVectorTileDecoder_setStyleParameter__SWIG_2(swigCPtr, this, paramName, paramVal);
  }

  public void setStyleParameter(String paramName, String paramVal) {
    MBVectorTileDecoderModuleJNI.MBVectorTileDecoder_setStyleParameter__SWIG_3(swigCPtr, this, paramName, paramVal);
  }

  public Color getBackgroundColor() {
    // The Color is created with ownership true, so freeing its native value is that Color's job.
    return new Color(MBVectorTileDecoderModuleJNI.MBVectorTileDecoder_getBackgroundColor(swigCPtr, this), true);
  }

  public int getMinZoom() {
    return MBVectorTileDecoderModuleJNI.MBVectorTileDecoder_getMinZoom(swigCPtr, this);
  }

  public int getMaxZoom() {
    return MBVectorTileDecoderModuleJNI.MBVectorTileDecoder_getMaxZoom(swigCPtr, this);
  }

}
