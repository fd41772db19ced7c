package com.renvinor.packagemanager;

import com.renvinor.jni.Native;
import org.json.JSONObject;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * Stands in for the native engine's PackageInfo: a value object read from one package of a package
 * list, {"id", "version", "size", "url", "metaInfo", "tileMask"}, whose JSON it keeps.
 */
@Implements(value = PackageInfoModuleJNI.class, isInAndroidSdk = false)
public class ShadowPackageInfoModuleJNI {
  public static Native.Obj info(JSONObject json) {
    return Native.value("PackageInfo", "json", json, "id", json.optString("id"), "version", json.optInt("version"),
        "size", json.optLong("size"), "url", json.optString("url"),
        "mask", ShadowPackageTileMaskModuleJNI.mask(json.optString("tileMask")),
        "meta", ShadowPackageMetaInfoModuleJNI.meta(json.opt("metaInfo")));
  }

  @Implementation protected static void delete_PackageInfo(long p) { Native.delete(p); }
  @Implementation protected static String PackageInfo_getPackageId(long p, PackageInfo self) { return Native.get(p, "id"); }
  @Implementation protected static int PackageInfo_getVersion(long p, PackageInfo self) { return Native.get(p, "version"); }
  @Implementation protected static long PackageInfo_getSize(long p, PackageInfo self) { return Native.get(p, "size"); }
  @Implementation protected static String PackageInfo_getServerURL(long p, PackageInfo self) { return Native.get(p, "url"); }
  @Implementation protected static long PackageInfo_getTileMask(long p, PackageInfo self) { return Native.ref(Native.get(p, "mask")); }
  @Implementation protected static long PackageInfo_getMetaInfo(long p, PackageInfo self) { return Native.ref(Native.get(p, "meta")); }
}
