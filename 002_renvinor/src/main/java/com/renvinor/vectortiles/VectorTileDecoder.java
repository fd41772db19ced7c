/*
 * Base wrapper for native tile decoders, holding a handle and an ownership flag that subclasses
 * such as MBVectorTileDecoder set through this constructor. It forwards zoom range, background
 * colour and change notification to VectorTileDecoderModuleJNI. swigCreatePolymorphicInstance
 * turns a raw handle into the subclass named by the native side, looked up in
 * com.renvinor.vectortiles.
 */
package com.renvinor.vectortiles;

import com.renvinor.graphics.Color;
import com.renvinor.utils.Log;

public class VectorTileDecoder {
  private long swigCPtr;
  /**
   * Protected so a subclass can clear it before calling delete here, which then only zeroes the
   * handle.
   */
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
   * Calls delete_VectorTileDecoder only while this wrapper still owns the native object; for an
   * MBVectorTileDecoder the flag is already cleared by then.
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

  /**
   * Returns null for 0 and an existing Java object when one is present, and otherwise uses
   * reflection on the (long, boolean) constructor; failures are logged and yield null. For the
   * name "MBVectorTileDecoder", that class's constructor converts the handle for this base.
   */
  public static VectorTileDecoder swigCreatePolymorphicInstance(long cPtr, boolean cMemoryOwn) {
    if (cPtr == 0) {
      return null;
    }
    Object obj = VectorTileDecoderModuleJNI.VectorTileDecoder_swigGetDirectorObject(cPtr, null);
    if (obj != null) {
      return (VectorTileDecoder)obj;
    }
    VectorTileDecoder result = null;
    String className = VectorTileDecoderModuleJNI.VectorTileDecoder_swigGetClassName(cPtr, null);
    try {
      Class<?> clazz = Class.forName("com.renvinor.vectortiles." + className);
      Class<?>[] parameterTypes = { long.class, boolean.class };
      java.lang.reflect.Constructor<?> constructor = clazz.getDeclaredConstructor(parameterTypes);
      Object[] initArgs = { cPtr, cMemoryOwn };
      result = (VectorTileDecoder)constructor.newInstance(initArgs); 
    } catch (Exception e) {
      Log.error("Renvinor SDK: Could not instantiate class: " + className + " error: " + e.getMessage());
    }
    return result;
  }

  public boolean equals(Object obj) {
    // Equality and hashCode follow the base-form handle only.
    if (obj instanceof VectorTileDecoder) {
      return ((VectorTileDecoder)obj).swigCPtr == swigCPtr;
    } else
      return false;
  }

  public int hashCode() {
    return (int)swigCPtr;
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

  public String swigGetClassName() {
    return VectorTileDecoderModuleJNI.VectorTileDecoder_swigGetClassName(swigCPtr, this);
  }

  public Object swigGetDirectorObject() {
    return VectorTileDecoderModuleJNI.VectorTileDecoder_swigGetDirectorObject(swigCPtr, this);
  }

}
