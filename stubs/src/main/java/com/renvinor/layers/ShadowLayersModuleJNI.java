package com.renvinor.layers;

import com.renvinor.jni.Native;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/** Stands in for the native engine's layer list: a handle whose director is the engine's Java layers. */
@Implements(value = LayersModuleJNI.class, isInAndroidSdk = false)
public class ShadowLayersModuleJNI {
  @Implementation protected static Object Layers_swigGetDirectorObject(long p, Layers self) { return Native.director(p); }
}
