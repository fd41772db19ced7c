package a.a.a.a;

import java.util.ArrayList;
import java.util.List;
import org.poly2tri.geometry.polygon.Polygon;
import org.poly2tri.geometry.polygon.PolygonPoint;
import org.poly2tri.triangulation.delaunay.DelaunayTriangle;

/** Stands in for the obfuscated poly2tri polygon: poly2tri-core's Polygon. */
public class a_2 extends Polygon {
  public a_2(List<b> points) {
    super(new ArrayList<PolygonPoint>(points));
  }

  /** Adds a hole. */
  public void a(a_2 hole) {
    addHole(hole);
  }

  /** The triangles of the last triangulation. */
  public List<a.a.b.a.a_2> b() {
    List<a.a.b.a.a_2> triangles = new ArrayList<a.a.b.a.a_2>();
    for (DelaunayTriangle t : getTriangles()) {
      triangles.add(new a.a.b.a.a_2(t));
    }
    return triangles;
  }
}
