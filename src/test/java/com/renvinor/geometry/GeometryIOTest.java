/*
 * Round-trips each geometry type through GeoJSON and WKB and checks that the text written back
 * equals the text read. It also checks Z handling and a Douglas-Peucker simplification, and that
 * bad input gives null plus an error log. GEOJSON and TYPES are parallel arrays: entry i of one
 * must parse to the class at entry i of the other.
 */
package com.renvinor.geometry;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.renvinor.core.MapPos;
import com.renvinor.wrappedcommons.UnsignedCharVector;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

/** F5 GeoJSON, F6 WKB and F7 simplification of geometries. */
@RunWith(RobolectricTestRunner.class)
public class GeometryIOTest {
  static final String[] GEOJSON = {
    "{\"type\":\"Point\",\"coordinates\":[1.5,2]}",
    "{\"type\":\"LineString\",\"coordinates\":[[0,0],[10,2],[4,8]]}",
    "{\"type\":\"Polygon\",\"coordinates\":[[[0,0],[20,0],[20,10],[0,10],[0,0]],[[2,2],[4,2],[4,4],[2,2]]]}",
    "{\"type\":\"MultiPoint\",\"coordinates\":[[1,2],[3,4]]}",
    "{\"type\":\"MultiLineString\",\"coordinates\":[[[0,0],[1,1]],[[2,2],[3,3],[4,2]]]}",
    "{\"type\":\"MultiPolygon\",\"coordinates\":[[[[0,0],[1,0],[1,1],[0,0]]],[[[5,5],[9,5],[9,9],[5,5]],[[6,6],[7,6],[7,7],[6,6]]]]}",
  };
  static final Class<?>[] TYPES = {
    PointGeometry.class, LineGeometry.class, PolygonGeometry.class,
    MultiPointGeometry.class, MultiLineGeometry.class, MultiPolygonGeometry.class,
  };
  static final String LINE_Z = "{\"type\":\"LineString\",\"coordinates\":[[1,2,3],[4,5,6.5]]}";

  @Test
  public void f5GeoJsonReadAndWriteEachType() {
    GeoJSONGeometryReader reader = new GeoJSONGeometryReader();
    GeoJSONGeometryWriter writer = new GeoJSONGeometryWriter();
    for (int i = 0; i < GEOJSON.length; i++) {
      Geometry geometry = reader.readGeometry(GEOJSON[i]);
      assertEquals(TYPES[i], geometry.getClass());
      // The writer reproduces the input text exactly, writing whole numbers without a decimal
      // point, as in [1.5,2].
      assertEquals(GEOJSON[i], writer.writeGeometry(geometry));
    }
    PolygonGeometry polygon = (PolygonGeometry) reader.readGeometry(GEOJSON[2]);
    // The outer ring's five coordinates come back as four positions, without the closing copy of
    // the first point. The hole's second point is (4, 2).
    assertEquals(4, polygon.getPoses().size());
    assertEquals(4, polygon.getHoles().get(0).get(1).getX(), 0);

    Geometry line = reader.readGeometry(LINE_Z);
    assertEquals(6.5, ((LineGeometry) line).getPoses().get(1).getZ(), 0);
    // By default the writer is 2D and drops the Z values read from LINE_Z. With setZ(true) they
    // come back, and a point read without Z is written with Z 0.
    assertEquals("{\"type\":\"LineString\",\"coordinates\":[[1,2],[4,5]]}", writer.writeGeometry(line));
    writer.setZ(true);
    assertEquals(LINE_Z, writer.writeGeometry(line));
    assertEquals("{\"type\":\"Point\",\"coordinates\":[1.5,2,0]}", writer.writeGeometry(reader.readGeometry(GEOJSON[0])));
  }

