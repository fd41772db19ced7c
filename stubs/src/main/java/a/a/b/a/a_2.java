package a.a.b.a;

import a.a.b.g;
import org.poly2tri.triangulation.delaunay.DelaunayTriangle;

/** Stands in for the obfuscated poly2tri triangle: the three points of poly2tri-core's DelaunayTriangle. */
public class a_2 {
  public final g[] e;

  public a_2(DelaunayTriangle triangle) {
    e = new g[] {new g(triangle.points[0]), new g(triangle.points[1]), new g(triangle.points[2])};
  }
}
