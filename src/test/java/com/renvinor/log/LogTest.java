/*
 * Checks the Log wrapper against the Android log that Robolectric captures. With no level enabled,
 * nothing is written. setShowError lets only errors through. enableAll also lets warning, info and
 * debug through, each under the tag set first.
 */
package com.renvinor.log;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLog.LogItem;

/** E1: messages reach Android's log under the tag, only for the levels that are shown. */
@RunWith(RobolectricTestRunner.class)
public class LogTest {
  @Test
  public void e1OffByDefaultThenShownLevelsOnly() {
    Log.setTag("e1");
    Log.error("hidden");
    Log.debug("hidden");
    assertTrue(ShadowLog.getLogsForTag("e1").isEmpty());

    // Enables only the error level, so the following warning is still dropped.
    Log.setShowError(true);
    Log.error("boom");
    Log.warning("hidden");
    List<LogItem> logs = ShadowLog.getLogsForTag("e1");
    assertEquals(1, logs.size());
    assertEquals(android.util.Log.ERROR, logs.get(0).type);
    assertEquals("boom", logs.get(0).msg);

    // The captured log keeps earlier entries, so the earlier error stays at index 0 and the three
    // new messages follow at 1 to 3, for 4 in all.
    Log.enableAll();
    Log.warning("w");
    Log.info("i");
    Log.debug("d");
    logs = ShadowLog.getLogsForTag("e1");
    assertEquals(4, logs.size());
    assertEquals(android.util.Log.WARN, logs.get(1).type);
    assertEquals(android.util.Log.INFO, logs.get(2).type);
    assertEquals(android.util.Log.DEBUG, logs.get(3).type);
  }
}
