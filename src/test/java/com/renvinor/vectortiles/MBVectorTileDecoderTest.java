/*
 * Zips two CartoCSS-like styles in memory, wraps the zip's bytes in an MBVectorTileStyleSet and
 * checks the decoder's current style, background colour and zoom range. The checks cover switching
 * styles, overriding style variables and an unknown style name. Bytes that are not a zip are also
 * tried; each failure must show up in the log under the utils Log tag.
 */
package com.renvinor.vectortiles;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.renvinor.utils.Log;
import com.renvinor.wrappedcommons.UnsignedCharVector;
import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

/** F19: a style set from a zip and a decoder's styles, parameters, background colour and zoom range. */
@RunWith(RobolectricTestRunner.class)
public class MBVectorTileDecoderTest {
  /**
   * Masks each signed byte to 0..255 before storing it, so -1 goes in as 255.
   */
  private static UnsignedCharVector bytes(byte[] data) {
    UnsignedCharVector v = new UnsignedCharVector();
    for (byte b : data) {
      v.add((short) (b & 0xff));
    }
    return v;
  }

  private static MBVectorTileStyleSet styleSet() throws Exception {
    ByteArrayOutputStream zip = new ByteArrayOutputStream();
    try (ZipOutputStream out = new ZipOutputStream(zip)) {
      // Names and contents alternate. Light sets a white background and zooms 2 to 14; dark uses
      // @bg and @top, defining @top only after Map refers to it.
      String[] files = {"light.mss", "Map { background-color: #fff; minzoom: 2; maxzoom: 14; }\n#water { polygon-fill: #ace; }",
          "dark.mss", "@bg: #222;\nMap { background-color: @bg; maxzoom: @top; }\n@top: 12;"};
      for (int i = 0; i < files.length; i += 2) {
        out.putNextEntry(new ZipEntry(files[i]));
        out.write(files[i + 1].getBytes(StandardCharsets.UTF_8));
      }
    }
    return new MBVectorTileStyleSet(bytes(zip.toByteArray()));
  }

  @Test
  public void f19StylesParametersBackgroundAndZoom() throws Exception {
    // With no style named, the decoder starts on light, the zip's first entry.
    MBVectorTileDecoder decoder = new MBVectorTileDecoder(styleSet());
    assertEquals("light", decoder.getCurrentStyleName());
    // #fff comes back as opaque white with the alpha byte set.
    assertEquals(0xffffffff, decoder.getBackgroundColor().getARGB());
    assertEquals(2, decoder.getMinZoom());
    assertEquals(14, decoder.getMaxZoom());

    decoder.setCurrentStyle("dark");
    assertEquals("dark", decoder.getCurrentStyleName());
    assertEquals(0xff222222, decoder.getBackgroundColor().getARGB());
    // Dark sets no minzoom, so the range starts at 0.
    assertEquals(0, decoder.getMinZoom());
    // @top resolves to 12 even though it is defined after it is used.
    assertEquals(12, decoder.getMaxZoom());
    // Parameters override the style's variables by name without the @: a colour string for bg, a
    // number for top.
    decoder.setStyleParameter("bg", "#336699");
    decoder.setStyleParameter("top", 16);
    // The same values must also come through the base VectorTileDecoder type.
    VectorTileDecoder base = decoder;
    assertEquals(0xff336699, base.getBackgroundColor().getARGB());
    assertEquals(16, base.getMaxZoom());

    // The two-argument constructor starts on the named style.
    assertEquals(0xff222222, new MBVectorTileDecoder(styleSet(), "dark").getBackgroundColor().getARGB());
  }

  @Test
  public void f19BytesNotAZipOrAStyleNotHeldAreLogged() throws Exception {
    MBVectorTileDecoder decoder = new MBVectorTileDecoder(styleSet(), "light");
    // An unknown name leaves the current style as it was and logs the name.
    decoder.setCurrentStyle("missing");
    assertEquals("light", decoder.getCurrentStyleName());
    assertEquals(0xffffffff, decoder.getBackgroundColor().getARGB());
    assertTrue(ShadowLog.getLogsForTag(Log.getTag()).get(0).msg.contains("missing"));

    // Unreadable bytes give an empty style name, a background of 0 and a log line that mentions
    // zip.
    decoder = new MBVectorTileDecoder(new MBVectorTileStyleSet(bytes("not a zip".getBytes(StandardCharsets.UTF_8))));
    assertEquals("", decoder.getCurrentStyleName());
    assertEquals(0, decoder.getBackgroundColor().getARGB());
    assertTrue(ShadowLog.getLogsForTag(Log.getTag()).get(1).msg.contains("zip"));
  }
}
