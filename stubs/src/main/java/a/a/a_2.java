package a.a;

import org.poly2tri.Poly2Tri;

/** Stands in for the obfuscated poly2tri entry point: poly2tri-core's Poly2Tri. */
public class a_2 {
  /** Triangulates the polygon in place; throws a RuntimeException where poly2tri fails. */
  public static void a(a.a.a.a.a_2 polygon) {
    Poly2Tri.triangulate(polygon);
  }
}
