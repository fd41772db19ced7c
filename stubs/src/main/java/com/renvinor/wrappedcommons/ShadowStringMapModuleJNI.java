package com.renvinor.wrappedcommons;

import com.renvinor.jni.Native;
import java.util.Collections;
import java.util.Map;
import java.util.SortedMap;
import java.util.TreeMap;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * Stands in for the native engine's std::map of strings: "map" holds a sorted Map<String, String>.
 * A missing key or index throws IndexOutOfBoundsException, as std::out_of_range does through SWIG.
 */
@Implements(value = StringMapModuleJNI.class, isInAndroidSdk = false)
public class ShadowStringMapModuleJNI {
  /** A new string map holding a copy of these entries. */
  public static Native.Obj stringMap(Map<String, String> entries) {
    return Native.object("StringMap").set("map", Collections.synchronizedSortedMap(new TreeMap<>(entries)));
  }

  /** The entries of a string map. */
  public static SortedMap<String, String> entries(Native.Obj map) {
    return map.get("map");
  }

  private static SortedMap<String, String> m(long p) {
    return Native.get(p, "map");
  }

  private static String key(long p, String key) {
    if (!m(p).containsKey(key)) {
      throw new IndexOutOfBoundsException("key not found");
    }
    return key;
  }

  @Implementation protected static long new_StringMap__SWIG_0() { return Native.handle(stringMap(Map.of())); }
  @Implementation protected static long new_StringMap__SWIG_1(long other, StringMap other_) { return Native.handle(stringMap(m(other))); }
  @Implementation protected static long StringMap_size(long p, StringMap self) { return m(p).size(); }
  @Implementation protected static boolean StringMap_empty(long p, StringMap self) { return m(p).isEmpty(); }
  @Implementation protected static void StringMap_clear(long p, StringMap self) { m(p).clear(); }
  @Implementation protected static String StringMap_get(long p, StringMap self, String key) { return m(p).get(key(p, key)); }
  /**
   * A null value is stored here, but SWIG's native wrapper throws NullPointerException for a null
   * string.
   */
  @Implementation protected static void StringMap_set(long p, StringMap self, String key, String x) { m(p).put(key, x); }
  @Implementation protected static void StringMap_del(long p, StringMap self, String key) { m(p).remove(key(p, key)); }
  @Implementation protected static boolean StringMap_has_key(long p, StringMap self, String key) { return m(p).containsKey(key); }
  @Implementation protected static String StringMap_get_key(long p, StringMap self, long i) { synchronized (m(p)) { return m(p).keySet().toArray(new String[0])[(int) i]; } }
  @Implementation protected static void delete_StringMap(long p) { Native.delete(p); }
}
