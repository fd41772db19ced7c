/*
 * Exercises tile data sources against a local FileServer serving a temp folder. setUp puts one red
 * 4x4 PNG at tiles/1/0/1.png, and tearDown stops the server. The server's request counter shows
 * when a source really fetched. Tiles are built as MapTile(x, y, zoom), so MapTile(0, 1, 1) maps
 * to the path 1/0/1. bytes() turns the TileData's unsigned-char vector back into a byte array for
 * comparison.
 */
package com.renvinor.datasources;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.res.AssetManager;
import android.graphics.BitmapFactory;
import com.renvinor.core.MapBounds;
import com.renvinor.core.MapPos;
import com.renvinor.core.MapTile;
import com.renvinor.core.ScreenPos;
import com.renvinor.core.TileData;
import com.renvinor.jni.FileServer;
import com.renvinor.projections.EPSG3857;
import com.renvinor.projections.Projection;
import com.renvinor.utils.AssetUtils;
import com.renvinor.utils.BitmapUtils;
import com.renvinor.wrappedcommons.MapPosVector;
import com.renvinor.wrappedcommons.ScreenPosVector;
import com.renvinor.wrappedcommons.UnsignedCharVector;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** F12-F18: tile data sources, the caches over them and the model LOD tree sources. */
@RunWith(RobolectricTestRunner.class)
public class TileDataSourcesTest {
  private static final int RED = 0xffff0000;
  private static final int BLUE = 0xff0000ff;
  /**
   * L is half the width of the EPSG:3857 world in meters, so the world spans -L to L on both axes.
   */
  private static final double L = 20037508.34;

  private final byte[] tile = png(RED);
  private File folder;
  private FileServer server;

  private static byte[] png(int color) {
    ByteArrayOutputStream out = new ByteArrayOutputStream();
    android.graphics.Bitmap bitmap = android.graphics.Bitmap.createBitmap(4, 4, android.graphics.Bitmap.Config.ARGB_8888);
    bitmap.eraseColor(color);
    bitmap.compress(android.graphics.Bitmap.CompressFormat.PNG, 100, out);
    return out.toByteArray();
  }

  private static byte[] bytes(TileData data) {
    UnsignedCharVector vector = data.getData();
    byte[] bytes = new byte[(int) vector.size()];
    for (int i = 0; i < bytes.length; i++) {
      // Each element is an unsigned value from 0 to 255 held as a short. The cast keeps its low 8
      // bits, so 137 becomes byte -119.
      bytes[i] = (byte) vector.get(i);
    }
    return bytes;
  }

  private void write(String path, byte[] data) throws Exception {
    File file = new File(folder, path);
    file.getParentFile().mkdirs();
    Files.write(file.toPath(), data);
  }

  @Before
  public void setUp() throws Exception {
    folder = Files.createTempDirectory("tiles").toFile();
    write("tiles/1/0/1.png", tile);
    server = new FileServer(folder);
  }

  @After
  public void tearDown() {
    server.stop();
  }

  private HTTPTileDataSource http() {
    // Covers zoom 0 to 1. The template's {zoom}, {x} and {y} are filled from the tile, so
    // MapTile(0, 1, 1) asks for /tiles/1/0/1.png.
    return new HTTPTileDataSource(0, 1, server.url() + "/tiles/{zoom}/{x}/{y}.png");
  }

  /** A caller's source: the engine (here the cache over it) reaches its loadTile through the director. */
  static class CountingSource extends TileDataSource {
    int loads;

    CountingSource() {
      super(0, 5);
    }

    @Override
    public TileData loadTile(MapTile mapTile) {
      loads++;
      if (mapTile.getX() != 1) {
        return null;
      }
      UnsignedCharVector data = new UnsignedCharVector();
      for (byte b : png(BLUE)) {
        // Masking with 0xff turns the signed byte into its 0-255 value before it is stored as an
        // unsigned char.
        data.add((short) (b & 0xff));
      }
      TileData tileData = new TileData(data);
      tileData.setMaxAge(5000);
      tileData.setReplaceWithParent(true);
      return tileData;
    }
  }

  @Test
  public void f12CustomSourceReachedThroughTheDirector() {
    CountingSource source = new CountingSource();
    CompressedCacheTileDataSource cache = new CompressedCacheTileDataSource(source);

    TileData data = cache.loadTile(new MapTile(1, 2, 3));
    assertArrayEquals(png(BLUE), bytes(data));
    // The max age and the replace-with-parent flag set in loadTile come back unchanged through the
    // cache.
    assertEquals(5000, data.getMaxAge());
    assertTrue(data.isReplaceWithParent());
    assertNull(cache.loadTile(new MapTile(0, 2, 3)));

    // The source's tiles changed: the cache over it drops what it holds.
    source.notifyTilesChanged(true);
    cache.loadTile(new MapTile(1, 2, 3));
    // Three loads in all: tile x = 1, the null tile x = 0, and tile x = 1 again after the change
    // notice emptied the cache.
    assertEquals(3, source.loads);
  }

