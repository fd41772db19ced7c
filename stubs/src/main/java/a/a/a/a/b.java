package a.a.a.a;

import org.poly2tri.geometry.polygon.PolygonPoint;

/** Stands in for the obfuscated poly2tri polygon point: poly2tri-core's PolygonPoint. */
public class b extends PolygonPoint {
  public b(double x, double y) {
    super(x, y);
  }
}
