package com.renvinor.wrappedcommons;

import com.renvinor.jni.Native;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/** Stands in for the native engine's std::vector of unsigned char: "items" holds the bytes as Short 0..255. */
@Implements(value = UnsignedCharVectorModuleJNI.class, isInAndroidSdk = false)
public class ShadowUnsignedCharVectorModuleJNI {
  /** A new byte vector holding these bytes. */
  public static Native.Obj vector(byte[] data) {
    List<Short> items = new ArrayList<>(data.length);
    for (byte b : data) {
      items.add((short) (b & 0xff));
    }
    return Native.object("UnsignedCharVector").set("items", Collections.synchronizedList(items));
  }

  /** The bytes of a byte vector. */
  public static byte[] bytes(Native.Obj vector) {
    List<Short> items = vector.get("items");
    synchronized (items) {
      byte[] data = new byte[items.size()];
      for (int i = 0; i < data.length; i++) {
        data[i] = (byte) (short) items.get(i);
      }
      return data;
    }
  }

  private static List<Short> items(long p) {
    return Native.get(p, "items");
  }

  @Implementation protected static long new_UnsignedCharVector__SWIG_0() { return Native.handle(vector(new byte[0])); }
  @Implementation protected static long new_UnsignedCharVector__SWIG_1(long n) { return Native.handle(vector(new byte[(int) n])); }
  @Implementation protected static long UnsignedCharVector_size(long p, UnsignedCharVector self) { return items(p).size(); }
  @Implementation protected static long UnsignedCharVector_capacity(long p, UnsignedCharVector self) { return Native.capacity(p); }
  @Implementation protected static void UnsignedCharVector_reserve(long p, UnsignedCharVector self, long n) { Native.reserve(p, n); }
  @Implementation protected static boolean UnsignedCharVector_isEmpty(long p, UnsignedCharVector self) { return items(p).isEmpty(); }
  @Implementation protected static void UnsignedCharVector_clear(long p, UnsignedCharVector self) { items(p).clear(); }
  @Implementation protected static void UnsignedCharVector_add(long p, UnsignedCharVector self, short x) { items(p).add((short) (x & 0xff)); }
  @Implementation protected static short UnsignedCharVector_get(long p, UnsignedCharVector self, int i) { return items(p).get(i); }
  @Implementation protected static void UnsignedCharVector_set(long p, UnsignedCharVector self, int i, short x) { items(p).set(i, (short) (x & 0xff)); }
  @Implementation protected static void delete_UnsignedCharVector(long p) { Native.delete(p); }
}
