/*
 * Hands the Android AssetManager to native code and reads asset bytes back through it.
 * setAssetManagerPointer presumably needs to run before loadBytes for the load to find anything. A
 * zero native handle is returned as null.
 */
package com.renvinor.utils;

import android.content.res.AssetManager;

import com.renvinor.wrappedcommons.UnsignedCharVector;

/**
 * Utility class for loading files.
 */
public class AssetUtils {
  private long swigCPtr;
  protected boolean swigCMemOwn;
  
  public AssetUtils(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }
  
  public static long getCPtr(AssetUtils obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }
  
  protected void finalize() {
    delete();
  }
  
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        AssetUtilsModuleJNI.delete_AssetUtils(swigCPtr);
      }
      swigCPtr = 0;
    }
  }
  
  public static void setAssetManagerPointer(AssetManager ptr) {
    AssetUtilsModuleJNI.AssetUtils_setAssetManagerPointer(ptr);
  }
  
  /**
   * The capitalized name is a deprecated alias that only forwards to loadBytes.
   */
  @Deprecated
  public static UnsignedCharVector LoadBytes(String path) {
    return loadBytes(path);
  }
  
  public static UnsignedCharVector loadBytes(String path) {
    long cPtr = AssetUtilsModuleJNI.AssetUtils_loadBytes(path);
    // Each non-null result is a new vector built with the ownership flag set.
    return (cPtr == 0) ? null : new UnsignedCharVector(cPtr, true);
  }
  
}
