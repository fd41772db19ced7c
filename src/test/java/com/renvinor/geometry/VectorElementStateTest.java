package com.renvinor.geometry;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import com.renvinor.components.EdgeInfo;
import com.renvinor.components.Envelope;
import com.renvinor.components.MapPos;
import com.renvinor.components.TextureInfo;
import com.renvinor.projections.EPSG3857;
import com.renvinor.style.BillBoardStyle;
import com.renvinor.style.MarkerStyle;
import com.renvinor.style.PointStyle;
import com.renvinor.style.Polygon3DStyle;
import com.renvinor.style.PolygonStyle;
import com.renvinor.style.StyleSet;
import com.renvinor.style.TextStyle;
import com.renvinor.vectorlayers.GeometryLayer;
import com.renvinor.vectorlayers.MarkerLayer;
import com.renvinor.vectorlayers.Polygon3DLayer;
import com.renvinor.vectorlayers.TextLayer;
import java.nio.FloatBuffer;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * E12: an element attached to a layer computes its internal state in the layer's internal units
 * (EPSG3857 maps K metres to one unit) and takes its style for a zoom from its style set.
 */
@RunWith(RobolectricTestRunner.class)
public class VectorElementStateTest {
  /**
   * The EPSG3857 width of 2 * 20037508.34 m spread over 1000000 internal units gives about 40.075
   * m a unit.
   */
  static final double K = 2 * 20037508.34 / 1000000;

  /**
   * Scaling by K makes the layer's internal coordinates read back as x and y.
   */
  static MapPos pos(double x, double y) {
    return new MapPos(x * K, y * K);
  }

  /**
   * The corners run counter-clockwise from (min, min), so the first edge runs along +x.
   */
  static List<MapPos> square(double min, double max) {
    return List.of(pos(min, min), pos(max, min), pos(max, max), pos(min, max));
  }

  static void assertEnvelope(Envelope envelope, double minX, double maxX, double minY, double maxY) {
    assertEquals(minX, envelope.getMinX(), 0.01);
    assertEquals(maxX, envelope.getMaxX(), 0.01);
    assertEquals(minY, envelope.getMinY(), 0.01);
    assertEquals(maxY, envelope.getMaxY(), 0.01);
  }

  @Test
  public void e12PointAndPolygonWithHole() {
    GeometryLayer layer = new GeometryLayer(new EPSG3857());
    PointStyle pointStyle = PointStyle.builder().build();
    Point point = new Point(pos(100, -200), null, pointStyle, null);
    layer.add(point);
    assertEnvelope(point.getInternalState().envelope, 100, 100, -200, -200);
    point.setActiveStyle(5);
    assertSame(pointStyle, point.getInternalState().activeStyle);
    assertEquals(5, point.getInternalState().zoom);

    Polygon polygon = new Polygon(square(0, 1000), List.of(square(400, 600)), null, PolygonStyle.builder().build(), null);
    layer.add(polygon);
    Polygon.PolygonInternalState state = polygon.getInternalState();
    assertEnvelope(state.envelope, 0, 1000, 0, 1000);
    // The origin is the envelope centre, (0 + 1000) / 2 = 500.
    assertEquals(500, state.originMapPos.x, 0.01);
    assertEquals(500, state.originMapPos.y, 0.01);
    // one edge a side; the first runs along +x
    assertEquals(4, state.edges.size());
    EdgeInfo edge = state.edges.get(0);
    assertEquals(1000, edge.length, 0.01);
    assertEquals(-90, edge.rotation, 0.01);
    assertEquals(500, edge.centerX, 0.01);
    // the triangles, relative to the origin, cover the square less the hole
    FloatBuffer buf = state.vertBuf;
    // Each triangle takes 9 floats, three vertices of x, y, z, so x and y sit at offsets 0,1 / 3,4
    // / 6,7.
    assertEquals(0, buf.limit() % 9);
    double area = 0;
    for (int i = 0; i < buf.limit(); i += 9) {
      float ax = buf.get(i), ay = buf.get(i + 1);
      float bx = buf.get(i + 3), by = buf.get(i + 4);
      float cx = buf.get(i + 6), cy = buf.get(i + 7);
      // Half the absolute cross product gives the area of the triangle.
      area += Math.abs((bx - ax) * (cy - ay) - (cx - ax) * (by - ay)) / 2;
      float mx = (ax + bx + cx) / 3, my = (ay + by + cy) / 3;
      // The hole spans 400..600, which is within 100 of the origin 500, so no triangle centroid
      // may lie inside it.
      assertFalse(Math.abs(mx) < 100 && Math.abs(my) < 100);
    }
    // The expected area is 1000 * 1000 - 200 * 200 = 960000; the tolerance of 1 absorbs float
    // rounding.
    assertEquals(1000 * 1000 - 200 * 200, area, 1);
  }

