/*
 * Writes a 5 by 3 PNG with one coloured pixel, loads it with BitmapUtils, converts it to an
 * Android bitmap and back, and checks size and pixels. Missing files and missing assets load as
 * null.
 */
package com.renvinor.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.renvinor.graphics.Bitmap;
import java.awt.image.BufferedImage;
import java.io.File;
import javax.imageio.ImageIO;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** F21 (bitmaps): a PNG loaded from a file and converted both ways keeps its size and pixels. */
@RunWith(RobolectricTestRunner.class)
public class BitmapUtilsTest {
  @Test
  public void f21LoadAndConvertBothWays() throws Exception {
    BufferedImage image = new BufferedImage(5, 3, BufferedImage.TYPE_INT_ARGB);
    // Only (2, 1) is set; every other pixel stays 0, which checks that the conversion neither
    // shifts nor fills pixels.
    image.setRGB(2, 1, 0xff3366cc);
    File png = File.createTempFile("bitmap", ".png");
    png.deleteOnExit();
    ImageIO.write(image, "png", png);

    Bitmap bitmap = BitmapUtils.loadBitmapFromFile(png.getPath());
    android.graphics.Bitmap android = BitmapUtils.createAndroidBitmapFromBitmap(bitmap);
    assertEquals(5, android.getWidth());
    assertEquals(3, android.getHeight());
    assertEquals(0xff3366cc, android.getPixel(2, 1));

    // Converts back into the library bitmap with false as the flag, then out again, so both
    // directions are covered.
    android.graphics.Bitmap back = BitmapUtils.createAndroidBitmapFromBitmap(BitmapUtils.createBitmapFromAndroidBitmap(android, false));
    assertEquals(3, back.getHeight());
    assertEquals(0xff3366cc, back.getPixel(2, 1));
    assertEquals(0, back.getPixel(0, 0));

    // A missing file yields null rather than an exception.
    assertNull(BitmapUtils.loadBitmapFromFile(new File(png.getParent(), "missing.png").getPath()));
    assertNull(BitmapUtils.loadBitmapFromAssets("missing.png"));
  }
}
