/*
 * Checks Log's tag and level switches through Robolectric's captured log. It also loads asset
 * bytes by packing a temporary zip as an apk and installing a context whose getAssets returns a
 * manager over that file.
 */
package com.renvinor.utils;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.ContextWrapper;
import android.content.res.AssetManager;
import com.renvinor.wrappedcommons.UnsignedCharVector;
import java.io.File;
import java.io.FileOutputStream;
import java.util.List;
import java.util.stream.Collectors;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

/** F21: the log under its tag and show flags; asset bytes through the context's asset manager. */
@RunWith(RobolectricTestRunner.class)
public class UtilsTest {
  @Test
  public void f21LogUnderTagAndShownLevels() {
    // The tag is set first because the captured entries are read back by tag.
    Log.setTag("f21");
    Log.setShowInfo(true);
    // Info is on and debug is off, so only "shown" should appear.
    Log.setShowDebug(false);
    Log.info("shown");
    Log.debug("hidden");
    List<String> messages = ShadowLog.getLogsForTag("f21").stream().map(l -> l.msg).collect(Collectors.toList());
    assertEquals(List.of("shown"), messages);
    assertEquals("f21", Log.getTag());
  }

  @Test
  @SuppressWarnings("deprecation")
  public void f21AssetBytesThroughTheContextsAssets() throws Exception {
    File apk = File.createTempFile("assets", ".apk");
    apk.deleteOnExit();
    byte[] data = { 1, 2, (byte) 200 };
    // The entry lives under "assets/", and loadBytes is given the path relative to that folder.
    try (ZipOutputStream zip = new ZipOutputStream(new FileOutputStream(apk))) {
      zip.putNextEntry(new ZipEntry("assets/data/bytes.bin"));
      zip.write(data);
    }
    // The public AssetManager constructor and addAssetPath are deprecated, hence the suppressed
    // warning.
    AssetManager assets = new AssetManager();
    assets.addAssetPath(apk.getPath());
    // The wrapper keeps the application context but swaps in the manager built here, so asset
    // reads hit the temporary apk.
    AndroidUtils.setContext(new ContextWrapper(RuntimeEnvironment.getApplication()) {
      @Override
      public AssetManager getAssets() {
        return assets;
      }
    });

    UnsignedCharVector bytes = AssetUtils.loadBytes("data/bytes.bin");
    // Each element holds an unsigned 0..255 value; casting 200 to byte gives -56, which equals
    // (byte) 200 in data.
    byte[] read = new byte[(int) bytes.size()];
    for (int i = 0; i < read.length; i++) {
      read[i] = (byte) bytes.get(i);
    }
    assertArrayEquals(data, read);
    // A path with no entry yields null.
    assertNull(AssetUtils.loadBytes("data/missing.bin"));
    // Passes a null manager to AssetUtils at the end, so the manager built for this test is not
    // left set for later tests.
    AssetUtils.setAssetManagerPointer(null);
  }
}
