package com.renvinor.vectorelements;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.renvinor.core.MapBounds;
import com.renvinor.core.MapPos;
import com.renvinor.core.MapVec;
import com.renvinor.core.ScreenPos;
import com.renvinor.geometry.LineGeometry;
import com.renvinor.geometry.PointGeometry;
import com.renvinor.graphics.Bitmap;
import com.renvinor.nml.NMLPackage;
import com.renvinor.styles.BalloonPopupStyleBuilder;
import com.renvinor.styles.BillboardOrientation;
import com.renvinor.styles.LabelStyleBuilder;
import com.renvinor.styles.LineStyleBuilder;
import com.renvinor.styles.MarkerStyleBuilder;
import com.renvinor.styles.PointStyleBuilder;
import com.renvinor.styles.TextStyleBuilder;
import com.renvinor.utils.BitmapUtils;
import com.renvinor.wrappedcommons.MapPosVector;
import com.renvinor.wrappedcommons.StringMap;
import com.renvinor.wrappedcommons.UnsignedCharVector;
import com.renvinor.wrappedcommons.VectorElementVector;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** F10: vector elements keep their values and give bounds and bitmaps. */
@RunWith(RobolectricTestRunner.class)
public class VectorElementsTest {
  static void assertBounds(MapBounds b, double minX, double minY, double maxX, double maxY) {
    assertEquals(minX, b.getMin().getX(), 1e-6);
    assertEquals(minY, b.getMin().getY(), 1e-6);
    assertEquals(maxX, b.getMax().getX(), 1e-6);
    assertEquals(maxY, b.getMax().getY(), 1e-6);
  }

  static MapPosVector poses(double... xy) {
    MapPosVector v = new MapPosVector();
    for (int i = 0; i < xy.length; i += 2) {
      v.add(new MapPos(xy[i], xy[i + 1]));
    }
    return v;
  }

  static android.graphics.Bitmap android(Bitmap b) {
    return BitmapUtils.createAndroidBitmapFromBitmap(b);
  }

  @Test
  public void f10ElementsKeepGeometryStyleAndValues() {
    Point point = new Point(new MapPos(3, 4), new PointStyleBuilder().buildStyle());
    point.setId((1L << 60) + 7);
    point.setMetaDataElement("name", "well");
    StringMap meta = new StringMap();
    meta.set("kind", "water");
    Line line = new Line(poses(0, 0, 10, 2, 4, 8), new LineStyleBuilder().buildStyle());
    line.setMetaData(meta);
    meta.set("kind", "changed");
    line.setVisible(false);

    VectorElementVector elements = new VectorElementVector();
    elements.add(point);
    elements.add(line);
    Point p = (Point) elements.get(0);
    assertEquals(4, p.getPos().getY(), 0);
    assertEquals(3, p.getGeometry().getPos().getX(), 0);
    assertEquals((1L << 60) + 7, p.getId());
    assertEquals("well", p.getMetaDataElement("name"));
    assertEquals("", p.getMetaDataElement("none"));
    assertTrue(p.isVisible());
    assertTrue(p.getStyle() != null);
    Line l = (Line) elements.get(1);
    assertEquals("water", l.getMetaData().get("kind"));
    assertFalse(l.isVisible());
    assertEquals(3, l.getPoses().size());
    assertBounds(l.getBounds(), 0, 0, 10, 8);

    p.setGeometry(new PointGeometry(new MapPos(-1, -2)));
    assertBounds(point.getBounds(), -1, -2, -1, -2);
    l.setPoses(poses(1, 1, 2, 3));
    assertBounds(line.getBounds(), 1, 1, 2, 3);
  }

