/*
 * Runs a PackageManager against a local FileServer. The server serves a package list and one
 * MBTiles file from a temporary folder. The tests cover list download, package download, tile
 * masks, tile reads through a data source, removal, cancellation and failure. setUp writes the
 * server files and sets the renvinor.packages.url property before creating the manager; tearDown
 * stops both and clears the property. Listener callbacks become strings in a blocking queue that
 * await reads in order, so each step waits on a named event before it checks state.
 */
package com.renvinor.packagemanager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.database.sqlite.SQLiteDatabase;
import com.renvinor.core.MapTile;
import com.renvinor.datasources.PackageManagerTileDataSource;
import com.renvinor.jni.FileServer;
import com.renvinor.wrappedcommons.UnsignedCharVector;
import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;
import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** F20: the package manager against a package server on 127.0.0.1. */
@RunWith(RobolectricTestRunner.class)
public class PackageManagerTest {
  /**
   * The bytes stored in the MBTiles file and expected back when the tile is read.
   */
  static final byte[] TILE = {1, 2, 3};

  @Rule public TemporaryFolder tmp = new TemporaryFolder();
  FileServer server;
  PackageManager manager;
  /**
   * Listener callbacks write to this queue and the test thread reads from it, so it must be a
   * thread-safe queue.
   */
  final BlockingQueue<String> events = new LinkedBlockingQueue<>();

  @Before
  public void setUp() throws Exception {
    File root = tmp.newFolder("server");
    // Package "ee" covers tile 1/1/0; its file holds tile 2/2/1 (TMS row 2). "gone" has no file.
    try (SQLiteDatabase db = SQLiteDatabase.openOrCreateDatabase(new File(root, "ee.mbtiles"), null)) {
      // The standard MBTiles tiles table, whose rows are counted from the bottom as in TMS.
      db.execSQL("CREATE TABLE tiles (zoom_level INTEGER, tile_column INTEGER, tile_row INTEGER, tile_data BLOB)");
      // At zoom 2 the TMS row 2 becomes row 2² − 1 − 2 = 1 counted from the top, which is tile
      // 2/2/1.
      db.execSQL("INSERT INTO tiles VALUES (2, 2, 2, ?)", new Object[] {TILE});
    }
    // The size of "ee" is the real length of the file just written, while "gone" claims 10 bytes
    // and has an empty tile mask.
    Files.write(new File(root, "list.json").toPath(), ("{\"metaInfo\": {\"name\": \"test\"}, \"packages\": ["
        + "{\"id\": \"ee\", \"version\": 3, \"size\": " + new File(root, "ee.mbtiles").length() + ", \"url\": \"ee.mbtiles\","
        + " \"metaInfo\": {\"zooms\": [1, 2]}, \"tileMask\": \"1/1/0\"},"
        + "{\"id\": \"gone\", \"version\": 1, \"size\": 10, \"url\": \"gone.mbtiles\", \"tileMask\": \"\"}]}").getBytes(StandardCharsets.UTF_8));
    server = new FileServer(root);
    // Set before the manager is created; the last test clears it and then gets listFailed from a
    // new manager.
    System.setProperty("renvinor.packages.url", server.url());
    manager = newManager();
  }

  @After
  public void tearDown() {
    manager.stop(true);
    server.stop();
    System.clearProperty("renvinor.packages.url");
  }

  PackageManager newManager() {
    // Keeps local packages under tmp/data, so a second manager built on the same folder sees what
    // the first one downloaded.
    PackageManager m = new PackageManager("list.json", new File(tmp.getRoot(), "data").getPath(), "", "");
    m.setPackageManagerListener(new PackageManagerListener() {
      @Override public void onPackageListUpdated() { events.add("listUpdated"); }
      @Override public void onPackageListFailed() { events.add("listFailed"); }
      @Override public void onPackageStatusChanged(String id, int version, PackageStatus status) {
        // Status events carry both action and progress, for example "status ee 3
        // PACKAGE_ACTION_DOWNLOADING 100.0".
        events.add("status " + id + " " + version + " " + status.getCurrentAction() + " " + status.getProgress());
      }
      @Override public void onPackageCancelled(String id, int version) { events.add("cancelled " + id + " " + version); }
      @Override public void onPackageUpdated(String id, int version) { events.add("updated " + id + " " + version); }
      @Override public void onPackageFailed(String id, int version, PackageErrorType errorType) { events.add("failed " + id + " " + version + " " + errorType); }
    });
    return m;
  }

  /** Waits for the event, returning the ones before it. */
  String await(String event) throws InterruptedException {
    StringBuilder before = new StringBuilder();
    // poll returns null after 10 seconds without an event, which fails with the events seen so
    // far; the earlier events are consumed and returned joined by ';'.
    for (String e; !event.equals(e = events.poll(10, TimeUnit.SECONDS)); ) {
      assertTrue("no " + event + " after " + before, e != null);
      before.append(e).append(';');
    }
    return before.toString();
  }

