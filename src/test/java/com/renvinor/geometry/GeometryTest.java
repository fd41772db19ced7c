/*
 * Checks that geometry objects keep the positions they are built from, derive bounds and centres
 * from those positions, and that a multi-geometry returns its parts as their concrete subclasses.
 * One helper turns flat coordinate pairs into a position vector. Another compares a geometry's
 * bounds corner by corner. Each test builds geometries and reads positions, counts, bounds and
 * centres back.
 */
package com.renvinor.geometry;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.renvinor.core.MapBounds;
import com.renvinor.core.MapPos;
import com.renvinor.wrappedcommons.GeometryVector;
import com.renvinor.wrappedcommons.MapPosVector;
import com.renvinor.wrappedcommons.MapPosVectorVector;
import com.renvinor.wrappedcommons.PolygonGeometryVector;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** F4: geometries keep their positions and give bounds and centres; handles come back most-derived. */
@RunWith(RobolectricTestRunner.class)
public class GeometryTest {
  /**
   * Reads the arguments as x,y pairs, so ring(0, 0, 10, 2) gives two positions; an odd count
   * throws ArrayIndexOutOfBoundsException on the last x.
   */
  static MapPosVector ring(double... xy) {
    MapPosVector v = new MapPosVector();
    for (int i = 0; i < xy.length; i += 2) {
      v.add(new MapPos(xy[i], xy[i + 1]));
    }
    return v;
  }

  /**
   * Checks min x, min y, max x and max y one at a time to within 1e-9, so a failure names the
   * coordinate that is off.
   */
  static void assertBounds(Geometry g, double minX, double minY, double maxX, double maxY) {
    MapBounds b = g.getBounds();
    assertEquals(minX, b.getMin().getX(), 1e-9);
    assertEquals(minY, b.getMin().getY(), 1e-9);
    assertEquals(maxX, b.getMax().getX(), 1e-9);
    assertEquals(maxY, b.getMax().getY(), 1e-9);
  }

  @Test
  public void f4PointLinePolygonAndMulti() {
    PointGeometry point = new PointGeometry(new MapPos(3, 4));
    assertEquals(3, point.getPos().getX(), 0);
    assertEquals(4, point.getCenterPos().getY(), 0);

    LineGeometry line = new LineGeometry(ring(0, 0, 10, 2, 4, 8));
    assertEquals(3, line.getPoses().size());
    assertEquals(10, line.getPoses().get(1).getX(), 0);
    assertBounds(line, 0, 0, 10, 8);
    // The centre x of 5 is the middle of the bounds 0..10, not the mean of the three vertex x
    // values, which is (0+10+4)/3 ≈ 4.67.
    assertEquals(5, line.getCenterPos().getX(), 1e-9);

    MapPosVectorVector holes = new MapPosVectorVector();
    holes.add(ring(2, 2, 4, 2, 4, 4));
    PolygonGeometry polygon = new PolygonGeometry(ring(0, 0, 20, 0, 20, 10, 0, 10), holes);
    assertEquals(4, polygon.getPoses().size());
    assertEquals(1, polygon.getHoles().size());
    assertEquals(4, polygon.getHoles().get(0).get(1).getX(), 0);
    // The rings are the outer ring plus each hole: 1 + 1 = 2.
    assertEquals(2, polygon.getRings().size());
    assertBounds(polygon, 0, 0, 20, 10);
    // The centre y of 5 is the middle of the outer ring's 0..10; the hole at 2..4 does not shift
    // it.
    assertEquals(5, polygon.getCenterPos().getY(), 1e-9);

    PolygonGeometryVector parts = new PolygonGeometryVector();
    parts.add(polygon);
    parts.add(new PolygonGeometry(ring(30, 30, 40, 30, 40, 50)));
    MultiPolygonGeometry multi = new MultiPolygonGeometry(parts);
    assertEquals(2, multi.getGeometryCount());
    // The union of the first polygon's 0..20 by 0..10 and the triangle's 30..40 by 30..50 gives
    // 0,0 to 40,50.
    assertBounds(multi, 0, 0, 40, 50);
    assertEquals(40, multi.getGeometry(1).getPoses().get(1).getX(), 0);
  }

  @Test
  public void f4HandlesComeBackMostDerived() {
    GeometryVector mixed = new GeometryVector();
    mixed.add(new PointGeometry(new MapPos(1, 1)));
    mixed.add(new LineGeometry(ring(0, 0, 1, 1)));
    MultiGeometry multi = new MultiGeometry(mixed);
    // The element at index 1 comes back typed as a LineGeometry, not only as a plain Geometry.
    assertTrue(multi.getGeometry(1) instanceof LineGeometry);
    // The point (1,1) and the line (0,0)-(1,1) together span 0..1 on both axes.
    assertBounds(multi, 0, 0, 1, 1);
  }
}
