package com.renvinor.ui;

import com.renvinor.jni.Native;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/** Stands in for the native engine's VectorElementClickInfo: a value object with the click and element positions, distance, order, element and layer. */
@Implements(value = VectorElementClickInfoModuleJNI.class, isInAndroidSdk = false)
public class ShadowVectorElementClickInfoModuleJNI {
  @Implementation protected static void delete_VectorElementClickInfo(long p) { Native.delete(p); }
  @Implementation protected static long VectorElementClickInfo_getClickPos(long p, VectorElementClickInfo self) { return Native.ref(Native.get(p, "clickPos")); }
  @Implementation protected static long VectorElementClickInfo_getElementClickPos(long p, VectorElementClickInfo self) { return Native.ref(Native.get(p, "elementClickPos")); }
  @Implementation protected static double VectorElementClickInfo_getDistance(long p, VectorElementClickInfo self) { return Native.obj(p).num("distance"); }
  @Implementation protected static long VectorElementClickInfo_getOrder(long p, VectorElementClickInfo self) { return (long) Native.obj(p).num("order"); }
  @Implementation protected static long VectorElementClickInfo_getVectorElement(long p, VectorElementClickInfo self) { return Native.ref(Native.get(p, "vectorElement")); }
  @Implementation protected static long VectorElementClickInfo_getLayer(long p, VectorElementClickInfo self) { return Native.ref(Native.get(p, "layer")); }
}
