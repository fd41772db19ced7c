/*
 * Tests a generic quadtree through insert, query, getAll, remove and clear, storing strings under
 * envelopes. It also checks that an entry far outside the tree's first extent can still be found,
 * and that duplicate entries of one value are all removed.
 */
package com.renvinor.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.renvinor.components.Envelope;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** E11: the quadtree finds what intersects an envelope, and forgets what is removed or cleared. */
@RunWith(RobolectricTestRunner.class)
public class QuadtreeTest {
  /**
   * Compares as sets and also by count, so a value returned twice fails even when the sets match.
   */
  static void assertFound(List<String> found, String... expected) {
    assertEquals(new HashSet<String>(Arrays.asList(expected)), new HashSet<String>(found));
    assertEquals(expected.length, found.size());
  }

  @Test
  public void e11InsertQueryRemoveClear() {
    Quadtree<String> tree = new Quadtree<String>(1);
    Envelope a = new Envelope(1, 1);
    tree.insert(a, "a");
    tree.insert(new Envelope(2, 2), "b");
    tree.insert(new Envelope(5, 9, 5, 9), "box");
    // outside the first root: the tree grows
    tree.insert(new Envelope(-50, -50), "far");

    // The query box 0..3 reaches the two small envelopes but neither the 5..9 box nor the far
    // entry.
    assertFound(tree.query(new Envelope(0, 3, 0, 3)), "a", "b");
    assertFound(tree.query(new Envelope(6, 7, 6, 7)), "box");
    assertFound(tree.query(new Envelope(-60, -40, -60, -40)), "far");
    assertFound(tree.getAll(), "a", "b", "box", "far");

    // Removal is given both the envelope and the value it was stored with.
    tree.remove(a, "a");
    assertFound(tree.query(new Envelope(0, 3, 0, 3)), "b");

    tree.clear();
    assertTrue(tree.getAll().isEmpty());
    // After clear, the tree accepts new inserts and answers queries again.
    tree.insert(a, "a");
    assertFound(tree.query(new Envelope(0, 3, 0, 3)), "a");
  }

  @Test
  public void e11RemoveTakesEveryEntryOfTheObjectAndKeepsItsNeighbours() {
    Quadtree<String> tree = new Quadtree<String>(1);
    Envelope p = new Envelope(3, 3);
    // equal envelopes end up side by side in one node
    tree.insert(p, "twice");
    // The same value goes in twice under one envelope. Removing it must drop both entries, and the
    // count check in assertFound catches a leftover copy.
    tree.insert(p, "twice");
    tree.insert(p, "other");
    tree.insert(p, "last");

    tree.remove(p, "twice");
    assertFound(tree.query(p), "other", "last");
  }
}
