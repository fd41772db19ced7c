/*
 * Keeps each MapTile as a Native value of x, y and zoom.
 */
package com.renvinor.core;

import com.renvinor.jni.Native;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/** Stands in for the native engine's MapTile: a value object with x, y and zoom. */
@Implements(value = MapTileModuleJNI.class, isInAndroidSdk = false)
public class ShadowMapTileModuleJNI {
  @Implementation protected static long new_MapTile(int x, int y, int zoom) { return Native.handle(Native.value("MapTile", "x", x, "y", y, "zoom", zoom)); }
  @Implementation protected static int MapTile_getX(long p, MapTile self) { return Native.get(p, "x"); }
  @Implementation protected static int MapTile_getY(long p, MapTile self) { return Native.get(p, "y"); }
  @Implementation protected static int MapTile_getZoom(long p, MapTile self) { return Native.get(p, "zoom"); }
  @Implementation protected static void delete_MapTile(long p) { Native.delete(p); }
}
