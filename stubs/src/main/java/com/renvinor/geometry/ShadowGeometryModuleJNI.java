package com.renvinor.geometry;

import com.renvinor.core.ShadowMapBoundsModuleJNI;
import com.renvinor.core.ShadowMapPosModuleJNI;
import com.renvinor.jni.Native;
import java.util.ArrayList;
import java.util.List;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * Stands in for the native engine's geometries. A point holds "pos", a line "poses", a polygon
 * "rings" (the outer ring first, then the holes) and a multi-geometry "geometries"; bounds and
 * centres are computed from those positions.
 */
@Implements(value = GeometryModuleJNI.class, isInAndroidSdk = false)
public class ShadowGeometryModuleJNI {
  public static Native.Obj point(Native.Obj pos) {
    return Native.object("PointGeometry").set("pos", pos);
  }

  public static Native.Obj line(List<Native.Obj> poses) {
    return Native.object("LineGeometry").set("poses", new ArrayList<>(poses));
  }

  public static Native.Obj polygon(List<List<Native.Obj>> rings) {
    return Native.object("PolygonGeometry").set("rings", new ArrayList<>(rings));
  }

  public static Native.Obj multi(String className, List<Native.Obj> geometries) {
    return Native.object(className).set("geometries", new ArrayList<>(geometries));
  }

  /** Every position of a geometry, in order. */
  public static List<Native.Obj> positions(Native.Obj geometry) {
    List<Native.Obj> result = new ArrayList<>();
    if (geometry.get("pos") != null) {
      result.add(geometry.get("pos"));
    } else if (geometry.get("poses") != null) {
      result.addAll(geometry.<List<Native.Obj>>get("poses"));
    } else if (geometry.get("rings") != null) {
      for (List<Native.Obj> ring : geometry.<List<List<Native.Obj>>>get("rings")) {
        result.addAll(ring);
      }
    } else {
      for (Native.Obj g : geometry.<List<Native.Obj>>get("geometries")) {
        result.addAll(positions(g));
      }
    }
    return result;
  }

  public static Native.Obj bounds(Native.Obj geometry) {
    double[] b = { Double.MAX_VALUE, Double.MAX_VALUE, Double.MAX_VALUE, -Double.MAX_VALUE, -Double.MAX_VALUE, -Double.MAX_VALUE };
    for (Native.Obj p : positions(geometry)) {
      String[] axes = { "x", "y", "z" };
      for (int i = 0; i < 3; i++) {
        b[i] = Math.min(b[i], p.num(axes[i]));
        b[i + 3] = Math.max(b[i + 3], p.num(axes[i]));
      }
    }
    return ShadowMapBoundsModuleJNI.bounds(ShadowMapPosModuleJNI.pos(b[0], b[1], b[2]), ShadowMapPosModuleJNI.pos(b[3], b[4], b[5]));
  }

  /** The centre of the bounds. */
  public static long center(long p) {
    Native.Obj b = bounds(Native.obj(p));
    Native.Obj min = b.get("min"), max = b.get("max");
    return Native.handle(ShadowMapPosModuleJNI.pos((min.num("x") + max.num("x")) / 2, (min.num("y") + max.num("y")) / 2, (min.num("z") + max.num("z")) / 2));
  }

  @Implementation protected static void delete_Geometry(long p) { Native.delete(p); }
  @Implementation protected static long Geometry_getCenterPos(long p, Geometry self) { return center(p); }
  @Implementation protected static long Geometry_getBounds(long p, Geometry self) { return Native.handle(bounds(Native.obj(p))); }
  @Implementation protected static String Geometry_swigGetClassName(long p, Geometry self) { return Native.className(p); }
  @Implementation protected static Object Geometry_swigGetDirectorObject(long p, Geometry self) { return Native.director(p); }
}
