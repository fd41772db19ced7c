package com.renvinor.cache;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertNull;

import java.io.File;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** E8: compressed tiles kept in an SQLite file, within a size limit, surviving a change of path. */
@RunWith(RobolectricTestRunner.class)
public class PersistentCacheTest {
  @Rule public TemporaryFolder folder = new TemporaryFolder();

  /**
   * An n-byte array filled with one value, so the contents tell tiles apart.
   */
  static byte[] bytes(int n, int value) {
    byte[] b = new byte[n];
    java.util.Arrays.fill(b, (byte) value);
    return b;
  }

  @Test
  public void e8AddGetRemoveEvictAndPath() {
    String first = new File(folder.getRoot(), "tiles/first.db").getPath();
    PersistentCache cache = new PersistentCache();
    // Limit 100: holding 1 (30 bytes) and 3 (40), adding 4 (40) gives 110, so one tile must go.
    cache.setSize(100);
    cache.setPath(first);

    cache.add(1, bytes(40, 1));
    cache.add(2, bytes(40, 2));
    assertArrayEquals(bytes(40, 1), cache.get(1));
    cache.remove(2);
    assertNull(cache.get(2));

    // a tile added again replaces the stored one
    cache.add(1, bytes(30, 9));
    assertArrayEquals(bytes(30, 9), cache.get(1));

    // past the size the least recently used tile goes: 1 (30 + 40 + 40 > 100)
    cache.add(3, bytes(40, 3));
    cache.add(4, bytes(40, 4));
    assertNull(cache.get(1));
    assertArrayEquals(bytes(40, 3), cache.get(3));

    // another path is another database; the first one keeps its tiles
    cache.setPath(new File(folder.getRoot(), "second.db").getPath());
    assertNull(cache.get(3));
    cache.setPath(first);
    assertArrayEquals(bytes(40, 4), cache.get(4));
    // Once the database is closed nothing is read back, so get gives null.
    cache.closeDb();
    assertNull(cache.get(4));
  }
}
