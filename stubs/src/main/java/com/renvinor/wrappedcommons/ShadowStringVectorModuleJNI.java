package com.renvinor.wrappedcommons;

import com.renvinor.jni.Native;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/** Stands in for the native engine's std::vector of strings: "items" holds the Strings. */
@Implements(value = StringVectorModuleJNI.class, isInAndroidSdk = false)
public class ShadowStringVectorModuleJNI {
  private static List<String> items(long p) {
    return Native.get(p, "items");
  }

  private static long create(long n) {
    return Native.handle(Native.object("StringVector").set("items", Collections.synchronizedList(new ArrayList<>(Collections.nCopies((int) n, "")))));
  }

  @Implementation protected static long new_StringVector__SWIG_0() { return create(0); }
  @Implementation protected static long new_StringVector__SWIG_1(long n) { return create(n); }
  @Implementation protected static long StringVector_size(long p, StringVector self) { return items(p).size(); }
  @Implementation protected static long StringVector_capacity(long p, StringVector self) { return Native.capacity(p); }
  @Implementation protected static void StringVector_reserve(long p, StringVector self, long n) { Native.reserve(p, n); }
  @Implementation protected static boolean StringVector_isEmpty(long p, StringVector self) { return items(p).isEmpty(); }
  @Implementation protected static void StringVector_clear(long p, StringVector self) { items(p).clear(); }
  /**
   * Add and set store a null string here, but SWIG's native wrapper throws NullPointerException
   * for one.
   */
  @Implementation protected static void StringVector_add(long p, StringVector self, String x) { items(p).add(x); }
  @Implementation protected static String StringVector_get(long p, StringVector self, int i) { return items(p).get(i); }
  @Implementation protected static void StringVector_set(long p, StringVector self, int i, String x) { items(p).set(i, x); }
  @Implementation protected static void delete_StringVector(long p) { Native.delete(p); }
}
