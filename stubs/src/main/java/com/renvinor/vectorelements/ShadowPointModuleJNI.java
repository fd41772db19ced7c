/*
 * Keeps a point element's geometry and style on its object. setPos wraps a copy of the position in
 * a new point geometry, and getPos reads the stored geometry's position.
 */
package com.renvinor.vectorelements;

import com.renvinor.core.MapPos;
import com.renvinor.geometry.PointGeometry;
import com.renvinor.geometry.ShadowGeometryModuleJNI;
import com.renvinor.jni.Native;
import com.renvinor.styles.PointStyle;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/** Stands in for the native engine's Point element (see ShadowVectorElementModuleJNI). */
@Implements(value = PointModuleJNI.class, isInAndroidSdk = false)
public class ShadowPointModuleJNI {
  @Implementation protected static long new_Point__SWIG_0(long geometry, PointGeometry geometry_, long style, PointStyle style_) { return Native.handle(ShadowVectorElementModuleJNI.element("Point", geometry, 0, style)); }
  @Implementation protected static long new_Point__SWIG_1(long pos, MapPos pos_, long style, PointStyle style_) { return Native.handle(ShadowVectorElementModuleJNI.element("Point", 0, pos, style)); }
  @Implementation protected static void delete_Point(long p) { Native.delete(p); }
  @Implementation protected static long Point_getGeometry(long p, Point self) { return Native.ref(Native.get(p, "geometry")); }
  @Implementation protected static void Point_setGeometry(long p, Point self, long geometry, PointGeometry geometry_) { Native.set(p, "geometry", Native.obj(geometry)); }
  @Implementation protected static long Point_getPos(long p, Point self) { return Native.ref(Native.<Native.Obj>get(p, "geometry").get("pos")); }
  @Implementation protected static void Point_setPos(long p, Point self, long pos, MapPos pos_) { Native.set(p, "geometry", ShadowGeometryModuleJNI.point(Native.obj(pos).copy())); }
  @Implementation protected static long Point_getStyle(long p, Point self) { return Native.ref(Native.get(p, "style")); }
  @Implementation protected static void Point_setStyle(long p, Point self, long style, PointStyle style_) { Native.set(p, "style", Native.obj(style)); }
  @Implementation protected static String Point_swigGetClassName(long p, Point self) { return Native.className(p); }
  @Implementation protected static Object Point_swigGetDirectorObject(long p, Point self) { return Native.director(p); }
  @Implementation protected static long Point_SWIGSmartPtrUpcast(long p) { return p; }
}
