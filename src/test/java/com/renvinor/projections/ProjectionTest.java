/*
 * Checks EPSG32635 and EPSG3857 conversions between WGS84 degrees and projected metres. For
 * EPSG3857 it also checks the scaling from metres to internal units and the translation in its
 * transformation matrix, each with its own tolerance.
 */
package com.renvinor.projections;

import static org.junit.Assert.assertEquals;

import com.renvinor.components.MapPos;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** E9: WGS84 to and from projected coordinates, and projected to and from internal ones. */
@RunWith(RobolectricTestRunner.class)
public class ProjectionTest {
  static void assertPos(double x, double y, MapPos pos, double delta) {
    assertEquals(x, pos.x, delta);
    assertEquals(y, pos.y, delta);
  }

  @Test
  public void e9Wgs84ProjectedAndInternal() {
    Projection utm = new EPSG32635();
    // 27°E is this UTM zone's central meridian, so x equals the 500000 m false easting.
    assertPos(500000, 6651411, utm.fromWgs84(27, 60), 1);
    assertPos(27, 60, utm.toWgs84(500000, 6651411.0), 1e-4);

    Projection merc = new EPSG3857();
    assertPos(20037508.34, 0, merc.fromWgs84(180, 0), 0.01);
    assertPos(1113194.908, 8399737.890, merc.fromWgs84(10, 60), 0.01);
    assertPos(10, 60, merc.toWgs84(1113194.908, 8399737.890), 1e-8);
    // At latitude 60° the Mercator point scale is 1/cos 60° = 2.
    assertEquals(2, merc.pointScale(1113194.908, 8399737.890), 1e-5);

    // the bounds map onto +-500000 internal units
    assertPos(500000, -500000, merc.toInternal(20037508.34, -20037508.34), 1e-6);
    MapPos internal = merc.toInternal(1113194.908, 8399737.890);
    // 1113194.908 × 500000 / 20037508.34 ≈ 27777.78, and 8399737.890 × 500000 / 20037508.34 ≈
    // 209600.36.
    assertPos(27777.7778, 209600.3592, internal, 1e-3);
    assertPos(1113194.908, 8399737.890, merc.fromInternal(internal.x, internal.y), 1e-6);
    double[] m = merc.internalTransformationMatrix(1113194.908, 8399737.890, 0);
    // Elements 12 and 13 hold the translation, as in a column-major 4×4 matrix, and equal the
    // internal position of the origin.
    assertEquals(internal.x, m[12], 1e-6);
    assertEquals(internal.y, m[13], 1e-6);
  }
}
