package com.renvinor.wrappedcommons;

import com.renvinor.ui.VectorElementClickInfo;
import com.renvinor.jni.Native;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/** Stands in for the native engine's std::vector of VectorElementClickInfo: a list of stand-in objects. */
@Implements(value = VectorElementClickInfoVectorModuleJNI.class, isInAndroidSdk = false)
public class ShadowVectorElementClickInfoVectorModuleJNI {
  @Implementation protected static long new_VectorElementClickInfoVector__SWIG_0() { return Native.newVector("VectorElementClickInfoVector"); }
  @Implementation protected static long new_VectorElementClickInfoVector__SWIG_1(long n) { return Native.newVector("VectorElementClickInfoVector", n); }
  @Implementation protected static long VectorElementClickInfoVector_size(long p, VectorElementClickInfoVector self) { return Native.items(p).size(); }
  @Implementation protected static long VectorElementClickInfoVector_capacity(long p, VectorElementClickInfoVector self) { return Native.capacity(p); }
  @Implementation protected static void VectorElementClickInfoVector_reserve(long p, VectorElementClickInfoVector self, long n) { Native.reserve(p, n); }
  @Implementation protected static boolean VectorElementClickInfoVector_isEmpty(long p, VectorElementClickInfoVector self) { return Native.items(p).isEmpty(); }
  @Implementation protected static void VectorElementClickInfoVector_clear(long p, VectorElementClickInfoVector self) { Native.items(p).clear(); }
  @Implementation protected static void VectorElementClickInfoVector_add(long p, VectorElementClickInfoVector self, long x, VectorElementClickInfo x_) { Native.add(p, x); }
  @Implementation protected static long VectorElementClickInfoVector_get(long p, VectorElementClickInfoVector self, int i) { return Native.get(p, i); }
  @Implementation protected static void VectorElementClickInfoVector_set(long p, VectorElementClickInfoVector self, int i, long x, VectorElementClickInfo x_) { Native.set(p, i, x); }
  @Implementation protected static void delete_VectorElementClickInfoVector(long p) { Native.delete(p); }
}
