package com.renvinor.wrappedcommons;

import com.renvinor.packagemanager.PackageInfo;
import com.renvinor.jni.Native;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/** Stands in for the native engine's std::vector of PackageInfo: a list of stand-in objects. */
@Implements(value = PackageInfoVectorModuleJNI.class, isInAndroidSdk = false)
public class ShadowPackageInfoVectorModuleJNI {
  @Implementation protected static long new_PackageInfoVector__SWIG_0() { return Native.newVector("PackageInfoVector"); }
  @Implementation protected static long new_PackageInfoVector__SWIG_1(long n) { return Native.newVector("PackageInfoVector", n); }
  @Implementation protected static long PackageInfoVector_size(long p, PackageInfoVector self) { return Native.items(p).size(); }
  @Implementation protected static long PackageInfoVector_capacity(long p, PackageInfoVector self) { return Native.capacity(p); }
  @Implementation protected static void PackageInfoVector_reserve(long p, PackageInfoVector self, long n) { Native.reserve(p, n); }
  @Implementation protected static boolean PackageInfoVector_isEmpty(long p, PackageInfoVector self) { return Native.items(p).isEmpty(); }
  @Implementation protected static void PackageInfoVector_clear(long p, PackageInfoVector self) { Native.items(p).clear(); }
  @Implementation protected static void PackageInfoVector_add(long p, PackageInfoVector self, long x, PackageInfo x_) { Native.add(p, x); }
  @Implementation protected static long PackageInfoVector_get(long p, PackageInfoVector self, int i) { return Native.get(p, i); }
  @Implementation protected static void PackageInfoVector_set(long p, PackageInfoVector self, int i, long x, PackageInfo x_) { Native.set(p, i, x); }
  @Implementation protected static void delete_PackageInfoVector(long p) { Native.delete(p); }
}