  @Test
  public void f6WkbBothByteOrdersWithAndWithoutZ() {
    GeoJSONGeometryReader reader = new GeoJSONGeometryReader();
    GeoJSONGeometryWriter geoJson = new GeoJSONGeometryWriter();
    WKBGeometryWriter writer = new WKBGeometryWriter();
    for (boolean bigEndian : new boolean[] { false, true }) {
      writer.setBigEndian(bigEndian);
      for (String text : GEOJSON) {
        UnsignedCharVector wkb = writer.writeGeometry(reader.readGeometry(text));
        // The first byte marks the byte order: 0 for big-endian, 1 for little-endian.
        assertEquals(bigEndian ? 0 : 1, wkb.get(0));
        assertEquals(text, geoJson.writeGeometry(new WKBGeometryReader().readGeometry(wkb)));
      }
    }
    // a 2D point: byte order, type 1, two doubles
    UnsignedCharVector point = writer.writeGeometry(new PointGeometry(new MapPos(1, 2)));
    // 21 bytes = 1 byte-order byte + a 4-byte type + two 8-byte doubles. The writer is still
    // big-endian from the last loop pass, so type 1 lands in the type's last byte, index 4.
    assertEquals(21, point.size());
    assertEquals(1, point.get(4));

    // Both writers need Z on for the 3D line to survive the WKB round trip.
    writer.setZ(true);
    geoJson.setZ(true);
    UnsignedCharVector wkb = writer.writeGeometry(reader.readGeometry(LINE_Z));
    assertEquals(LINE_Z, geoJson.writeGeometry(new WKBGeometryReader().readGeometry(wkb)));
  }

  @Test
  public void f7SimplifyKeepsEndsAndDropsPointsWithinTolerance() {
    // Seven points: a ±0.1 zig-zag from x = 0 to 4, a spike to y = 3 at x = 5, and a return to 0
    // at x = 6.
    LineGeometry zigzag = new LineGeometry(GeometryTest.ring(0, 0, 1, 0.1, 2, -0.1, 3, 0.1, 4, 0, 5, 3, 6, 0));
    DouglasPeuckerGeometrySimplifier simplifier = new DouglasPeuckerGeometrySimplifier(0.5f);
    // The chord (0,0)-(6,0) lies 3 from (5,3), more than 0.5, so that point stays. On (0,0)-(5,3),
    // the point (4,0) is about 2.06 away, so it stays too. On (0,0)-(4,0), the ±0.1 points are
    // within 0.5 and are dropped, leaving x 0, 4, 5 and 6.
    LineGeometry simplified = (LineGeometry) simplifier.simplify(zigzag, 1);
    assertEquals(4, simplified.getPoses().size());
    assertEquals(0, simplified.getPoses().get(0).getX(), 0);
    assertEquals(4, simplified.getPoses().get(1).getX(), 0);
    assertEquals(5, simplified.getPoses().get(2).getX(), 0);
    assertEquals(6, simplified.getPoses().get(3).getX(), 0);
    // the call's scale shrinks the tolerance below the zig-zag: every point stays
    assertEquals(7, ((LineGeometry) simplifier.simplify(zigzag, 0.1f)).getPoses().size());
  }

  @Test
  public void f5f6InvalidInputGivesNullAndLogs() {
    // Clears earlier log entries so only this test's errors are matched.
    ShadowLog.clear();
    GeoJSONGeometryReader reader = new GeoJSONGeometryReader();
    assertNull(reader.readGeometry("not json"));
    assertNull(reader.readGeometry("{\"type\":\"Circle\",\"coordinates\":[1,2]}"));
    // A LineString whose coordinates are one flat pair, not a list of positions, is rejected just
    // like bad JSON and an unknown type.
    assertNull(reader.readGeometry("{\"type\":\"LineString\",\"coordinates\":[1,2]}"));
    UnsignedCharVector garbage = new UnsignedCharVector();
    for (short b : new short[] { 1, 7, 0, 0 }) {
      garbage.add(b);
    }
    assertNull(new WKBGeometryReader().readGeometry(garbage));
    // Each reader logs its errors with a message starting with its own class name.
    assertTrue(ShadowLog.getLogs().stream().anyMatch(l -> l.type == android.util.Log.ERROR && l.msg.startsWith("GeoJSONGeometryReader")));
    assertTrue(ShadowLog.getLogs().stream().anyMatch(l -> l.type == android.util.Log.ERROR && l.msg.startsWith("WKBGeometryReader")));
  }
}