  @Test
  @SuppressWarnings("deprecation")
  public void f13AssetTilesAndBuildAssetPath() throws Exception {
    // A zip with entries under assets/ serves as the package the AssetManager reads.
    File apk = File.createTempFile("assets", ".zip");
    try (ZipOutputStream out = new ZipOutputStream(new FileOutputStream(apk))) {
      out.putNextEntry(new ZipEntry("assets/tiles/1/0/1"));
      out.write(tile);
      out.putNextEntry(new ZipEntry("assets/custom/1-0-1.png"));
      out.write(png(BLUE));
    }
    // The tiles are read through the asset manager given to the library.
    AssetManager assets = new AssetManager();
    assets.addAssetPath(apk.getPath());
    AssetUtils.setAssetManagerPointer(assets);

    AssetTileDataSource source = new AssetTileDataSource(0, 1, "tiles");
    // The default asset path is the base folder plus zoom/x/y with no extension, so this tile
    // reads assets/tiles/1/0/1. Tile (1, 1, 1) has no entry and gives null.
    assertArrayEquals(tile, bytes(source.loadTile(new MapTile(0, 1, 1))));
    assertNull(source.loadTile(new MapTile(1, 1, 1)));

    AssetTileDataSource custom = new AssetTileDataSource(0, 1, "tiles") {
      @Override
      protected String buildAssetPath(MapTile t) {
        return "custom/" + t.getZoom() + "-" + t.getX() + "-" + t.getY() + ".png";
      }
    };
    // The override replaces the whole path rule, so the base folder "tiles" is ignored and
    // custom/1-0-1.png is read.
    assertArrayEquals(png(BLUE), bytes(custom.loadTile(new MapTile(0, 1, 1))));
    AssetUtils.setAssetManagerPointer(null);
  }

  @Test
  public void f14HttpTilesFromTheUrlTemplate() {
    HTTPTileDataSource source = http();
    assertArrayEquals(tile, bytes(source.loadTile(new MapTile(0, 1, 1))));
    assertEquals(1, server.requests.get());

    // The server answers 404.
    assertNull(source.loadTile(new MapTile(1, 1, 1)));
    assertEquals(2, server.requests.get());
    // Outside the source's zoom range nothing is asked.
    assertNull(source.loadTile(new MapTile(0, 0, 2)));
    assertEquals(2, server.requests.get());

    HTTPTileDataSource custom = new HTTPTileDataSource(0, 1, "unused") {
      @Override
      protected String buildTileUrl(MapTile t) {
        // The template "unused" is never read: every tile, here (1, 0, 0) at zoom 0, is fetched
        // from this one fixed URL.
        return server.url() + "/tiles/1/0/1.png";
      }
    };
    assertArrayEquals(tile, bytes(custom.loadTile(new MapTile(1, 0, 0))));
  }

  @Test
  public void f15MemoryCacheHitsCapacityAndClear() {
    CompressedCacheTileDataSource cache = new CompressedCacheTileDataSource(http());
    MapTile mapTile = new MapTile(0, 1, 1);
    assertArrayEquals(tile, bytes(cache.loadTile(mapTile)));
    assertArrayEquals(tile, bytes(cache.loadTile(mapTile)));
    assertEquals(1, server.requests.get());

    cache.clear();
    cache.loadTile(mapTile);
    assertEquals(2, server.requests.get());

    // A tile larger than the capacity is not kept.
    cache.setCapacity(tile.length - 1);
    cache.loadTile(mapTile);
    cache.loadTile(mapTile);
    // With room for one byte less than the tile, neither load is kept, so both reach the server: 2
    // + 2 = 4 requests.
    assertEquals(4, server.requests.get());
  }

  @Test
  public void f15PersistentCacheKeepsTilesInItsFile() throws Exception {
    String path = new File(folder, "cache/tiles.db").getPath();
    MapTile mapTile = new MapTile(0, 1, 1);
    PersistentCacheTileDataSource cache = new PersistentCacheTileDataSource(http(), path);
    cache.loadTile(mapTile);
    assertEquals(1, server.requests.get());

    // A second cache over a new HTTP source, but on the same file, finds the tile already stored,
    // so no request is made.
    PersistentCacheTileDataSource reopened = new PersistentCacheTileDataSource(http(), path);
    assertArrayEquals(tile, bytes(reopened.loadTile(mapTile)));
    assertEquals(1, server.requests.get());

    reopened.clear();
    assertArrayEquals(tile, bytes(reopened.loadTile(mapTile)));
    assertEquals(2, server.requests.get());
  }

  private static android.graphics.Bitmap decode(TileData data) {
    byte[] png = bytes(data);
    return BitmapFactory.decodeByteArray(png, 0, png.length);
  }

