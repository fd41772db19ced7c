/*
 * Checks a fresh Components object in three ways. It checks how Options clamp, filter and convert
 * values. It checks that a compressed memory cache budget set through Options reaches the shared
 * cache and evicts the least recently used entry. It checks that a MapListener set in Options
 * hears a renderer pool task start before it runs and finish after.
 */
package com.renvinor.components;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.renvinor.cache.CompressedMemoryCache;
import com.renvinor.ui.MapListener;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** E2: the engine's components wired together, and the options that reach them. */
@RunWith(RobolectricTestRunner.class)
public class ComponentsTest {

  @Test
  public void e2OptionsRules() {
    Options options = new Components().options;

    // 100 comes back raised to 120 and 170 lowered to 160. The half-angle tangent follows the
    // stored value: half of 120 degrees gives tan(60 degrees).
    options.setPreloadFOV(100);
    assertEquals(120, options.getPreloadFOV(), 0);
    assertEquals(Math.tan(Math.toRadians(60)), options.getHalfPreloadFOVTan(), 1e-5);
    options.setPreloadFOV(170);
    assertEquals(160, options.getPreloadFOV(), 0);

    // The sky accepts no plain color: DRAW_COLOR is stored as DRAW_NOTHING, while DRAW_BITMAP is
    // kept.
    options.setSkyDrawMode(Options.DRAW_COLOR);
    assertEquals(Options.DRAW_NOTHING, options.getSkyDrawMode());
    options.setSkyDrawMode(Options.DRAW_BITMAP);
    assertEquals(Options.DRAW_BITMAP, options.getSkyDrawMode());

    // The red channel 0xFF reads as 1.0, and the packed int is kept as given, alpha 0x80 included.
    options.setClearColor(0x80FF0000);
    assertEquals(1f, options.getClearColor().r, 0);
    assertEquals(0x80FF0000, options.getClearColor().colorInt);

    // the render mode switches through MapRenderers.reset; a mode it refuses is not taken
    assertTrue(options.setRenderMode(Options.STEREO_RENDERMODE));
    assertEquals(Options.STEREO_RENDERMODE, options.getRenderMode());
    assertFalse(options.setRenderMode(7));
    assertEquals(Options.STEREO_RENDERMODE, options.getRenderMode());
  }

  @Test
  public void e2CacheSizeReachesTheCompressedCache() {
    Components components = new Components();
    components.options.setCompressedMemoryCacheSize(10);
    CompressedMemoryCache cache = components.compressedMemoryCache;
    // 6 + 4 = 10 bytes fills the budget exactly. Reading 1 makes 2 the oldest, and 3's one byte
    // would bring the total to 11, so 2 is evicted.
    cache.add(1, new byte[] {1, 2, 3, 4, 5, 6});
    cache.add(2, new byte[] {7, 8, 9, 10});
    assertArrayEquals(new byte[] {1, 2, 3, 4, 5, 6}, cache.get(1));
    // over the budget the least recently used goes: 2, since 1 was just read
    cache.add(3, new byte[] {11});
    assertNull(cache.get(2));
    assertArrayEquals(new byte[] {11}, cache.get(3));
  }

  @Test
  public void e2MapListenerHearsThePools() throws Exception {
    Components components = new Components();
    // Events may be added off the test thread, so the list is synchronized. The latch, counted
    // down on finish, lets the test wait up to 5 s before reading the order.
    final List<String> events = Collections.synchronizedList(new ArrayList<String>());
    final CountDownLatch finished = new CountDownLatch(1);
    components.options.setMapListener(new MapListener() {
      public void onBackgroundTaskStartedInternal() {
        events.add("started");
      }

      public void onBackgroundTaskFinishedInternal() {
        events.add("finished");
        finished.countDown();
      }
    });
    components.rendererTaskPool.execute(new Runnable() {
      public void run() {
        events.add("task");
      }
    });
    assertTrue(finished.await(5, TimeUnit.SECONDS));
    assertEquals(List.of("started", "task", "finished"), events);
  }
}
