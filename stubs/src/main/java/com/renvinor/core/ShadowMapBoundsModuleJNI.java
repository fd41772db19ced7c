/*
 * Keeps each MapBounds as a Native value; the getters return references to the stored min and max
 * objects.
 */
package com.renvinor.core;

import com.renvinor.jni.Native;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/** Stands in for the native engine's MapBounds: a value object with its min and max MapPos. */
@Implements(value = MapBoundsModuleJNI.class, isInAndroidSdk = false)
public class ShadowMapBoundsModuleJNI {
  public static Native.Obj bounds(Native.Obj min, Native.Obj max) {
    return Native.value("MapBounds", "min", min, "max", max);
  }

  @Implementation protected static long new_MapBounds(long min, MapPos min_, long max, MapPos max_) { return Native.handle(bounds(Native.obj(min), Native.obj(max))); }
  @Implementation protected static long MapBounds_getMin(long p, MapBounds self) { return Native.ref(Native.get(p, "min")); }
  @Implementation protected static long MapBounds_getMax(long p, MapBounds self) { return Native.ref(Native.get(p, "max")); }
  @Implementation protected static void delete_MapBounds(long p) { Native.delete(p); }
}
