package com.renvinor.wrappedcommons;

import com.renvinor.layers.Layer;
import com.renvinor.jni.Native;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/** Stands in for the native engine's std::vector of Layer: a list of stand-in objects. */
@Implements(value = LayerVectorsModuleJNI.class, isInAndroidSdk = false)
public class ShadowLayerVectorsModuleJNI {
  @Implementation protected static long new_LayerVector__SWIG_0() { return Native.newVector("LayerVector"); }
  @Implementation protected static long new_LayerVector__SWIG_1(long n) { return Native.newVector("LayerVector", n); }
  @Implementation protected static long LayerVector_size(long p, LayerVector self) { return Native.items(p).size(); }
  @Implementation protected static long LayerVector_capacity(long p, LayerVector self) { return Native.capacity(p); }
  @Implementation protected static void LayerVector_reserve(long p, LayerVector self, long n) { Native.reserve(p, n); }
  @Implementation protected static boolean LayerVector_isEmpty(long p, LayerVector self) { return Native.items(p).isEmpty(); }
  @Implementation protected static void LayerVector_clear(long p, LayerVector self) { Native.items(p).clear(); }
  @Implementation protected static void LayerVector_add(long p, LayerVector self, long x, Layer x_) { Native.add(p, x); }
  @Implementation protected static long LayerVector_get(long p, LayerVector self, int i) { return Native.get(p, i); }
  @Implementation protected static void LayerVector_set(long p, LayerVector self, int i, long x, Layer x_) { Native.set(p, i, x); }
  @Implementation protected static void delete_LayerVector(long p) { Native.delete(p); }
}
