/*
 * Checks each style builder: a value set on a builder comes back from the style it builds.
 * Builders for a base type produce that type and not a subtype. A built style keeps its values
 * when its builder is changed afterwards. Two helpers convert between the library's Bitmap and
 * Android's bitmap so that widths can be compared.
 */
package com.renvinor.styles;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import com.renvinor.graphics.Bitmap;
import com.renvinor.graphics.Color;
import com.renvinor.utils.BitmapUtils;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** F8: every builder's values come back from the style it builds, and a built style keeps them. */
@RunWith(RobolectricTestRunner.class)
public class StylesTest {
  /**
   * Creates an empty ARGB_8888 Android bitmap of the given size and converts it to the library's
   * Bitmap.
   */
  static Bitmap bitmap(int width, int height) {
    return BitmapUtils.createBitmapFromAndroidBitmap(android.graphics.Bitmap.createBitmap(width, height, android.graphics.Bitmap.Config.ARGB_8888));
  }

  /**
   * Converts back to an Android bitmap only to read its width.
   */
  static int width(Bitmap bitmap) {
    return BitmapUtils.createAndroidBitmapFromBitmap(bitmap).getWidth();
  }

  @Test
  public void f8EveryBuilderBuildsItsStyle() {
    PointStyleBuilder pointBuilder = new PointStyleBuilder();
    pointBuilder.setSize(14);
    PointStyle point = pointBuilder.buildStyle();
    assertEquals(14, point.getSize(), 0);

    LineStyleBuilder lineBuilder = new LineStyleBuilder();
    lineBuilder.setWidth(4);
    lineBuilder.setLineJointType(LineJointType.LINE_JOINT_TYPE_NONE);
    LineStyle line = lineBuilder.buildStyle();
    assertEquals(4, line.getWidth(), 0);
    assertEquals(LineJointType.LINE_JOINT_TYPE_NONE, line.getLineJointType());

    PolygonStyleBuilder polygonBuilder = new PolygonStyleBuilder();
    polygonBuilder.setColor(new Color(0xff00ff00));
    // The polygon style embeds the line style built above, so its width of 4 comes back through
    // getLineStyle.
    polygonBuilder.setLineStyle(line);
    PolygonStyle polygon = polygonBuilder.buildStyle();
    assertEquals(0xff00ff00, polygon.getColor().getARGB());
    assertEquals(4, polygon.getLineStyle().getWidth(), 0);

    Polygon3DStyleBuilder polygon3DBuilder = new Polygon3DStyleBuilder();
    polygon3DBuilder.setColor(new Color(0xff0000ff));
    assertEquals(0xff0000ff, polygon3DBuilder.buildStyle().getColor().getARGB());

    MarkerStyleBuilder markerBuilder = new MarkerStyleBuilder();
    markerBuilder.setBitmap(bitmap(16, 24));
    // The marker style keeps the builder's bitmap, so its width of 16 comes back.
    assertEquals(16, width(markerBuilder.buildStyle().getBitmap()));

    LabelStyleBuilder labelBuilder = new LabelStyleBuilder();
    labelBuilder.setOrientationMode(BillboardOrientation.BILLBOARD_ORIENTATION_GROUND);
    LabelStyle label = labelBuilder.buildStyle();
    // A plain LabelStyleBuilder yields a label style that is not a TextStyle.
    assertFalse(label instanceof TextStyle);
    assertEquals(BillboardOrientation.BILLBOARD_ORIENTATION_GROUND, label.getOrientationMode());

    TextStyleBuilder textBuilder = new TextStyleBuilder();
    textBuilder.setFontName("serif");
    assertEquals("serif", textBuilder.buildStyle().getFontName());

    PopupStyleBuilder popupBuilder = new PopupStyleBuilder();
    popupBuilder.setVerticalOffset(6);
    PopupStyle popup = popupBuilder.buildStyle();
    // Likewise, a plain PopupStyleBuilder does not yield the balloon subtype.
    assertFalse(popup instanceof BalloonPopupStyle);
    assertEquals(6, popup.getVerticalOffset(), 0);
    BalloonPopupStyleBuilder balloonBuilder = new BalloonPopupStyleBuilder();
    balloonBuilder.setColor(new Color(0xffeeeeee));
    assertEquals(0xffeeeeee, balloonBuilder.buildStyle().getColor().getARGB());

    GeometryCollectionStyleBuilder collectionBuilder = new GeometryCollectionStyleBuilder();
    collectionBuilder.setPointStyle(point);
    // The collection style carries the point style, so its size of 14 comes back.
    assertEquals(14, collectionBuilder.buildStyle().getPointStyle().getSize(), 0);

    StyleSelectorBuilder selectorBuilder = new StyleSelectorBuilder();
    // One rule with a filter and one without; the test only requires buildSelector to complete
    // without throwing.
    selectorBuilder.addRule("[zoom>10]", point);
    selectorBuilder.addRule(line);
    selectorBuilder.buildSelector();
  }

  @Test
  public void f8BuiltStyleDoesNotFollowItsBuilder() {
    LineStyleBuilder builder = new LineStyleBuilder();
    builder.setWidth(3);
    builder.setColor(new Color(0xff102030));
    // The StyleBuilder reference points at the same builder, so the colour set through it shows up
    // in the second style.
    StyleBuilder base = builder;
    LineStyle first = builder.buildStyle();
    builder.setWidth(8);
    base.setColor(new Color(0xff405060));
    LineStyle second = builder.buildStyle();

    // The first style keeps width 3 and its first colour even though the builder changed
    // afterwards.
    assertEquals(3, first.getWidth(), 0);
    assertEquals(0xff102030, first.getColor().getARGB());
    assertEquals(8, second.getWidth(), 0);
    assertEquals(0xff405060, second.getColor().getARGB());
    // The builder's getter reports the colour set last, through either reference.
    assertEquals(0xff405060, builder.getColor().getARGB());
  }
}
