package com.renvinor.styles;

import com.renvinor.jni.Native;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/** Stands in for the native engine's BillboardStyleBuilder (see ShadowStyleBuilderModuleJNI). */
@Implements(value = BillboardStyleBuilderModuleJNI.class, isInAndroidSdk = false)
public class ShadowBillboardStyleBuilderModuleJNI {
  @Implementation protected static void delete_BillboardStyleBuilder(long p) { Native.delete(p); }
  @Implementation protected static float BillboardStyleBuilder_getAttachAnchorPointX(long p, BillboardStyleBuilder self) { return ShadowStyleBuilderModuleJNI.f(p, "attachAnchorPointX"); }
  @Implementation protected static void BillboardStyleBuilder_setAttachAnchorPointX(long p, BillboardStyleBuilder self, float attachAnchorPointX) { Native.set(p, "attachAnchorPointX", attachAnchorPointX); }
  @Implementation protected static float BillboardStyleBuilder_getAttachAnchorPointY(long p, BillboardStyleBuilder self) { return ShadowStyleBuilderModuleJNI.f(p, "attachAnchorPointY"); }
  @Implementation protected static void BillboardStyleBuilder_setAttachAnchorPointY(long p, BillboardStyleBuilder self, float attachAnchorPointY) { Native.set(p, "attachAnchorPointY", attachAnchorPointY); }
  @Implementation protected static void BillboardStyleBuilder_setAttachAnchorPoint(long p, BillboardStyleBuilder self, float x, float y) { Native.set(p, "attachAnchorPointX", x); Native.set(p, "attachAnchorPointY", y); }
  @Implementation protected static boolean BillboardStyleBuilder_isCausesOverlap(long p, BillboardStyleBuilder self) { return ShadowStyleBuilderModuleJNI.b(p, "causesOverlap"); }
  @Implementation protected static void BillboardStyleBuilder_setCausesOverlap(long p, BillboardStyleBuilder self, boolean causesOverlap) { Native.set(p, "causesOverlap", causesOverlap); }
  @Implementation protected static boolean BillboardStyleBuilder_isHideIfOverlapped(long p, BillboardStyleBuilder self) { return ShadowStyleBuilderModuleJNI.b(p, "hideIfOverlapped"); }
  @Implementation protected static void BillboardStyleBuilder_setHideIfOverlapped(long p, BillboardStyleBuilder self, boolean hideIfOverlapped) { Native.set(p, "hideIfOverlapped", hideIfOverlapped); }
  @Implementation protected static float BillboardStyleBuilder_getHorizontalOffset(long p, BillboardStyleBuilder self) { return ShadowStyleBuilderModuleJNI.f(p, "horizontalOffset"); }
  @Implementation protected static void BillboardStyleBuilder_setHorizontalOffset(long p, BillboardStyleBuilder self, float horizontalOffset) { Native.set(p, "horizontalOffset", horizontalOffset); }
  @Implementation protected static float BillboardStyleBuilder_getVerticalOffset(long p, BillboardStyleBuilder self) { return ShadowStyleBuilderModuleJNI.f(p, "verticalOffset"); }
  @Implementation protected static void BillboardStyleBuilder_setVerticalOffset(long p, BillboardStyleBuilder self, float verticalOffset) { Native.set(p, "verticalOffset", verticalOffset); }
  @Implementation protected static int BillboardStyleBuilder_getPlacementPriority(long p, BillboardStyleBuilder self) { return ShadowStyleBuilderModuleJNI.i(p, "placementPriority"); }
  @Implementation protected static void BillboardStyleBuilder_setPlacementPriority(long p, BillboardStyleBuilder self, int placementPriority) { Native.set(p, "placementPriority", placementPriority); }
  @Implementation protected static boolean BillboardStyleBuilder_isScaleWithDPI(long p, BillboardStyleBuilder self) { return ShadowStyleBuilderModuleJNI.b(p, "scaleWithDPI"); }
  @Implementation protected static void BillboardStyleBuilder_setScaleWithDPI(long p, BillboardStyleBuilder self, boolean scaleWithDPI) { Native.set(p, "scaleWithDPI", scaleWithDPI); }
  @Implementation protected static String BillboardStyleBuilder_swigGetClassName(long p, BillboardStyleBuilder self) { return Native.className(p); }
  @Implementation protected static Object BillboardStyleBuilder_swigGetDirectorObject(long p, BillboardStyleBuilder self) { return Native.director(p); }
  @Implementation protected static long BillboardStyleBuilder_SWIGSmartPtrUpcast(long p) { return p; }
}
