package a.a.b;

import org.poly2tri.triangulation.TriangulationPoint;

/** Stands in for the obfuscated poly2tri triangulation point: x and y of poly2tri-core's. */
public class g {
  private final TriangulationPoint point;

  public g(TriangulationPoint point) {
    this.point = point;
  }

  public double a() {
    return point.getX();
  }

  public double b() {
    return point.getY();
  }
}