  @Test
  public void f10BillboardAndModelBoundsComeFromTheirPosition() {
    Marker marker = new Marker(new LineGeometry(poses(0, 0, 10, 20)), new MarkerStyleBuilder().buildStyle());
    assertBounds(marker.getBounds(), 5, 10, 5, 10);
    Text text = new Text(marker, new TextStyleBuilder().buildStyle(), "on marker");
    assertBounds(text.getBounds(), 5, 10, 5, 10);
    assertSame(Marker.class, text.getBaseBillboard().getClass());
    marker.setPos(new MapPos(-3, 4));
    assertBounds(text.getBounds(), -3, 4, -3, 4);
    assertEquals(-3, ((PointGeometry) text.getRootGeometry()).getPos().getX(), 0);
    text.setPos(new MapPos(1, 1));
    assertBounds(text.getBounds(), 1, 1, 1, 1);
    assertBounds(marker.getBounds(), -3, 4, -3, 4);

    NMLPackage.Bounds3 bounds = NMLPackage.Bounds3.newBuilder().setMin(NMLPackage.Vector3.newBuilder().setX(-1).setY(-2).setZ(0))
        .setMax(NMLPackage.Vector3.newBuilder().setX(3).setY(2).setZ(5)).build();
    UnsignedCharVector data = new UnsignedCharVector();
    for (byte b : NMLPackage.ModelData.newBuilder().setBounds(bounds).build().toByteArray()) {
      data.add((short) (b & 0xff));
    }
    NMLModel model = new NMLModel(new MapPos(100, 200, 0), data);
    model.setScale(2);
    assertBounds(model.getBounds(), 98, 196, 106, 204);
    model.setRotation(new MapVec(0, 0, 1), 90);
    assertEquals(90, model.getRotationAngle(), 0);
    assertEquals(1, model.getRotationAxis().getZ(), 0);
    assertBounds(model.getBounds(), 96, 198, 104, 206);
    assertEquals(10, model.getBounds().getMax().getZ(), 1e-6);
  }

  @Test
  public void f10LabelSubclassDrawsThroughTheDirector() {
    Label label = new Label(new MapPos(0, 0), new LabelStyleBuilder().buildStyle()) {
      @Override
      public Bitmap drawBitmap(float dpToPX) {
        return BitmapUtils.createBitmapFromAndroidBitmap(android.graphics.Bitmap.createBitmap((int) (10 * dpToPX), 5, android.graphics.Bitmap.Config.ARGB_8888));
      }
    };
    VectorElementVector elements = new VectorElementVector();
    elements.add(label);
    assertSame(label, elements.get(0));
    assertEquals(BillboardOrientation.BILLBOARD_ORIENTATION_FACE_CAMERA, new Label(new MapPos(0, 0), null).getStyle().getOrientationMode());
    long bitmap = LabelModuleJNI.SwigDirector_Label_drawBitmap(label, 3);
    assertEquals(30, android(new Bitmap(bitmap, true)).getWidth());
  }

  @Test
  public void f10TextAndPopupBitmapsGrowWithTextAndFont() {
    TextStyleBuilder builder = new TextStyleBuilder();
    builder.setFontSize(10);
    Text text = new Text(new MapPos(0, 0), builder.buildStyle(), "abcd");
    int width = android(text.drawBitmap(1)).getWidth();
    assertEquals(2 * width, android(text.drawBitmap(2)).getWidth(), 1);
    text.setText("abcdefgh");
    assertEquals("abcdefgh", text.getText());
    assertEquals(2 * width, android(text.drawBitmap(1)).getWidth(), 1);
    int height = android(text.drawBitmap(1)).getHeight();
    builder.setFontSize(20);
    text.setStyle(builder.buildStyle());
    assertEquals(20, text.getStyle().getFontSize());
    assertEquals(2 * height, android(text.drawBitmap(1)).getHeight(), 1);

    BalloonPopup popup = new BalloonPopup(new MapPos(0, 0), new BalloonPopupStyleBuilder().buildStyle(), "Title", "");
    ScreenPos screen = new ScreenPos(800, 600);
    int titleOnly = android(popup.drawBitmap(screen, 1, 1, 10)).getHeight();
    popup.setDescription("A much longer description line");
    android.graphics.Bitmap both = android(popup.drawBitmap(screen, 1, 1, 10));
    assertTrue(both.getHeight() > titleOnly);
    assertTrue(both.getWidth() > android(new BalloonPopup(popup, null, "Title", "").drawBitmap(screen, 1, 1, 10)).getWidth());
    assertEquals(2 * (both.getWidth() - 16), android(popup.drawBitmap(screen, 1, 2, 10)).getWidth() - 16, 2);
  }
}
