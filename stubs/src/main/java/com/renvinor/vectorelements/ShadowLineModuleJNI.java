/*
 * Keeps a line's geometry and style on the element's object. A list of positions is first turned
 * into a line geometry, and getPoses builds a new vector from that geometry's positions.
 */
package com.renvinor.vectorelements;

import com.renvinor.geometry.LineGeometry;
import com.renvinor.geometry.ShadowGeometryModuleJNI;
import com.renvinor.jni.Native;
import com.renvinor.styles.LineStyle;
import com.renvinor.wrappedcommons.MapPosVector;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/** Stands in for the native engine's Line element (see ShadowVectorElementModuleJNI). */
@Implements(value = LineModuleJNI.class, isInAndroidSdk = false)
public class ShadowLineModuleJNI {
  @Implementation protected static long new_Line__SWIG_0(long geometry, LineGeometry geometry_, long style, LineStyle style_) { return Native.handle(ShadowVectorElementModuleJNI.element("Line", geometry, 0, style)); }
  @Implementation protected static long new_Line__SWIG_1(long poses, MapPosVector poses_, long style, LineStyle style_) { return Native.handle(ShadowVectorElementModuleJNI.element("Line", 0, 0, style).set("geometry", ShadowGeometryModuleJNI.line(Native.items(poses)))); }
  @Implementation protected static void delete_Line(long p) { Native.delete(p); }
  @Implementation protected static long Line_getGeometry(long p, Line self) { return Native.ref(Native.get(p, "geometry")); }
  @Implementation protected static void Line_setGeometry(long p, Line self, long geometry, LineGeometry geometry_) { Native.set(p, "geometry", Native.obj(geometry)); }
  @Implementation protected static long Line_getPoses(long p, Line self) { return Native.handle(Native.vector("MapPosVector", Native.<Native.Obj>get(p, "geometry").get("poses"))); }
  @Implementation protected static void Line_setPoses(long p, Line self, long poses, MapPosVector poses_) { Native.set(p, "geometry", ShadowGeometryModuleJNI.line(Native.items(poses))); }
  @Implementation protected static long Line_getStyle(long p, Line self) { return Native.ref(Native.get(p, "style")); }
  @Implementation protected static void Line_setStyle(long p, Line self, long style, LineStyle style_) { Native.set(p, "style", Native.obj(style)); }
  @Implementation protected static String Line_swigGetClassName(long p, Line self) { return Native.className(p); }
  @Implementation protected static Object Line_swigGetDirectorObject(long p, Line self) { return Native.director(p); }
  @Implementation protected static long Line_SWIGSmartPtrUpcast(long p) { return p; }
}