  @Test
  public void e12Polygon3DWalls() {
    Polygon3DLayer layer = new Polygon3DLayer(new EPSG3857());
    // Alpha 0x80 is 128, which is checked later as 128 / 255 in the colour buffer.
    Polygon3D polygon = new Polygon3D(square(0, 1000), null, 5, null, Polygon3DStyle.builder().setColor(0x80FFFFFF).build(), null);
    layer.add(polygon);
    Polygon3D.Polygon3DInternalState state = polygon.getInternalState();
    assertEnvelope(state.envelope, 0, 1000, 0, 1000);
    assertEquals(5, state.height, 0);
    // the roof's two triangles, then a wall of two triangles a side
    assertEquals(6 * 3 + 4 * 18, state.vertBuf.limit());
    assertEquals(6 * 4 + 4 * 24, state.colorBuf.limit());
    int wall = 6 * 3;
    // the first wall stands on the edge (0,0)-(1000,0), from z 0 to the unit height
    assertEquals(-500, state.vertBuf.get(wall), 0.01);
    assertEquals(-500, state.vertBuf.get(wall + 1), 0.01);
    assertEquals(1, state.vertBuf.get(wall + 2), 0);
    assertEquals(500, state.vertBuf.get(wall + 3), 0.01);
    assertEquals(0, state.vertBuf.get(wall + 5), 0);
    // the light comes from the south west: the south wall is brighter than the north wall, and
    // every vertex keeps the style's alpha
    int south = 6 * 4;
    // The walls follow the edges in order: south, east, north. The north wall is therefore two
    // walls of 24 colour floats after the south wall.
    int north = south + 2 * 24;
    assertTrue(state.colorBuf.get(south) > state.colorBuf.get(north));
    assertEquals(128 / 255f, state.colorBuf.get(north + 3), 0.001);
  }

  @Test
  public void e12TextBitmapAndStyleForZoom() {
    TextLayer layer = new TextLayer(new EPSG3857());
    TextStyle style = TextStyle.builder().setSize(20).build();
    Text text = new Text(pos(10, 20), "Renvinor", style, null);
    layer.add(text);
    assertEnvelope(text.getInternalState().envelope, 10, 10, 20, 20);

    text.setActiveStyle(7);
    TextureInfo info = text.getInternalState().textureInfo;
    Bitmap bitmap = info.bitmap;
    // A bit count of exactly one means the size is a power of two.
    assertEquals(0, Integer.bitCount(bitmap.getWidth()) - 1);
    assertEquals(0, Integer.bitCount(bitmap.getHeight()) - 1);
    // the texture coordinates cut the text's own pixels out of the power-of-two bitmap, which is
    // 3000 world units a pixel
    float textWidth = info.width / 3000;
    // The text fits in the bitmap but uses more than half of it, so the bitmap is the smallest
    // power of two that holds the text.
    assertTrue(textWidth > bitmap.getWidth() / 2 && textWidth <= bitmap.getWidth());
    assertEquals(textWidth / bitmap.getWidth(), info.texBuf.get(2), 1e-4);
    assertEquals(info.height / 3000 / bitmap.getHeight(), info.texBuf.get(1), 1e-4);
    assertSame(style, text.getInternalState().activeStyle);

    // another zoom with the same font and size keeps the bitmap
    text.setActiveStyle(8);
    // This is the same TextureInfo object, not an equal copy.
    assertSame(info, text.getInternalState().textureInfo);
    assertEquals(8, text.getInternalState().zoom);

    // a style that differs only in colour redraws the bitmap
    TextStyle red = TextStyle.builder().setSize(20).setColor(0xFFFF0000).build();
    Text zoomed = new Text(pos(10, 20), "Renvinor", new StyleSet<TextStyle>(style) {
      @Override
      public TextStyle getZoomStyle(int zoom) {
        // Zooms below 9 get the base style, and zoom 9 and above get red.
        return zoom < 9 ? style : red;
      }
    }, null);
    layer.add(zoomed);
    zoomed.setActiveStyle(8);
    info = zoomed.getInternalState().textureInfo;
    zoomed.setActiveStyle(9);
    assertNotSame(info, zoomed.getInternalState().textureInfo);

    // a stretched texture fills the padded width, so it is sampled across all of it
    TextureInfo stretched = TextureInfo.createFromSize(Bitmap.createBitmap(100, 50, Bitmap.Config.ARGB_8888), 1, 2);
    assertEquals(1, stretched.texBuf.get(2), 0);
  }

  @Test
  public void e12MarkersAndBillboardStyle() {
    MarkerStyle style = MarkerStyle.builder().setAnchorX(BillBoardStyle.LEFT).setOffset2DX(2).setOffset3DZ(3).build();
    assertEquals(BillBoardStyle.LEFT, style.anchorX);
    // Setting only anchorX leaves anchorY at BOTTOM.
    assertEquals(BillBoardStyle.BOTTOM, style.anchorY);
    // A 2D offset of 2 reads back as 1000000, while the 3D offset of 3 is kept as given.
    assertEquals(1000000, style.offset2DX, 0);
    assertEquals(3, style.offset3DZ, 0);

    MarkerLayer layer = new MarkerLayer(new EPSG3857());
    DynamicMarker marker = new DynamicMarker(pos(1, 2), null, style, null);
    layer.add(marker);
    assertEnvelope(marker.getInternalState().envelope, 1, 1, 2, 2);
    marker.setActiveStyle(4);
    assertSame(style, marker.getInternalState().activeStyle);

    // a move and a new style recompute the state and keep the zoom
    marker.setMapPos(pos(3, 4));
    assertEnvelope(marker.getInternalState().envelope, 3, 3, 4, 4);
    // mapPos is in internal units, so it reads 3, not 3 * K.
    assertEquals(3, marker.getInternalState().mapPos.x, 0.01);
    assertSame(style, marker.getInternalState().activeStyle);
    MarkerStyle other = MarkerStyle.builder().build();
    marker.setStyle(other);
    assertSame(other, marker.getInternalState().activeStyle);
    assertEquals(4, marker.getInternalState().zoom);
  }
}