  private static BitmapOverlayRasterTileDataSource overlay(Projection projection, MapPos[] mapPoses, ScreenPos[] pixels) {
    android.graphics.Bitmap bitmap = android.graphics.Bitmap.createBitmap(200, 100, android.graphics.Bitmap.Config.ARGB_8888);
    // Fills the bitmap red, then paints columns 100 to 199 blue: the left half is red and the
    // right half blue.
    bitmap.eraseColor(RED);
    for (int y = 0; y < 100; y++) {
      for (int x = 100; x < 200; x++) {
        bitmap.setPixel(x, y, BLUE);
      }
    }
    MapPosVector mapPositions = new MapPosVector();
    ScreenPosVector pixelPositions = new ScreenPosVector();
    for (int i = 0; i < mapPoses.length; i++) {
      mapPositions.add(mapPoses[i]);
      pixelPositions.add(pixels[i]);
    }
    return new BitmapOverlayRasterTileDataSource(0, 5, BitmapUtils.createBitmapFromAndroidBitmap(bitmap), projection, mapPositions, pixelPositions);
  }

  @Test
  public void f16BitmapOverlayPlacedByControlPoints() {
    Projection projection = new EPSG3857();
    // The bitmap (200x100, its left half red) covers the north-west quarter of the world, tile 0/0 at zoom 1.
    BitmapOverlayRasterTileDataSource three = overlay(projection,
        new MapPos[] {new MapPos(-L, L), new MapPos(0, 0), new MapPos(-L, 0)},
        new ScreenPos[] {new ScreenPos(0, 0), new ScreenPos(200, 100), new ScreenPos(0, 100)});
    MapBounds extent = three.getDataExtent();
    assertEquals(-L, extent.getMin().getX(), 1e-3);
    assertEquals(0, extent.getMin().getY(), 1e-3);
    assertEquals(0, extent.getMax().getX(), 1e-3);
    assertEquals(L, extent.getMax().getY(), 1e-3);
    // The 200-pixel width is stretched over the 256-pixel tile. Tile pixel 10 maps to bitmap
    // column about 8, which is red. Pixel 200 maps to about 156, which is blue.
    android.graphics.Bitmap cut = decode(three.loadTile(new MapTile(0, 0, 1)));
    assertEquals(256, cut.getWidth());
    assertEquals(RED, cut.getPixel(10, 10));
    assertEquals(BLUE, cut.getPixel(200, 10));
    // Beside the bitmap there is no tile.
    assertNull(three.loadTile(new MapTile(1, 1, 1)));

    // Two control points give a similarity, the bitmap's y pointing down.
    BitmapOverlayRasterTileDataSource two = overlay(projection,
        new MapPos[] {new MapPos(1000000, 3000000), new MapPos(3000000, 2000000)},
        new ScreenPos[] {new ScreenPos(0, 0), new ScreenPos(200, 100)});
    // A map offset of (2000000, -1000000) against a pixel offset of (200, 100) gives 10000 m per
    // pixel with y flipped. So the bitmap covers x 1000000 to 3000000 and y 2000000 to 3000000.
    extent = two.getDataExtent();
    assertEquals(2000000, extent.getMin().getY(), 1e-3);
    assertEquals(3000000, extent.getMax().getX(), 1e-3);
    assertEquals(3000000, extent.getMax().getY(), 1e-3);
    // Tile 3/4/3 spans (0, 0)-(L/4, L/4): the bitmap is at pixels (51, 103)-(153, 153).
    cut = decode(two.loadTile(new MapTile(4, 3, 3)));
    // The tile spans L/4 over 256 pixels, about 19568 m per pixel. Tile pixel x 60 is about
    // 1174000 m, bitmap column 17, which is red. Pixel x 145 is about 2837000 m, column 184, which
    // is blue. Row 90 lies above the bitmap's top row 103 and stays transparent 0.
    assertEquals(RED, cut.getPixel(60, 110));
    assertEquals(BLUE, cut.getPixel(145, 145));
    assertEquals(0, cut.getPixel(100, 90));
  }

  @Test
  public void f17OnlineTilesFromTheConfiguredService() {
    RenvinorOnlineTileDataSource source = new RenvinorOnlineTileDataSource("voyager");
    MapTile mapTile = new MapTile(0, 1, 1);
    // Without the renvinor.tiles.url property, the source returns null and makes no request.
    assertNull(source.loadTile(mapTile));
    assertEquals(0, server.requests.get());
    try {
      System.setProperty("renvinor.tiles.url", server.url());
      // With the property set, the first load reaches the server, but voyager/1/0/1 is not there
      // yet, so it gives null. After the file is written, the next load returns it, making 2
      // requests, so the null result was not kept.
      assertNull(source.loadTile(mapTile));
      write("voyager/1/0/1", tile);
      assertArrayEquals(tile, bytes(source.loadTile(mapTile)));
      assertEquals(2, server.requests.get());
    } catch (Exception e) {
      // write throws a checked exception, which is rethrown as an assertion failure because the
      // method declares none.
      throw new AssertionError(e);
    } finally {
      // The property is cleared even on failure, so it does not reach later tests.
      System.clearProperty("renvinor.tiles.url");
    }
  }
}
