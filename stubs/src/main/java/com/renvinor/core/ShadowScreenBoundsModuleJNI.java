/*
 * Keeps each ScreenBounds as a Native value; the getters return references to the stored min and
 * max.
 */
package com.renvinor.core;

import com.renvinor.jni.Native;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/** Stands in for the native engine's ScreenBounds: a value object with its min and max ScreenPos. */
@Implements(value = ScreenBoundsModuleJNI.class, isInAndroidSdk = false)
public class ShadowScreenBoundsModuleJNI {
  @Implementation protected static long new_ScreenBounds(long min, ScreenPos min_, long max, ScreenPos max_) { return Native.handle(Native.value("ScreenBounds", "min", Native.obj(min), "max", Native.obj(max))); }
  @Implementation protected static long ScreenBounds_getMin(long p, ScreenBounds self) { return Native.ref(Native.get(p, "min")); }
  @Implementation protected static long ScreenBounds_getMax(long p, ScreenBounds self) { return Native.ref(Native.get(p, "max")); }
  @Implementation protected static void delete_ScreenBounds(long p) { Native.delete(p); }
}
