package com.renvinor.wrappedcommons;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.renvinor.core.MapPos;
import com.renvinor.geometry.LineGeometry;
import com.renvinor.geometry.PointGeometry;
import com.renvinor.styles.PointStyleBuilder;
import com.renvinor.vectorelements.Point;
import java.util.function.IntFunction;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** F22: the wrapped collections share the rules of a list (add, get, set, size, clear, index range) and of a map. */
@RunWith(RobolectricTestRunner.class)
public class CollectionsTest {
  static void assertOutOfRange(IntFunction<Object> get, int size) {
    for (int i : new int[] { -1, size }) {
      try {
        get.apply(i);
        fail("index " + i);
      } catch (IndexOutOfBoundsException expected) {
      }
    }
  }

  @Test
  public void f22VectorsAndMapsFollowTheirRules() {
    StringVector strings = new StringVector();
    strings.add("a");
    strings.add("b");
    strings.set(0, "c");
    assertEquals("c", strings.get(0));
    assertEquals(2, strings.size());
    assertOutOfRange(strings::get, 2);
    assertEquals("", new StringVector(3).get(2));
    strings.clear();
    assertTrue(strings.isEmpty());

    UnsignedCharVector bytes = new UnsignedCharVector();
    bytes.add((short) 255);
    bytes.set(0, (short) 7);
    assertEquals(7, bytes.get(0));
    assertOutOfRange(bytes::get, 1);

    VectorElementVector elements = new VectorElementVector(2);
    assertNull(elements.get(1));
    elements.set(1, new Point(new MapPos(1, 2), new PointStyleBuilder().buildStyle()));
    assertSame(Point.class, elements.get(1).getClass());
    assertOutOfRange(elements::get, 2);

    GeometryVector geometries = new GeometryVector();
    geometries.add(new PointGeometry(new MapPos(0, 0)));
    geometries.add(new LineGeometry(new MapPosVector()));
    assertSame(LineGeometry.class, geometries.get(1).getClass());
    geometries.clear();
    assertEquals(0, geometries.size());

    MapPosVector poses = new MapPosVector();
    poses.add(new MapPos(1, 2));
    poses.set(0, new MapPos(3, 4));
    assertEquals(3, poses.get(0).getX(), 0);

    StringMap map = new StringMap();
    map.set("b", "2");
    map.set("a", "1");
    StringMap copy = new StringMap(map);
    map.del("a");
    assertEquals(1, map.size());
    assertFalse(map.has_key("a"));
    assertEquals(2, copy.size());
    assertEquals("a", copy.get_key(0));
    assertEquals("1", copy.get("a"));
    try {
      map.get("a");
      fail();
    } catch (IndexOutOfBoundsException expected) {
    }
    try {
      map.del("a");
      fail();
    } catch (IndexOutOfBoundsException expected) {
    }
    copy.clear();
    assertTrue(copy.empty());
  }

  @Test
  public void f22VectorsOfValuesHoldDefaultsAndCopies() {
    assertEquals(0, new MapPosVector(3).get(1).getX(), 0);
    assertEquals(0, new ScreenPosVector(2).get(1).getY(), 0);
    MapPosVectorVector rings = new MapPosVectorVector(2);
    assertEquals(0, rings.get(0).size());
    MapPosVector ring = new MapPosVector();
    rings.set(0, ring);
    rings.add(ring);
    ring.add(new MapPos(1, 2));
    assertEquals(0, rings.get(0).size());
    assertEquals(0, rings.get(2).size());
    rings.reserve(40);
    assertTrue(rings.capacity() >= 40);
  }
}
