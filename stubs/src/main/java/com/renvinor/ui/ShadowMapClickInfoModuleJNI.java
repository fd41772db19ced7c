package com.renvinor.ui;

import com.renvinor.jni.Native;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/** Stands in for the native engine's MapClickInfo: a value object with the click type and the MapPos clicked. */
@Implements(value = MapClickInfoModuleJNI.class, isInAndroidSdk = false)
public class ShadowMapClickInfoModuleJNI {
  @Implementation protected static void delete_MapClickInfo(long p) { Native.delete(p); }
  @Implementation protected static int MapClickInfo_getClickType(long p, MapClickInfo self) { return Native.<ClickType>get(p, "clickType").swigValue(); }
  @Implementation protected static long MapClickInfo_getClickPos(long p, MapClickInfo self) { return Native.ref(Native.get(p, "clickPos")); }
}
