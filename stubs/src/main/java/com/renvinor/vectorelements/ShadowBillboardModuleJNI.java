/*
 * Reads and writes billboard fields on the element's object. Setting a geometry or a position
 * clears the base billboard, and without a base, getBaseBillboard returns the billboard itself.
 */
package com.renvinor.vectorelements;

import com.renvinor.core.MapPos;
import com.renvinor.geometry.Geometry;
import com.renvinor.geometry.ShadowGeometryModuleJNI;
import com.renvinor.jni.Native;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/** Stands in for the native engine's Billboard (see ShadowVectorElementModuleJNI). */
@Implements(value = BillboardModuleJNI.class, isInAndroidSdk = false)
public class ShadowBillboardModuleJNI {
  @Implementation protected static void delete_Billboard(long p) { Native.delete(p); }
  @Implementation protected static long Billboard_getBaseBillboard(long p, Billboard self) { return Native.get(p, "base") != null ? Native.ref(Native.get(p, "base")) : Native.ref(Native.obj(p)); }
  @Implementation protected static void Billboard_setBaseBillboard(long p, Billboard self, long base, Billboard base_) { Native.obj(p).set("geometry", ShadowVectorElementModuleJNI.geometry(Native.obj(p))).set("base", Native.obj(base)); }
  @Implementation protected static long Billboard_getBounds(long p, Billboard self) { return Native.handle(ShadowVectorElementModuleJNI.bounds(Native.obj(p))); }
  @Implementation protected static long Billboard_getRootGeometry(long p, Billboard self) { return Native.ref(ShadowVectorElementModuleJNI.root(Native.obj(p))); }
  @Implementation protected static long Billboard_getGeometry(long p, Billboard self) { return Native.ref(ShadowVectorElementModuleJNI.geometry(Native.obj(p))); }
  @Implementation protected static void Billboard_setGeometry(long p, Billboard self, long geometry, Geometry geometry_) { Native.obj(p).set("geometry", Native.obj(geometry)).set("base", null); }
  @Implementation protected static void Billboard_setPos(long p, Billboard self, long pos, MapPos pos_) { Native.obj(p).set("geometry", ShadowGeometryModuleJNI.point(Native.obj(pos).copy())).set("base", null); }
  @Implementation protected static float Billboard_getRotation(long p, Billboard self) { return Native.get(p, "rotation"); }
  @Implementation protected static void Billboard_setRotation(long p, Billboard self, float angle) { Native.set(p, "rotation", angle); }
  @Implementation protected static String Billboard_swigGetClassName(long p, Billboard self) { return Native.className(p); }
  @Implementation protected static Object Billboard_swigGetDirectorObject(long p, Billboard self) { return Native.director(p); }
  @Implementation protected static long Billboard_SWIGSmartPtrUpcast(long p) { return p; }
}
