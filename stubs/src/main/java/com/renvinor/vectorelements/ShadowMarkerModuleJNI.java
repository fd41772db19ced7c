/*
 * Builds a marker as a billboard from a base billboard, a geometry or a position, and reads and
 * replaces its style.
 */
package com.renvinor.vectorelements;

import com.renvinor.core.MapPos;
import com.renvinor.geometry.Geometry;
import com.renvinor.jni.Native;
import com.renvinor.styles.MarkerStyle;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/** Stands in for the native engine's Marker (see ShadowVectorElementModuleJNI). */
@Implements(value = MarkerModuleJNI.class, isInAndroidSdk = false)
public class ShadowMarkerModuleJNI {
  @Implementation protected static long new_Marker__SWIG_0(long base, Billboard base_, long style, MarkerStyle style_) { return Native.handle(ShadowVectorElementModuleJNI.billboard("Marker", base, 0, 0, style)); }
  @Implementation protected static long new_Marker__SWIG_1(long geometry, Geometry geometry_, long style, MarkerStyle style_) { return Native.handle(ShadowVectorElementModuleJNI.billboard("Marker", 0, geometry, 0, style)); }
  @Implementation protected static long new_Marker__SWIG_2(long pos, MapPos pos_, long style, MarkerStyle style_) { return Native.handle(ShadowVectorElementModuleJNI.billboard("Marker", 0, 0, pos, style)); }
  @Implementation protected static void delete_Marker(long p) { Native.delete(p); }
  @Implementation protected static long Marker_getStyle(long p, Marker self) { return Native.ref(Native.get(p, "style")); }
  @Implementation protected static void Marker_setStyle(long p, Marker self, long style, MarkerStyle style_) { Native.set(p, "style", Native.obj(style)); }
  @Implementation protected static String Marker_swigGetClassName(long p, Marker self) { return Native.className(p); }
  @Implementation protected static Object Marker_swigGetDirectorObject(long p, Marker self) { return Native.director(p); }
  @Implementation protected static long Marker_SWIGSmartPtrUpcast(long p) { return p; }
}
