/*
 * Wraps a native decoder built from an MBVectorTileStyleSet, optionally with a style name, and
 * exposes style selection, typed style parameters, background colour and zoom range. The object
 * keeps its own handle, while the VectorTileDecoder base holds the handle converted by
 * MBVectorTileDecoder_SWIGSmartPtrUpcast. Both share the base's swigCMemOwn flag. delete releases
 * the native object through the subclass first and then lets the base clear its own handle.
 */
package com.renvinor.vectortiles;

import com.renvinor.graphics.Color;
import com.renvinor.utils.Log;

public class MBVectorTileDecoder extends VectorTileDecoder {
  /**
   * Handle in this class's form, kept separately from the base's private handle, which
   * getCPtr(VectorTileDecoder) returns.
   */
  private long swigCPtr;

  public MBVectorTileDecoder(long cPtr, boolean cMemoryOwn) {
    // The base receives the converted handle while this class keeps the original, so calls
    // declared here and base calls such as notifyDecoderChanged each use their own handle.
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
   * Clearing the shared swigCMemOwn before super.delete means the base only zeroes its handle and
   * never calls delete_VectorTileDecoder, so the native object is released once, through
   * delete_MBVectorTileDecoder. super.delete runs even when swigCPtr is already 0.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        MBVectorTileDecoderModuleJNI.delete_MBVectorTileDecoder(swigCPtr);
      }
      swigCPtr = 0;
    }
    super.delete();
  }

  /**
   * This works like the base lookup but resolves names in com.renvinor.vectortiles. A class that is
   * not an MBVectorTileDecoder fails the cast inside the try, which is logged, and null is
   * returned.
   */
  public static MBVectorTileDecoder swigCreatePolymorphicInstance(long cPtr, boolean cMemoryOwn) {
    if (cPtr == 0) {
      return null;
    }
    Object obj = MBVectorTileDecoderModuleJNI.MBVectorTileDecoder_swigGetDirectorObject(cPtr, null);
    if (obj != null) {
      return (MBVectorTileDecoder)obj;
    }
    MBVectorTileDecoder result = null;
    String className = MBVectorTileDecoderModuleJNI.MBVectorTileDecoder_swigGetClassName(cPtr, null);
    try {
      Class<?> clazz = Class.forName("com.renvinor.vectortiles." + className);
      Class<?>[] parameterTypes = { long.class, boolean.class };
      java.lang.reflect.Constructor<?> constructor = clazz.getDeclaredConstructor(parameterTypes);
      Object[] initArgs = { cPtr, cMemoryOwn };
      result = (MBVectorTileDecoder)constructor.newInstance(initArgs); 
    } catch (Exception e) {
      Log.error("Renvinor SDK: Could not instantiate class: " + className + " error: " + e.getMessage());
    }
    return result;
  }

  public MBVectorTileDecoder(MBVectorTileStyleSet styleSet) {
    // A null styleSet is sent as handle 0, and the new wrapper owns the native decoder (true).
    this(MBVectorTileDecoderModuleJNI.new_MBVectorTileDecoder__SWIG_0(MBVectorTileStyleSet.getCPtr(styleSet), styleSet), true);
  }

  public MBVectorTileDecoder(MBVectorTileStyleSet styleSet, String styleName) {
    this(MBVectorTileDecoderModuleJNI.new_MBVectorTileDecoder__SWIG_1(MBVectorTileStyleSet.getCPtr(styleSet), styleSet, styleName), true);
  }

  public String getCurrentStyleName() {
    return MBVectorTileDecoderModuleJNI.MBVectorTileDecoder_getCurrentStyleName(swigCPtr, this);
  }

  public void setCurrentStyle(String styleName) {
    MBVectorTileDecoderModuleJNI.MBVectorTileDecoder_setCurrentStyle(swigCPtr, this, styleName);
  }

  /**
   * The overload is chosen by the Java static type. setStyleParameter("p", true) goes to __SWIG_0,
   * and ("p", 5) widens int to long and goes to __SWIG_1. ("p", 5.0) goes to __SWIG_2 and ("p",
   * "5") to __SWIG_3.
   */
  public void setStyleParameter(String parameterName, boolean value) {
    MBVectorTileDecoderModuleJNI.MBVectorTileDecoder_setStyleParameter__SWIG_0(swigCPtr, this, parameterName, value);
  }

  public void setStyleParameter(String parameterName, long value) {
    MBVectorTileDecoderModuleJNI.MBVectorTileDecoder_setStyleParameter__SWIG_1(swigCPtr, this, parameterName, value);
  }

  public void setStyleParameter(String parameterName, double value) {
    MBVectorTileDecoderModuleJNI.MBVectorTileDecoder_setStyleParameter__SWIG_2(swigCPtr, this, parameterName, value);
  }

  public void setStyleParameter(String parameterName, String value) {
    MBVectorTileDecoderModuleJNI.MBVectorTileDecoder_setStyleParameter__SWIG_3(swigCPtr, this, parameterName, value);
  }

  public Color getBackgroundColor() {
    // The Color owns the returned native value and releases it when deleted.
    return new Color(MBVectorTileDecoderModuleJNI.MBVectorTileDecoder_getBackgroundColor(swigCPtr, this), true);
  }

  public int getMinZoom() {
    return MBVectorTileDecoderModuleJNI.MBVectorTileDecoder_getMinZoom(swigCPtr, this);
  }

  public int getMaxZoom() {
    return MBVectorTileDecoderModuleJNI.MBVectorTileDecoder_getMaxZoom(swigCPtr, this);
  }

  /**
   * Overrides the base so the class name is read with this class's handle and native function.
   */
  public String swigGetClassName() {
    return MBVectorTileDecoderModuleJNI.MBVectorTileDecoder_swigGetClassName(swigCPtr, this);
  }

  public Object swigGetDirectorObject() {
    return MBVectorTileDecoderModuleJNI.MBVectorTileDecoder_swigGetDirectorObject(swigCPtr, this);
  }

}
