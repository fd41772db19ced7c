package com.renvinor.geometry;

import com.renvinor.jni.Native;
import com.renvinor.wrappedcommons.MapPosVector;
import com.renvinor.wrappedcommons.MapPosVectorVector;
import java.util.ArrayList;
import java.util.List;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/** Stands in for the native engine's PolygonGeometry (see ShadowGeometryModuleJNI). */
@Implements(value = PolygonGeometryModuleJNI.class, isInAndroidSdk = false)
public class ShadowPolygonGeometryModuleJNI {
  private static List<List<Native.Obj>> rings(List<Native.Obj> vectors) {
    List<List<Native.Obj>> rings = new ArrayList<>();
    for (Native.Obj v : vectors) {
      rings.add(new ArrayList<>(v.<List<Native.Obj>>get("items")));
    }
    return rings;
  }

  private static long ringVector(List<List<Native.Obj>> rings) {
    List<Native.Obj> vectors = new ArrayList<>();
    for (List<Native.Obj> ring : rings) {
      vectors.add(Native.vector("MapPosVector", ring));
    }
    return Native.handle(Native.vector("MapPosVectorVector", vectors));
  }

  private static List<List<Native.Obj>> rings(long p) {
    return Native.get(p, "rings");
  }

  @Implementation protected static long new_PolygonGeometry__SWIG_0(long poses, MapPosVector poses_) {
    return new_PolygonGeometry__SWIG_2(Native.newVector("MapPosVectorVector", List.of(Native.obj(poses))), null);
  }

  @Implementation protected static long new_PolygonGeometry__SWIG_1(long poses, MapPosVector poses_, long holes, MapPosVectorVector holes_) {
    List<Native.Obj> all = new ArrayList<>(List.of(Native.obj(poses)));
    all.addAll(Native.items(holes));
    return new_PolygonGeometry__SWIG_2(Native.newVector("MapPosVectorVector", all), null);
  }

  @Implementation protected static long new_PolygonGeometry__SWIG_2(long rings, MapPosVectorVector rings_) { return Native.handle(ShadowGeometryModuleJNI.polygon(rings(Native.items(rings)))); }
  @Implementation protected static void delete_PolygonGeometry(long p) { Native.delete(p); }
  @Implementation protected static long PolygonGeometry_getCenterPos(long p, PolygonGeometry self) { return ShadowGeometryModuleJNI.center(p); }
  @Implementation protected static long PolygonGeometry_getPoses(long p, PolygonGeometry self) { return Native.handle(Native.vector("MapPosVector", rings(p).get(0))); }
  @Implementation protected static long PolygonGeometry_getHoles(long p, PolygonGeometry self) { return ringVector(rings(p).subList(1, rings(p).size())); }
  @Implementation protected static long PolygonGeometry_getRings(long p, PolygonGeometry self) { return ringVector(rings(p)); }
  @Implementation protected static String PolygonGeometry_swigGetClassName(long p, PolygonGeometry self) { return Native.className(p); }
  @Implementation protected static Object PolygonGeometry_swigGetDirectorObject(long p, PolygonGeometry self) { return Native.director(p); }
  /**
   * Returns the same handle, unlike SWIG's shared_ptr upcast, which returns a new base-class
   * shared_ptr handle of its own.
   */
  @Implementation protected static long PolygonGeometry_SWIGSmartPtrUpcast(long p) { return p; }
}
