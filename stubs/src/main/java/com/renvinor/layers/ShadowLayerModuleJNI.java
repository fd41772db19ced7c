package com.renvinor.layers;

import com.renvinor.jni.Native;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/** Stands in for the native engine's layer: a handle whose director is the Java layer. */
@Implements(value = LayerModuleJNI.class, isInAndroidSdk = false)
public class ShadowLayerModuleJNI {
  @Implementation protected static long new_Layer() { return Native.handle(Native.object("Layer")); }
  /**
   * own and weak are ignored: the director is always strongly held, unlike SWIG, where weak gives
   * a weak global reference.
   */
  @Implementation protected static void Layer_director_connect(Layer obj, long p, boolean own, boolean weak) { Native.connect(obj, p); }
  @Implementation protected static Object Layer_swigGetDirectorObject(long p, Layer self) { return Native.director(p); }
}
