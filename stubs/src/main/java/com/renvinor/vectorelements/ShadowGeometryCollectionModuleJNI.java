/*
 * Creates the element from a geometry handle and a style handle, then reads and replaces those two
 * fields on its object.
 */
package com.renvinor.vectorelements;

import com.renvinor.geometry.MultiGeometry;
import com.renvinor.jni.Native;
import com.renvinor.styles.GeometryCollectionStyle;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/** Stands in for the native engine's GeometryCollection element (see ShadowVectorElementModuleJNI). */
@Implements(value = GeometryCollectionModuleJNI.class, isInAndroidSdk = false)
public class ShadowGeometryCollectionModuleJNI {
  @Implementation protected static long new_GeometryCollection(long geometry, MultiGeometry geometry_, long style, GeometryCollectionStyle style_) { return Native.handle(ShadowVectorElementModuleJNI.element("GeometryCollection", geometry, 0, style)); }
  @Implementation protected static void delete_GeometryCollection(long p) { Native.delete(p); }
  @Implementation protected static long GeometryCollection_getGeometry(long p, GeometryCollection self) { return Native.ref(Native.get(p, "geometry")); }
  @Implementation protected static void GeometryCollection_setGeometry(long p, GeometryCollection self, long geometry, MultiGeometry geometry_) { Native.set(p, "geometry", Native.obj(geometry)); }
  @Implementation protected static long GeometryCollection_getStyle(long p, GeometryCollection self) { return Native.ref(Native.get(p, "style")); }
  @Implementation protected static void GeometryCollection_setStyle(long p, GeometryCollection self, long style, GeometryCollectionStyle style_) { Native.set(p, "style", Native.obj(style)); }
  @Implementation protected static String GeometryCollection_swigGetClassName(long p, GeometryCollection self) { return Native.className(p); }
  @Implementation protected static Object GeometryCollection_swigGetDirectorObject(long p, GeometryCollection self) { return Native.director(p); }
  @Implementation protected static long GeometryCollection_SWIGSmartPtrUpcast(long p) { return p; }
}
