/*
 * Checks that CartoCSSParser turns CartoCSS declarations, with or without a selector block, into
 * point, line, polygon and marker style builders. Each builder then builds a style whose values
 * are read back. Text that does not parse yields null instead of a builder.
 */
package com.renvinor.styles;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.renvinor.utils.BitmapUtils;
import java.awt.image.BufferedImage;
import java.io.File;
import javax.imageio.ImageIO;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** F9: style builders from CartoCSS text. */
@RunWith(RobolectricTestRunner.class)
public class CartoCSSParserTest {
  @Test
  public void f9PointLinePolygonAndMarker() throws Exception {
    PointStyle point = CartoCSSParser.createPointStyleBuilder("#places { point-fill: #f00; point-size: 12; }").buildStyle();
    // The short form #f00 expands to ff0000 with full alpha added.
    assertEquals(0xffff0000, point.getColor().getARGB());
    assertEquals(12, point.getSize(), 0);

    LineStyle line = CartoCSSParser.createLineStyleBuilder("line-color: navy; line-width: 2.5; line-cap: butt; line-join: miter;").buildStyle();
    // The named colour navy is 000080, given full alpha.
    assertEquals(0xff000080, line.getColor().getARGB());
    assertEquals(2.5f, line.getWidth(), 0);
    // A butt cap maps to the straight end type and a miter join to the straight joint type.
    assertEquals(LineEndType.LINE_END_TYPE_STRAIGHT, line.getLineEndType());
    assertEquals(LineJointType.LINE_JOINT_TYPE_STRAIGHT, line.getLineJointType());

    // The line-* declarations inside a polygon block fill the polygon's line style; the last
    // declaration has no semicolon and still parses.
    PolygonStyle polygon = CartoCSSParser.createPolygonStyleBuilder("#parks { polygon-fill: #80a0c0; line-color: white; line-width: 1 }").buildStyle();
    assertEquals(0xff80a0c0, polygon.getColor().getARGB());
    assertEquals(1, polygon.getLineStyle().getWidth(), 0);
    assertEquals(0xffffffff, polygon.getLineStyle().getColor().getARGB());

    File png = File.createTempFile("marker", ".png");
    png.deleteOnExit();
    // Writes a 9×4 transparent PNG to a temporary file so that marker-file points at a real image.
    ImageIO.write(new BufferedImage(9, 4, BufferedImage.TYPE_INT_ARGB), "png", png);
    MarkerStyle marker = CartoCSSParser.createMarkerStyleBuilder("marker-file: url(" + png + "); marker-width: 20; marker-fill: #abc;").buildStyle();
    assertEquals(9, BitmapUtils.createAndroidBitmapFromBitmap(marker.getBitmap()).getWidth());
    // marker-width sets the size to 20, independent of the bitmap's width of 9.
    assertEquals(20, marker.getSize(), 0);
    // The short form #abc expands to aabbcc with full alpha.
    assertEquals(0xffaabbcc, marker.getColor().getARGB());
  }

  @Test
  public void f9TextThatDoesNotParseGivesNull() {
    // Each input has a single fault: a missing colon, a bad hex digit, an unknown cap, a
    // non-numeric width, a missing file and an unclosed brace.
    assertNull(CartoCSSParser.createLineStyleBuilder("line-color #f00;"));
    assertNull(CartoCSSParser.createPointStyleBuilder("point-fill: #ggg;"));
    assertNull(CartoCSSParser.createLineStyleBuilder("line-cap: pointed;"));
    assertNull(CartoCSSParser.createMarkerStyleBuilder("marker-width: wide;"));
    assertNull(CartoCSSParser.createMarkerStyleBuilder("marker-file: url(missing/marker.png);"));
    assertNull(CartoCSSParser.createPolygonStyleBuilder("#parks { polygon-fill: red;"));
  }
}
