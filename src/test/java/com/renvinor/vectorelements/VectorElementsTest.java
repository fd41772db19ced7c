/*
 * Checks the bounds that lines, markers, texts and NML models report, in each case from their
 * geometry, position or model box. It also checks that a Label subclass keeps its identity in a
 * vector and that a null style falls back to a camera-facing default.
 */
package com.renvinor.vectorelements;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import com.renvinor.core.MapBounds;
import com.renvinor.core.MapPos;
import com.renvinor.core.MapVec;
import com.renvinor.geometry.LineGeometry;
import com.renvinor.geometry.PointGeometry;
import com.renvinor.nml.NMLPackage;
import com.renvinor.styles.BillboardOrientation;
import com.renvinor.styles.LabelStyleBuilder;
import com.renvinor.styles.LineStyleBuilder;
import com.renvinor.styles.MarkerStyleBuilder;
import com.renvinor.styles.TextStyleBuilder;
import com.renvinor.wrappedcommons.MapPosVector;
import com.renvinor.wrappedcommons.UnsignedCharVector;
import com.renvinor.wrappedcommons.VectorElementVector;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** F10: vector elements give bounds from their geometry, position or model, and labels their style. */
@RunWith(RobolectricTestRunner.class)
public class VectorElementsTest {
  /**
   * Compares the x and y of both corners within 1e-6.
   */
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

  @Test
  public void f10BoundsComeFromGeometryOrPosition() {
    // Bounds are the min and max of the poses: x from 0 to 10, y from 0 to 8.
    Line line = new Line(poses(0, 0, 10, 2, 4, 8), new LineStyleBuilder().buildStyle());
    assertBounds(line.getBounds(), 0, 0, 10, 8);
    line.setPoses(poses(1, 1, 2, 3));
    assertBounds(line.getBounds(), 1, 1, 2, 3);

    // Given the line from (0, 0) to (10, 20), the marker's bounds collapse to the single point (5,
    // 10).
    Marker marker = new Marker(new LineGeometry(poses(0, 0, 10, 20)), new MarkerStyleBuilder().buildStyle());
    assertBounds(marker.getBounds(), 5, 10, 5, 10);
    // A text built on a marker takes the marker's position and keeps the marker as its base
    // billboard.
    Text text = new Text(marker, new TextStyleBuilder().buildStyle(), "on marker");
    assertBounds(text.getBounds(), 5, 10, 5, 10);
    assertSame(Marker.class, text.getBaseBillboard().getClass());
    // Moving the marker moves the text's bounds and its root point with it.
    marker.setPos(new MapPos(-3, 4));
    assertBounds(text.getBounds(), -3, 4, -3, 4);
    assertEquals(-3, ((PointGeometry) text.getRootGeometry()).getPos().getX(), 0);
    // Setting the text's own position moves the text but leaves the marker at (-3, 4).
    text.setPos(new MapPos(1, 1));
    assertBounds(text.getBounds(), 1, 1, 1, 1);
    assertBounds(marker.getBounds(), -3, 4, -3, 4);

    // The model box runs from (-1, -2, 0) to (3, 2, 5).
    NMLPackage.Bounds3 bounds = NMLPackage.Bounds3.newBuilder().setMin(NMLPackage.Vector3.newBuilder().setX(-1).setY(-2).setZ(0))
        .setMax(NMLPackage.Vector3.newBuilder().setX(3).setY(2).setZ(5)).build();
    UnsignedCharVector data = new UnsignedCharVector();
    // Java bytes are signed, so each is masked to 0..255 before going into the vector.
    for (byte b : NMLPackage.ModelData.newBuilder().setBounds(bounds).build().toByteArray()) {
      data.add((short) (b & 0xff));
    }
    NMLModel model = new NMLModel(new MapPos(100, 200, 0), data);
    model.setScale(2);
    // Scale 2 gives x -2..6 and y -4..4; placed at (100, 200) that is 98..106 by 196..204.
    assertBounds(model.getBounds(), 98, 196, 106, 204);
    model.setRotation(new MapVec(0, 0, 1), 90);
    assertEquals(90, model.getRotationAngle(), 0);
    assertEquals(1, model.getRotationAxis().getZ(), 0);
    // A 90 degree turn about z maps (x, y) to (-y, x). The scaled x of -4..4 becomes 96..104 and
    // the y of -2..6 becomes 198..206, while z, scaled from 0..5, tops out at 10.
    assertBounds(model.getBounds(), 96, 198, 104, 206);
    assertEquals(10, model.getBounds().getMax().getZ(), 1e-6);
  }

  @Test
  public void f10LabelSubclassIsItsOwnDirectorAndNoStyleIsTheDefault() {
    // The empty braces make an anonymous subclass; the vector must return that same object, not a
    // copy.
    Label label = new Label(new MapPos(0, 0), new LabelStyleBuilder().buildStyle()) {
    };
    VectorElementVector elements = new VectorElementVector();
    elements.add(label);
    assertSame(label, elements.get(0));
    // With a null style, the label falls back to a style whose orientation faces the camera.
    assertEquals(BillboardOrientation.BILLBOARD_ORIENTATION_FACE_CAMERA, new Label(new MapPos(0, 0), null).getStyle().getOrientationMode());
  }
}
