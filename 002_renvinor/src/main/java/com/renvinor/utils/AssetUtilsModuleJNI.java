/*
 * Static native entry points that hand an Android AssetManager to native code and load bytes for a
 * string, returned as a handle.
 */
package com.renvinor.utils;

public class AssetUtilsModuleJNI {
  public final static native void delete_AssetUtils(long jarg1);
  public final static native void AssetUtils_setAssetManagerPointer(android.content.res.AssetManager jarg1);
  public final static native long AssetUtils_loadBytes(String jarg1);
}
