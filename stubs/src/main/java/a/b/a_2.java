/*
 * Triangulates each outline with JTS together with the holes it contains, reversing every
 * triangle's last two corners; any RuntimeException gives 0.
 */
package a.b;

import java.util.ArrayList;
import java.util.List;
import org.locationtech.jts.geom.Coordinate;
import org.locationtech.jts.geom.CoordinateList;
import org.locationtech.jts.geom.GeometryFactory;
import org.locationtech.jts.geom.LinearRing;
import org.locationtech.jts.geom.Polygon;
import org.locationtech.jts.triangulate.polygon.PolygonTriangulator;
import org.locationtech.jts.triangulate.tri.Tri;

/**
 * Stands in for the obfuscated polypartition partitioner: hands on to JTS's ear-clipping
 * PolygonTriangulator.
 */
public class a_2 {
  private static final GeometryFactory FACTORY = new GeometryFactory();

  /**
   * Triangulates each outline with the holes that lie inside it into out, each triangle
   * counter-clockwise; returns 0 on failure and 1 on success.
   */
  public static int a(List<c> in, List<c> out) {
    try {
      List<LinearRing> holes = new ArrayList<LinearRing>();
      for (c poly : in) {
        if (poly.isHole()) {
          holes.add(ring(poly));
        }
      }
      for (c poly : in) {
        if (poly.isHole()) {
          continue;
        }
        LinearRing shell = ring(poly);
        Polygon outline = FACTORY.createPolygon(shell);
        List<LinearRing> inside = new ArrayList<LinearRing>();
        for (LinearRing hole : holes) {
          if (outline.contains(hole)) {
            inside.add(hole);
          }
        }
        Polygon polygon = FACTORY.createPolygon(shell, inside.toArray(new LinearRing[0]));
        // JTS's triangles run clockwise.
        for (Tri tri : new PolygonTriangulator(polygon).getTriangles()) {
          c t = new c(3);
          t.c()[0] = point(tri.getCoordinate(0));
          t.c()[1] = point(tri.getCoordinate(2));
          t.c()[2] = point(tri.getCoordinate(1));
          out.add(t);
        }
      }
    } catch (RuntimeException e) {
      return 0;
    }
    return 1;
  }

  private static LinearRing ring(c poly) {
    CoordinateList coords = new CoordinateList();
    for (b p : poly.c()) {
      coords.add(new Coordinate(p.a, p.b), false);
    }
    coords.closeRing();
    return FACTORY.createLinearRing(coords.toCoordinateArray());
  }

  private static b point(Coordinate coord) {
    return new b(coord.x, coord.y);
  }
}
