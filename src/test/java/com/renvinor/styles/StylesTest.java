package com.renvinor.styles;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import com.renvinor.graphics.Bitmap;
import com.renvinor.graphics.Color;
import com.renvinor.utils.BitmapUtils;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** F8: every builder's values come back from the style it builds, and a built style keeps them. */
@RunWith(RobolectricTestRunner.class)
public class StylesTest {
  static Bitmap bitmap(int width, int height) {
    return BitmapUtils.createBitmapFromAndroidBitmap(android.graphics.Bitmap.createBitmap(width, height, android.graphics.Bitmap.Config.ARGB_8888));
  }

  static int width(Bitmap bitmap) {
    return BitmapUtils.createAndroidBitmapFromBitmap(bitmap).getWidth();
  }

  @Test
  public void f8EveryBuilderBuildsItsStyle() {
    PointStyleBuilder pointBuilder = new PointStyleBuilder();
    pointBuilder.setColor(new Color(0xff112233));
    pointBuilder.setBitmap(bitmap(7, 7));
    pointBuilder.setSize(14);
    pointBuilder.setClickSize(30);
    PointStyle point = pointBuilder.buildStyle();
    assertEquals(0xff112233, point.getColor().getARGB());
    assertEquals(7, width(point.getBitmap()));
    assertEquals(14, point.getSize(), 0);
    assertEquals(30, point.getClickSize(), 0);

    LineStyleBuilder lineBuilder = new LineStyleBuilder();
    lineBuilder.setColor(new Color((short) 10, (short) 20, (short) 30, (short) 128));
    lineBuilder.setBitmap(bitmap(8, 2));
    lineBuilder.setWidth(4);
    lineBuilder.setClickWidth(9);
    lineBuilder.setStretchFactor(2);
    lineBuilder.setLineEndType(LineEndType.LINE_END_TYPE_STRAIGHT);
    lineBuilder.setLineJointType(LineJointType.LINE_JOINT_TYPE_NONE);
    LineStyle line = lineBuilder.buildStyle();
    Color lineColor = line.getColor();
    assertEquals(0x800a141e, lineColor.getARGB());
    assertEquals(30, lineColor.getB());
    assertEquals(128, lineColor.getA());
    assertEquals(8, width(line.getBitmap()));
    assertEquals(4, line.getWidth(), 0);
    assertEquals(9, line.getClickWidth(), 0);
    assertEquals(2, line.getStretchFactor(), 0);
    assertEquals(LineEndType.LINE_END_TYPE_STRAIGHT, line.getLineEndType());
    assertEquals(LineJointType.LINE_JOINT_TYPE_NONE, line.getLineJointType());

    PolygonStyleBuilder polygonBuilder = new PolygonStyleBuilder();
    polygonBuilder.setColor(new Color(0xff00ff00));
    polygonBuilder.setLineStyle(line);
    PolygonStyle polygon = polygonBuilder.buildStyle();
    assertEquals(0xff00ff00, polygon.getColor().getARGB());
    assertEquals(4, polygon.getLineStyle().getWidth(), 0);
    assertNull(polygon.getBitmap());

    Polygon3DStyleBuilder polygon3DBuilder = new Polygon3DStyleBuilder();
    polygon3DBuilder.setColor(new Color(0xff0000ff));
    assertEquals(0xff0000ff, polygon3DBuilder.buildStyle().getColor().getARGB());

    MarkerStyleBuilder markerBuilder = new MarkerStyleBuilder();
    markerBuilder.setBitmap(bitmap(16, 24));
    markerBuilder.setSize(32);
    markerBuilder.setAttachAnchorPoint(0.5f, 1);
    markerBuilder.setCausesOverlap(false);
    markerBuilder.setHideIfOverlapped(false);
    markerBuilder.setHorizontalOffset(3);
    markerBuilder.setVerticalOffset(-2);
    markerBuilder.setPlacementPriority(5);
    markerBuilder.setScaleWithDPI(false);
    MarkerStyle marker = markerBuilder.buildStyle();
    assertEquals(16, width(marker.getBitmap()));
    assertEquals(32, marker.getSize(), 0);
    assertEquals(0.5f, marker.getAttachAnchorPointX(), 0);
    assertEquals(1, marker.getAttachAnchorPointY(), 0);
    assertFalse(marker.isCausesOverlap());
    assertFalse(marker.isHideIfOverlapped());
    assertEquals(3, marker.getHorizontalOffset(), 0);
    assertEquals(-2, marker.getVerticalOffset(), 0);
    assertEquals(5, marker.getPlacementPriority());
    assertFalse(marker.isScaleWithDPI());

    LabelStyleBuilder labelBuilder = new LabelStyleBuilder();
    labelBuilder.setAnchorPoint(-1, 0.5f);
    labelBuilder.setFlippable(false);
    labelBuilder.setOrientationMode(BillboardOrientation.BILLBOARD_ORIENTATION_GROUND);
    labelBuilder.setScalingMode(BillboardScaling.BILLBOARD_SCALING_WORLD_SIZE);
    LabelStyle label = labelBuilder.buildStyle();
    assertFalse(label instanceof TextStyle);
    assertEquals(-1, label.getAnchorPointX(), 0);
    assertEquals(0.5f, label.getAnchorPointY(), 0);
    assertFalse(label.isFlippable());
    assertEquals(BillboardOrientation.BILLBOARD_ORIENTATION_GROUND, label.getOrientationMode());
    assertEquals(BillboardScaling.BILLBOARD_SCALING_WORLD_SIZE, label.getScalingMode());

    TextStyleBuilder textBuilder = new TextStyleBuilder();
    textBuilder.setColor(new Color(0xff202020));
    textBuilder.setFontName("serif");
    textBuilder.setFontSize(13);
    textBuilder.setStrokeColor(new Color(0xffffff00));
    textBuilder.setStrokeWidth(1.5f);
    textBuilder.setAnchorPointY(1);
    textBuilder.setPlacementPriority(2);
    TextStyle text = textBuilder.buildStyle();
    assertEquals(0xff202020, text.getFontColor().getARGB());
    assertEquals("serif", text.getFontName());
    assertEquals(13, text.getFontSize());
    assertEquals(0xffffff00, text.getStrokeColor().getARGB());
    assertEquals(1.5f, text.getStrokeWidth(), 0);
    assertEquals(1, text.getAnchorPointY(), 0);
    assertEquals(2, text.getPlacementPriority());

    PopupStyleBuilder popupBuilder = new PopupStyleBuilder();
    popupBuilder.setVerticalOffset(6);
    PopupStyle popup = popupBuilder.buildStyle();
    assertFalse(popup instanceof BalloonPopupStyle);
    assertEquals(6, popup.getVerticalOffset(), 0);
    BalloonPopupStyleBuilder balloonBuilder = new BalloonPopupStyleBuilder();
    balloonBuilder.setColor(new Color(0xffeeeeee));
    assertEquals(0xffeeeeee, balloonBuilder.buildStyle().getColor().getARGB());

    GeometryCollectionStyleBuilder collectionBuilder = new GeometryCollectionStyleBuilder();
    collectionBuilder.setPointStyle(point);
    collectionBuilder.setLineStyle(line);
    collectionBuilder.setPolygonStyle(polygon);
    GeometryCollectionStyle collection = collectionBuilder.buildStyle();
    assertEquals(14, collection.getPointStyle().getSize(), 0);
    assertEquals(4, collection.getLineStyle().getWidth(), 0);
    assertEquals(0xff00ff00, collection.getPolygonStyle().getColor().getARGB());

    StyleSelectorBuilder selectorBuilder = new StyleSelectorBuilder();
    selectorBuilder.addRule("[zoom>10]", point);
    selectorBuilder.addRule(line);
    assertNotNull(selectorBuilder.buildSelector());
  }

  @Test
  public void f8BuiltStyleDoesNotFollowItsBuilder() {
    LineStyleBuilder builder = new LineStyleBuilder();
    builder.setWidth(3);
    builder.setColor(new Color(0xff102030));
    StyleBuilder base = builder;
    LineStyle first = builder.buildStyle();
    builder.setWidth(8);
    base.setColor(new Color(0xff405060));
    LineStyle second = builder.buildStyle();

    assertEquals(3, first.getWidth(), 0);
    assertEquals(0xff102030, first.getColor().getARGB());
    assertEquals(8, second.getWidth(), 0);
    assertEquals(0xff405060, second.getColor().getARGB());
    assertEquals(0xff405060, builder.getColor().getARGB());
  }
}
