package com.renvinor.geometry;

import com.renvinor.core.ShadowMapBoundsModuleJNI;
import com.renvinor.core.ShadowMapPosModuleJNI;
import com.renvinor.jni.Native;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import org.locationtech.jts.geom.Coordinate;
import org.locationtech.jts.geom.GeometryFactory;
import org.locationtech.jts.geom.LineString;
import org.locationtech.jts.geom.LinearRing;
import org.locationtech.jts.geom.MultiLineString;
import org.locationtech.jts.geom.MultiPoint;
import org.locationtech.jts.geom.MultiPolygon;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * Stands in for the native engine's geometries. A point holds "pos", a line "poses", a polygon
 * "rings" (the outer ring first, then the holes) and a multi-geometry "geometries"; bounds and
 * centres are computed from those positions. Rings are kept open (the last position is not the
 * first again); toJts/fromJts convert to and from JTS geometries for the work handed on to JTS.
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

  /** The ring with its first position again at the end, unless it is closed already. */
  public static List<Native.Obj> closed(List<Native.Obj> ring) {
    List<Native.Obj> result = new ArrayList<>(ring);
    if (!ring.isEmpty() && !same(ring.get(0), ring.get(ring.size() - 1))) {
      result.add(ring.get(0));
    }
    return result;
  }

  /** The ring without its closing position. */
  public static List<Native.Obj> open(List<Native.Obj> ring) {
    return ring.size() > 1 && same(ring.get(0), ring.get(ring.size() - 1)) ? new ArrayList<>(ring.subList(0, ring.size() - 1)) : ring;
  }

  private static boolean same(Native.Obj a, Native.Obj b) {
    return a.num("x") == b.num("x") && a.num("y") == b.num("y") && a.num("z") == b.num("z");
  }

  private static final GeometryFactory JTS = new GeometryFactory();

  private static Coordinate[] coordinates(List<Native.Obj> poses) {
    Coordinate[] result = new Coordinate[poses.size()];
    for (int i = 0; i < result.length; i++) {
      result[i] = new Coordinate(poses.get(i).num("x"), poses.get(i).num("y"), poses.get(i).num("z"));
    }
    return result;
  }

  private static List<Native.Obj> poses(Coordinate[] coordinates) {
    List<Native.Obj> result = new ArrayList<>();
    for (Coordinate c : coordinates) {
      result.add(ShadowMapPosModuleJNI.pos(c.getX(), c.getY(), Double.isNaN(c.getZ()) ? 0 : c.getZ()));
    }
    return result;
  }

  /** The JTS geometry of a stand-in geometry, with Z. */
  public static org.locationtech.jts.geom.Geometry toJts(Native.Obj g) {
    if (g.get("pos") != null) {
      return JTS.createPoint(coordinates(List.of(g.<Native.Obj>get("pos")))[0]);
    } else if (g.get("poses") != null) {
      return JTS.createLineString(coordinates(g.get("poses")));
    } else if (g.get("rings") != null) {
      List<List<Native.Obj>> rings = g.get("rings");
      LinearRing[] holes = new LinearRing[rings.size() - 1];
      for (int i = 0; i < holes.length; i++) {
        holes[i] = JTS.createLinearRing(coordinates(closed(rings.get(i + 1))));
      }
      return JTS.createPolygon(JTS.createLinearRing(coordinates(closed(rings.get(0)))), holes);
    }
    List<Native.Obj> parts = g.get("geometries");
    org.locationtech.jts.geom.Geometry[] jts = new org.locationtech.jts.geom.Geometry[parts.size()];
    for (int i = 0; i < jts.length; i++) {
      jts[i] = toJts(parts.get(i));
    }
    switch (g.className) {
      case "MultiPointGeometry": return JTS.createMultiPoint(Arrays.copyOf(jts, jts.length, org.locationtech.jts.geom.Point[].class));
      case "MultiLineGeometry": return JTS.createMultiLineString(Arrays.copyOf(jts, jts.length, LineString[].class));
      case "MultiPolygonGeometry": return JTS.createMultiPolygon(Arrays.copyOf(jts, jts.length, org.locationtech.jts.geom.Polygon[].class));
      default: return JTS.createGeometryCollection(jts);
    }
  }

  /** The stand-in geometry of a JTS geometry. */
  public static Native.Obj fromJts(org.locationtech.jts.geom.Geometry g) {
    if (g instanceof org.locationtech.jts.geom.Point) {
      return point(poses(g.getCoordinates()).get(0));
    } else if (g instanceof LineString) {
      return line(poses(g.getCoordinates()));
    } else if (g instanceof org.locationtech.jts.geom.Polygon) {
      org.locationtech.jts.geom.Polygon polygon = (org.locationtech.jts.geom.Polygon) g;
      List<List<Native.Obj>> rings = new ArrayList<>(List.of(open(poses(polygon.getExteriorRing().getCoordinates()))));
      for (int i = 0; i < polygon.getNumInteriorRing(); i++) {
        rings.add(open(poses(polygon.getInteriorRingN(i).getCoordinates())));
      }
      return polygon(rings);
    }
    List<Native.Obj> parts = new ArrayList<>();
    for (int i = 0; i < g.getNumGeometries(); i++) {
      parts.add(fromJts(g.getGeometryN(i)));
    }
    return multi(g instanceof MultiPoint ? "MultiPointGeometry" : g instanceof MultiLineString ? "MultiLineGeometry"
        : g instanceof MultiPolygon ? "MultiPolygonGeometry" : "MultiGeometry", parts);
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
