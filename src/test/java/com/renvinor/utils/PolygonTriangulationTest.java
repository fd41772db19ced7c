package com.renvinor.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import com.renvinor.components.MapPos;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** E10: triangles cover the polygon less its hole, from poly2tri or, where that fails, from ear clipping. */
@RunWith(RobolectricTestRunner.class)
public class PolygonTriangulationTest {
  static ArrayList<MapPos> ring(double... xy) {
    ArrayList<MapPos> ring = new ArrayList<MapPos>();
    // Values come in x, y pairs. An odd count would index past the end.
    for (int i = 0; i < xy.length; i += 2) {
      ring.add(new MapPos(xy[i], xy[i + 1]));
    }
    return ring;
  }

  /** Square 0..10 with the hole 4..6: the triangles add up to 96 and none lies in the hole. */
  static void assertCoversSquareLessHole(ArrayList<MapPos> outline) {
    List<ArrayList<MapPos>> holes = Arrays.asList(ring(4, 4, 6, 4, 6, 6, 4, 6));
    ArrayList<MapPos> triangles = PolygonTriangulation.triangulate(outline, holes);
    // The result is a flat list, three vertices per triangle.
    assertEquals(0, triangles.size() % 3);
    double area = 0;
    for (int i = 0; i < triangles.size(); i += 3) {
      MapPos a = triangles.get(i);
      MapPos b = triangles.get(i + 1);
      MapPos c = triangles.get(i + 2);
      // Half the absolute cross product is the triangle's area, whatever its winding.
      area += Math.abs((b.x - a.x) * (c.y - a.y) - (c.x - a.x) * (b.y - a.y)) / 2;
      double cx = (a.x + b.x + c.x) / 3;
      double cy = (a.y + b.y + c.y) / 3;
      // A centroid strictly inside 4..6 means a triangle covers the hole.
      assertFalse(cx > 4 && cx < 6 && cy > 4 && cy < 6);
    }
    // 10 * 10 - 2 * 2 = 96.
    assertEquals(96, area, 1e-9);
  }

  @Test
  public void e10PolygonWithHole() {
    assertCoversSquareLessHole(ring(0, 0, 10, 0, 10, 10, 0, 10));
  }

  @Test
  public void e10EarClippingWhenPoly2TriFails() {
    // poly2tri throws on the repeated vertex
    assertCoversSquareLessHole(ring(0, 0, 10, 0, 10, 0, 10, 10, 0, 10));
  }
}
