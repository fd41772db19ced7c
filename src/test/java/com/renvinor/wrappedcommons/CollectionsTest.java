/*
 * Checks the wrapped collections: a get on a vector of a base type returns the element's own
 * subclass, StringMap copies on construction, and a missing key throws. Value vectors are filled
 * with zero defaults and hold copies on set and add, so later edits to the original do not show.
 */
package com.renvinor.wrappedcommons;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.renvinor.core.MapPos;
import com.renvinor.geometry.LineGeometry;
import com.renvinor.geometry.PointGeometry;
import com.renvinor.styles.PointStyleBuilder;
import com.renvinor.vectorelements.Point;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** F22: the wrapped collections: typed gets, the string map, vectors of values. */
@RunWith(RobolectricTestRunner.class)
public class CollectionsTest {
  @Test
  public void f22VectorsGiveTheMostDerivedTypeAndTheStringMapCopies() {
    // Constructed with two slots, so index 1 can be set at once.
    VectorElementVector elements = new VectorElementVector(2);
    elements.set(1, new Point(new MapPos(1, 2), new PointStyleBuilder().buildStyle()));
    assertSame(Point.class, elements.get(1).getClass());
    GeometryVector geometries = new GeometryVector();
    geometries.add(new PointGeometry(new MapPos(0, 0)));
    geometries.add(new LineGeometry(new MapPosVector()));
    assertSame(LineGeometry.class, geometries.get(1).getClass());

    StringMap map = new StringMap();
    map.set("a", "1");
    // The copy constructor takes its own entries, so deleting from map leaves copy holding "1".
    StringMap copy = new StringMap(map);
    map.del("a");
    assertFalse(map.has_key("a"));
    assertEquals("1", copy.get("a"));
    // Getting a missing key throws IndexOutOfBoundsException instead of returning null.
    try {
      map.get("a");
      fail();
    } catch (IndexOutOfBoundsException expected) {
    }
  }

  @Test
  public void f22VectorsOfValuesHoldDefaultsAndCopies() {
    // A sized vector is filled with zero positions.
    assertEquals(0, new MapPosVector(3).get(1).getX(), 0);
    assertEquals(0, new ScreenPosVector(2).get(1).getY(), 0);
    MapPosVectorVector rings = new MapPosVectorVector(2);
    assertEquals(0, rings.get(0).size());
    MapPosVector ring = new MapPosVector();
    // set and add store copies: the point added to ring afterwards shows in neither entry, and add
    // makes index 2.
    rings.set(0, ring);
    rings.add(ring);
    ring.add(new MapPos(1, 2));
    assertEquals(0, rings.get(0).size());
    assertEquals(0, rings.get(2).size());
    // reserve raises the capacity to at least 40 without changing the size.
    rings.reserve(40);
    assertTrue(rings.capacity() >= 40);
  }
}
