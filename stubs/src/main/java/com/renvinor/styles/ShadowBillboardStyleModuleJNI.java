package com.renvinor.styles;

import com.renvinor.jni.Native;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/** Stands in for the native engine's BillboardStyle (see ShadowStyleModuleJNI). */
@Implements(value = BillboardStyleModuleJNI.class, isInAndroidSdk = false)
public class ShadowBillboardStyleModuleJNI {
  @Implementation protected static void delete_BillboardStyle(long p) { Native.delete(p); }
  @Implementation protected static float BillboardStyle_getAttachAnchorPointX(long p, BillboardStyle self) { return ShadowStyleModuleJNI.f(p, "attachAnchorPointX"); }
  @Implementation protected static float BillboardStyle_getAttachAnchorPointY(long p, BillboardStyle self) { return ShadowStyleModuleJNI.f(p, "attachAnchorPointY"); }
  @Implementation protected static boolean BillboardStyle_isCausesOverlap(long p, BillboardStyle self) { return ShadowStyleModuleJNI.b(p, "causesOverlap"); }
  @Implementation protected static boolean BillboardStyle_isHideIfOverlapped(long p, BillboardStyle self) { return ShadowStyleModuleJNI.b(p, "hideIfOverlapped"); }
  @Implementation protected static float BillboardStyle_getHorizontalOffset(long p, BillboardStyle self) { return ShadowStyleModuleJNI.f(p, "horizontalOffset"); }
  @Implementation protected static float BillboardStyle_getVerticalOffset(long p, BillboardStyle self) { return ShadowStyleModuleJNI.f(p, "verticalOffset"); }
  @Implementation protected static int BillboardStyle_getPlacementPriority(long p, BillboardStyle self) { return ShadowStyleModuleJNI.i(p, "placementPriority"); }
  @Implementation protected static boolean BillboardStyle_isScaleWithDPI(long p, BillboardStyle self) { return ShadowStyleModuleJNI.b(p, "scaleWithDPI"); }
  @Implementation protected static String BillboardStyle_swigGetClassName(long p, BillboardStyle self) { return Native.className(p); }
  @Implementation protected static Object BillboardStyle_swigGetDirectorObject(long p, BillboardStyle self) { return Native.director(p); }
  @Implementation protected static long BillboardStyle_SWIGSmartPtrUpcast(long p) { return p; }
}
