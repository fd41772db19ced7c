/*
 * Native calls behind PackageMetaInfo: a JSON string, a type as int, scalar getters for string,
 * boolean, long and double, an array size and its element by index, and the map's keys and an
 * element by string key. The element and key getters return addresses.
 */
package com.renvinor.packagemanager;

public class PackageMetaInfoModuleJNI {
  public final static native void delete_PackageMetaInfo(long jarg1);
  public final static native String PackageMetaInfo_getJsonValue(long jarg1, PackageMetaInfo jarg1_);
  public final static native int PackageMetaInfo_getType(long jarg1, PackageMetaInfo jarg1_);
  public final static native String PackageMetaInfo_getString(long jarg1, PackageMetaInfo jarg1_);
  public final static native boolean PackageMetaInfo_getBool(long jarg1, PackageMetaInfo jarg1_);
  public final static native long PackageMetaInfo_getLong(long jarg1, PackageMetaInfo jarg1_);
  public final static native double PackageMetaInfo_getDouble(long jarg1, PackageMetaInfo jarg1_);
  public final static native int PackageMetaInfo_getArraySize(long jarg1, PackageMetaInfo jarg1_);
  public final static native long PackageMetaInfo_getArrayElement(long jarg1, PackageMetaInfo jarg1_, int jarg2);
  public final static native long PackageMetaInfo_getMapKeys(long jarg1, PackageMetaInfo jarg1_);
  public final static native long PackageMetaInfo_getMapElement(long jarg1, PackageMetaInfo jarg1_, String jarg2);
}
