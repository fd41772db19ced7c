package com.renvinor.packagemanager;

import com.renvinor.jni.Native;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import org.json.JSONArray;
import org.json.JSONObject;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/** Stands in for the native engine's PackageMetaInfo: a value object holding one org.json value. */
@Implements(value = PackageMetaInfoModuleJNI.class, isInAndroidSdk = false)
public class ShadowPackageMetaInfoModuleJNI {
  public static Native.Obj meta(Object json) {
    return Native.value("PackageMetaInfo", "json", json == null ? JSONObject.NULL : json);
  }

  static PackageMetaInfoType type(Object v) {
    return v instanceof String ? PackageMetaInfoType.PACKAGE_META_INFO_TYPE_STRING
        : v instanceof Boolean ? PackageMetaInfoType.PACKAGE_META_INFO_TYPE_BOOL
        : v instanceof Integer || v instanceof Long ? PackageMetaInfoType.PACKAGE_META_INFO_TYPE_INTEGER
        : v instanceof Number ? PackageMetaInfoType.PACKAGE_META_INFO_TYPE_DOUBLE
        : v instanceof JSONArray ? PackageMetaInfoType.PACKAGE_META_INFO_TYPE_ARRAY
        : v instanceof JSONObject ? PackageMetaInfoType.PACKAGE_META_INFO_TYPE_MAP
        : PackageMetaInfoType.PACKAGE_META_INFO_TYPE_NULL;
  }

  static List<String> keys(Object v) {
    List<String> keys = new ArrayList<>();
    if (v instanceof JSONObject) {
      for (Iterator<String> it = ((JSONObject) v).keys(); it.hasNext(); ) {
        keys.add(it.next());
      }
    }
    return keys;
  }

  static Object json(long p) {
    return Native.get(p, "json");
  }

  @Implementation protected static void delete_PackageMetaInfo(long p) { Native.delete(p); }
  @Implementation protected static String PackageMetaInfo_getJsonValue(long p, PackageMetaInfo self) { Object v = json(p); return v instanceof String ? JSONObject.quote((String) v) : v.toString(); }
  @Implementation protected static int PackageMetaInfo_getType(long p, PackageMetaInfo self) { return type(json(p)).swigValue(); }
  @Implementation protected static String PackageMetaInfo_getString(long p, PackageMetaInfo self) { return json(p) instanceof String ? (String) json(p) : ""; }
  @Implementation protected static boolean PackageMetaInfo_getBool(long p, PackageMetaInfo self) { return Boolean.TRUE.equals(json(p)); }
  @Implementation protected static long PackageMetaInfo_getLong(long p, PackageMetaInfo self) { return json(p) instanceof Number ? ((Number) json(p)).longValue() : 0; }
  @Implementation protected static double PackageMetaInfo_getDouble(long p, PackageMetaInfo self) { return json(p) instanceof Number ? ((Number) json(p)).doubleValue() : 0; }
  @Implementation protected static int PackageMetaInfo_getArraySize(long p, PackageMetaInfo self) { return json(p) instanceof JSONArray ? ((JSONArray) json(p)).length() : 0; }
  @Implementation protected static long PackageMetaInfo_getArrayElement(long p, PackageMetaInfo self, int i) { return i >= 0 && i < PackageMetaInfo_getArraySize(p, self) ? Native.handle(meta(((JSONArray) json(p)).opt(i))) : 0; }
  @Implementation protected static long PackageMetaInfo_getMapKeys(long p, PackageMetaInfo self) { return Native.handle(Native.object("StringVector").set("items", keys(json(p)))); }
  @Implementation protected static long PackageMetaInfo_getMapElement(long p, PackageMetaInfo self, String key) { return json(p) instanceof JSONObject && ((JSONObject) json(p)).has(key) ? Native.handle(meta(((JSONObject) json(p)).opt(key))) : 0; }
}
