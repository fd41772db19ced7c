package com.renvinor.wrappedcommons;

import com.renvinor.vectorelements.VectorElement;
import com.renvinor.jni.Native;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/** Stands in for the native engine's std::vector of VectorElement: a list of stand-in objects. */
@Implements(value = VectorElementVectorModuleJNI.class, isInAndroidSdk = false)
public class ShadowVectorElementVectorModuleJNI {
  @Implementation protected static long new_VectorElementVector__SWIG_0() { return Native.newVector("VectorElementVector"); }
  @Implementation protected static long new_VectorElementVector__SWIG_1(long n) { return Native.newVector("VectorElementVector", n); }
  @Implementation protected static long VectorElementVector_size(long p, VectorElementVector self) { return Native.items(p).size(); }
  @Implementation protected static long VectorElementVector_capacity(long p, VectorElementVector self) { return Native.capacity(p); }
  @Implementation protected static void VectorElementVector_reserve(long p, VectorElementVector self, long n) { Native.reserve(p, n); }
  @Implementation protected static boolean VectorElementVector_isEmpty(long p, VectorElementVector self) { return Native.items(p).isEmpty(); }
  @Implementation protected static void VectorElementVector_clear(long p, VectorElementVector self) { Native.items(p).clear(); }
  @Implementation protected static void VectorElementVector_add(long p, VectorElementVector self, long x, VectorElement x_) { Native.add(p, x); }
  @Implementation protected static long VectorElementVector_get(long p, VectorElementVector self, int i) { return Native.get(p, i); }
  @Implementation protected static void VectorElementVector_set(long p, VectorElementVector self, int i, long x, VectorElement x_) { Native.set(p, i, x); }
  @Implementation protected static void delete_VectorElementVector(long p) { Native.delete(p); }
}
