package com.renvinor.components;

import com.renvinor.jni.Native;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/** Stands in for the native engine's options: a handle whose director is the engine's Java options. */
@Implements(value = OptionsModuleJNI.class, isInAndroidSdk = false)
public class ShadowOptionsModuleJNI {
  @Implementation protected static Object Options_swigGetDirectorObject(long p, Options self) { return Native.director(p); }
}
