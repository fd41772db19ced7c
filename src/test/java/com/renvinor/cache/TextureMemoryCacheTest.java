package com.renvinor.cache;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import android.graphics.Bitmap;
import com.renvinor.renderers.GLStandIn;
import javax.microedition.khronos.opengles.GL10;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** E7: bitmaps become GL textures a frame at a time, within a size budget, least recently used evicted. */
@RunWith(RobolectricTestRunner.class)
public class TextureMemoryCacheTest {
  /**
   * 256 × 256 × 4 bytes = 262144 bytes of pixels per tile before mipmaps.
   */
  static Bitmap tile() {
    return Bitmap.createBitmap(256, 256, Bitmap.Config.ARGB_8888);
  }

  @Test
  public void e7UploadAndEvictLeastRecentlyUsed() {
    GL10 gl = GLStandIn.create();
    TextureMemoryCache cache = new TextureMemoryCache();
    // room for two 256x256 tiles (about 350 kB each with mipmaps)
    cache.setSize(800000);

    cache.add(1, tile());
    cache.add(2, tile());
    // 0 means no texture yet. add only queues the bitmap until createAndDeleteTextures uploads it.
    assertEquals(0, cache.get(1));
    // one upload per frame
    assertEquals(1, cache.createAndDeleteTextures(gl));
    assertNotEquals(0, cache.get(1));
    assertEquals(0, cache.get(2));
    assertEquals(1, cache.createAndDeleteTextures(gl));
    int texture2 = cache.get(2);
    assertNotEquals(0, texture2);
    // Different tiles get different texture names.
    assertNotEquals(cache.get(1), texture2);

    // two frames later, 1 is used again, so 2 is the least recently used when 3 comes
    cache.createAndDeleteTextures(gl);
    cache.createAndDeleteTextures(gl);
    int texture1 = cache.get(1);
    cache.add(3, tile());
    // Three tiles of about 350 kB exceed 800000, so uploading 3 evicts 2 in the same frame.
    cache.createAndDeleteTextures(gl);
    assertEquals(0, cache.get(2));
    assertEquals(texture1, cache.get(1));
    assertNotEquals(0, cache.get(3));
  }
}
