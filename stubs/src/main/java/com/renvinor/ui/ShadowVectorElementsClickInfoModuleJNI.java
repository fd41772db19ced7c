package com.renvinor.ui;

import com.renvinor.jni.Native;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/** Stands in for the native engine's VectorElementsClickInfo: a value object with the click type and the clicked elements' infos. */
@Implements(value = VectorElementsClickInfoModuleJNI.class, isInAndroidSdk = false)
public class ShadowVectorElementsClickInfoModuleJNI {
  @Implementation protected static void delete_VectorElementsClickInfo(long p) { Native.delete(p); }
  @Implementation protected static int VectorElementsClickInfo_getClickType(long p, VectorElementsClickInfo self) { return Native.<ClickType>get(p, "clickType").swigValue(); }
  @Implementation protected static long VectorElementsClickInfo_getVectorElementClickInfos(long p, VectorElementsClickInfo self) { return Native.ref(Native.get(p, "clickInfos")); }
}