  @Test
  public void f20ListDownloadReadAndRemove() throws Exception {
    assertTrue(manager.start());
    assertTrue(manager.startPackageListDownload());
    await("listUpdated");
    assertEquals(2, manager.getServerPackages().size());
    assertEquals("test", manager.getServerPackageListMetaInfo().getMapElement("name").getString());
    // The list was just fetched, so its reported age is below 60.
    assertTrue(manager.getServerPackageListAge() < 60);
    // The package's relative url "ee.mbtiles" is resolved against the server's base URL.
    assertEquals(server.url() + "/ee.mbtiles", manager.getServerPackage("ee").getServerURL());

    assertTrue(manager.startPackageDownload("ee"));
    // The last event before the update is the download status at progress 100.0.
    assertTrue(await("updated ee 3").endsWith("status ee 3 PACKAGE_ACTION_DOWNLOADING 100.0;"));
    assertEquals("ee", manager.getLocalPackages().get(0).getPackageId());
    assertEquals(PackageAction.PACKAGE_ACTION_READY, manager.getLocalPackageStatus("ee", 3).getCurrentAction());
    PackageInfo local = manager.getLocalPackage("ee");
    assertEquals(PackageMetaInfoType.PACKAGE_META_INFO_TYPE_ARRAY, local.getMetaInfo().getMapElement("zooms").getType());
    assertEquals(2, local.getMetaInfo().getMapElement("zooms").getArrayElement(1).getLong());
    PackageTileMask mask = local.getTileMask();
    assertEquals("1/1/0", mask.getStringValue());
    // The mask "1/1/0" holds tile 1/1/0 in full: its parent 0/0/0 is partial, its child 2/2/1 is
    // full and its sibling 1/0/0 is missing.
    assertEquals(PackageTileStatus.PACKAGE_TILE_STATUS_PARTIAL, mask.getTileStatus(0, 0, 0));
    assertEquals(PackageTileStatus.PACKAGE_TILE_STATUS_FULL, mask.getTileStatus(2, 2, 1));
    assertEquals(PackageTileStatus.PACKAGE_TILE_STATUS_MISSING, mask.getTileStatus(1, 0, 0));
    // The tile through PackageManagerTileDataSource; none where no package has it.
    PackageManagerTileDataSource source = new PackageManagerTileDataSource(manager);
    // Reads the one stored tile through the data source and compares its bytes one by one.
    UnsignedCharVector data = source.loadTile(new MapTile(2, 1, 2)).getData();
    assertEquals(TILE.length, data.size());
    for (int i = 0; i < TILE.length; i++) {
      assertEquals(TILE[i], data.get(i));
    }
    // A tile that no local package holds loads as null.
    assertNull(source.loadTile(new MapTile(0, 0, 1)));
    // The folder keeps the package for a new manager.
    assertEquals(1, newManager().getLocalPackages().size());

    assertTrue(manager.startPackageRemove("ee"));
    await("updated ee 3");
    assertTrue(manager.getLocalPackages().isEmpty());
    assertNull(manager.getLocalPackageStatus("ee", 3));
    // Once the package is gone, a second remove returns false.
    assertFalse(manager.startPackageRemove("ee"));
  }

  @Test
  public void f20UnknownPackageNotFoundCancelAndNoServer() throws Exception {
    manager.start();
    manager.startPackageListDownload();
    await("listUpdated");
    // An id that is not in the server list is refused at once, and no event follows.
    assertFalse(manager.startPackageDownload("nope"));

    assertTrue(manager.startPackageDownload("gone"));
    // The server has no file at "gone"'s url, so the download fails with a connection error.
    await("failed gone 1 PACKAGE_ERROR_TYPE_CONNECTION");
    assertTrue(manager.getLocalPackages().isEmpty());

    manager.stop(true);
    // Records the request count after stopping: the download stays WAITING, and after cancelling
    // it the count is unchanged, so no request reached the server.
    int requests = server.requests.get();
    assertTrue(manager.startPackageDownload("ee"));
    assertEquals(PackageAction.PACKAGE_ACTION_WAITING, manager.getLocalPackageStatus("ee", 3).getCurrentAction());
    manager.cancelPackageTasks("ee");
    await("cancelled ee 3");
    assertNull(manager.getLocalPackageStatus("ee", 3));
    assertEquals(requests, server.requests.get());

    // Without the property the new manager's list download fails.
    System.clearProperty("renvinor.packages.url");
    manager = newManager();
    manager.start();
    manager.startPackageListDownload();
    await("listFailed");
  }
}
