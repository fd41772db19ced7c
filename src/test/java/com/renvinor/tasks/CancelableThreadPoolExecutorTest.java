/*
 * Checks that a single-worker pool runs its pending tasks by priority, that cancelAll cancels only
 * the cancelable ones, and that the status handler reports when work starts and ends. A first task
 * blocks on a latch, so the only worker is busy while the prioritised tasks queue up and cancelAll
 * runs. Opening the latch lets the queue drain. The handler's idle latch then tells the test
 * thread that the shared event list is complete.
 */
package com.renvinor.tasks;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** E4: pending tasks run by priority, cancelAll drops the cancelable ones, the handler sees work start and end. */
@RunWith(RobolectricTestRunner.class)
public class CancelableThreadPoolExecutorTest {
  /**
   * The worker thread appends and the test thread reads, so the list is synchronized.
   */
  final List<String> events = Collections.synchronizedList(new ArrayList<String>());

  Runnable record(final String name) {
    return new Runnable() {
      public void run() {
        events.add(name);
      }
    };
  }

  Task task(final String name, final boolean cancelable) {
    return new Task() {
      public void run() {
        events.add(name);
      }

      public boolean isCancelable() {
        return cancelable;
      }

      public void cancel() {
        events.add("cancel " + name);
      }
    };
  }

  @Test
  public void e4PriorityCancelAllAndStatus() throws Exception {
    // Core and maximum size of 1 give one worker, so queued tasks run strictly one after another
    // in the order the executor picks.
    CancelableThreadPoolExecutor pool = new CancelableThreadPoolExecutor(1, 1, 0L, TimeUnit.MILLISECONDS,
        new ArrayBlockingQueue<Runnable>(1), new TaskPoolThreadFactory("E4"));
    final CountDownLatch idle = new CountDownLatch(1);
    pool.setStatusHandler(new CancelableThreadPoolExecutor.StatusHandler() {
      public void onActivated() {
        events.add("activated");
      }

      public void onDeactivated() {
        events.add("deactivated");
        idle.countDown();
      }
    });
    // The gate keeps the single worker inside the first task. Without it, "low" could start before
    // the higher priorities were queued, and the order check would be meaningless.
    final CountDownLatch gate = new CountDownLatch(1);
    pool.execute(new Runnable() {
      public void run() {
        try {
          gate.await();
        } catch (InterruptedException e) {
        }
      }
    });
    pool.execute(record("low"), 1);
    // This task has the highest priority but is cancelable, so cancelAll calls its cancel and it
    // never runs.
    pool.execute(task("dropped", true), 10);
    pool.execute(record("high"), 5);
    // This task is not cancelable, so it survives cancelAll and, at priority 0, runs last.
    pool.execute(task("kept", false), 0);
    pool.execute(record("mid"), 3);
    pool.cancelAll();
    gate.countDown();

    // onDeactivated counts this latch down, so returning true means every task has finished before
    // the list is compared.
    assertTrue(idle.await(5, TimeUnit.SECONDS));
    // "activated" comes before the cancel entry, which cancelAll writes on the test thread while
    // the worker is still blocked. After that come the survivors in priority order 5, 3, 1, 0,
    // then "deactivated".
    assertEquals(Arrays.asList("activated", "cancel dropped", "high", "mid", "low", "kept", "deactivated"), events);
    pool.shutdown();
  }
}
