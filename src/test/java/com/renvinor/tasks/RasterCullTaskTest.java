package com.renvinor.tasks;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import com.renvinor.components.Components;
import com.renvinor.components.MapPos;
import com.renvinor.components.MapTile;
import com.renvinor.components.MapTileQuadTreeNode;
import com.renvinor.components.TexCoordsQuadTreeNode;
import com.renvinor.projections.EPSG3857;
import com.renvinor.rasterlayers.RasterLayer;
import com.renvinor.rasterlayers.RasterLayer.TileDrawData;
import com.renvinor.renderers.GLStandIn;
import com.renvinor.renderers.MapRenderer;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import javax.microedition.khronos.opengles.GL10;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * E5: the renderer's camera change starts a raster cull pass, which draws and loads the visible
 * tiles of each visible raster layer. At zoom 2 on a 256 px square surface, with the focus just
 * right of and above the centre, the visible tiles are the zoom-2 tiles (2,1), (1,1), (2,2) and
 * (1,2), with the quadtree ids 12, 7, 13 and 18; their zoom-1 parents have the ids 2, 1, 3, 4.
 */
@RunWith(RobolectricTestRunner.class)
public class RasterCullTaskTest {
  @Rule public TemporaryFolder folder = new TemporaryFolder();

  /** A tile layer as a library user writes one: it records the tiles it is asked to fetch. */
  static class TileLayer extends RasterLayer {
    final List<MapTile> fetched = new CopyOnWriteArrayList<MapTile>();

    TileLayer(int id) {
      super(new EPSG3857(), 0, 18, id, null);
    }

    public void fetchTile(MapTile tile) {
      fetched.add(tile);
    }

    public void flush() {
    }

    void hide() {
      // Cull passes skip a layer whose visible flag is false, which leaves its last drawn list in
      // place.
      visible = false;
    }
  }

  Components components;
  MapRenderer renderer;
  GL10 gl = GLStandIn.create();
  long passes;

  @Before
  public void camera() throws Exception {
    components = new Components();
    renderer = components.mapRenderers.getMapRenderer();
    renderer.setSurfaceSize(256, 256);
    renderer.setCamera(new MapPos(10000, 10000), 2, 0, 90);
    // setSurfaceSize and setCamera each start a pass. Later waits add to this running total.
    passes = 2;
    awaitPasses();
  }

  /** Waits until every cull pass started so far has run on the raster pool. */
  void awaitPasses() throws InterruptedException {
    long end = System.currentTimeMillis() + 10000;
    // Polls for up to 10 s. The assert below fails if the passes never finished.
    while (components.rasterTaskPool.getCompletedTaskCount() < passes && System.currentTimeMillis() < end) {
      Thread.sleep(10);
    }
    // Exact equality also fails if an unexpected extra pass ran.
    assertEquals(passes, components.rasterTaskPool.getCompletedTaskCount());
  }

  /** Adds the layer as base layer, which starts one pass, and waits for it. */
  void addAndCull(TileLayer layer) throws InterruptedException {
    components.layers.setBaseLayer(layer);
    passes++;
    awaitPasses();
  }

  static List<Long> ids(List<MapTile> tiles) {
    List<Long> ids = new ArrayList<Long>();
    for (MapTile tile : tiles) {
      ids.add(tile.id);
    }
    return ids;
  }

  static byte[] png() {
    ByteArrayOutputStream out = new ByteArrayOutputStream();
    // Cache entries hold encoded tile bytes, so an 8x8 blank PNG is enough to decode into a
    // texture.
    Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
    return out.toByteArray();
  }

  @Test
  public void e5VisibleTilesAreFetchedNearestFirst() throws Exception {
    TileLayer layer = new TileLayer(0);
    addAndCull(layer);

    // Fetches come nearest to the focus first. The focus sits right of and above the centre, so
    // (2,1) is first.
    assertEquals(List.of(12L, 7L, 13L, 18L), ids(layer.fetched));
    MapTile nearest = layer.fetched.get(0);
    assertEquals(2, nearest.x);
    assertEquals(1, nearest.y);
    assertEquals(2, nearest.zoom);
    for (int i = 1; i < layer.fetched.size(); i++) {
      assertTrue(((MapTileQuadTreeNode) layer.fetched.get(i - 1)).distance
          <= ((MapTileQuadTreeNode) layer.fetched.get(i)).distance);
    }
    // nothing is a texture yet, so nothing is drawn
    assertEquals(List.of(), layer.getNewVisibleTiles());
  }

  @Test
  public void e5CachedTilesAreDecodedIntoTexturesAndNotFetched() throws Exception {
    TileLayer layer = new TileLayer(1);
    // Cache keys are this offset plus the tile id. The last assert below checks that the bare id
    // 12 stays empty.
    long offset = layer.getTileIdOffset();
    components.compressedMemoryCache.add(offset + 12, png());
    // The path must be set before anything is added to the persistent cache.
    components.options.setPersistentCachePath(new File(folder.getRoot(), "cache.db").getPath());
    components.persistentCache.add(offset + 7, png());
    addAndCull(layer);

    // Tile 12 comes from the memory cache and 7 from the persistent cache, so only 13 and 18 are
    // fetched.
    assertEquals(List.of(13L, 18L), ids(layer.fetched));
    // the next frames upload the decoded tiles, one a frame
    renderer.onDrawFrame(gl);
    renderer.onDrawFrame(gl);
    assertNotEquals(0, components.textureMemoryCache.get(offset + 12));
    assertNotEquals(0, components.textureMemoryCache.get(offset + 7));
    assertEquals(0, components.textureMemoryCache.get(12));
  }

  @Test
  public void e5CachedParentIsDrawnForAMissingChildAndAnInvisibleLayerKeepsItsList() throws Exception {
    TileLayer layer = new TileLayer(0);
    // the zoom-1 tile 2 (top right) is a texture, and so is the zoom-2 tile 13 itself
    components.textureMemoryCache.add(2, Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888));
    components.textureMemoryCache.add(13, Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888));
    // Two frames upload the two bitmaps before the cull runs. The keys are bare ids because this
    // layer is looked up by plain tile ids.
    renderer.onDrawFrame(gl);
    renderer.onDrawFrame(gl);
    addAndCull(layer);

    // tile 12 is the bottom left child of tile 2: tile 2 is drawn over 12's square with the
    // bottom left quarter of its texture
    List<TileDrawData> drawn = layer.getNewVisibleTiles();
    // Tile 12 is drawn through its parent 2 and tile 13 as itself. Tiles 7 and 18 have nothing
    // cached and are not drawn.
    assertEquals(2, drawn.size());
    TileDrawData parent = drawn.get(0);
    MapTileQuadTreeNode tile = (MapTileQuadTreeNode) layer.fetched.get(0);
    assertEquals(2, parent.fullTileId);
    // The parent is drawn exactly over the child's square.
    assertEquals(tile.minX, parent.minX, 0);
    assertEquals(tile.maxY, parent.maxY, 0);
    assertEquals(new TexCoordsQuadTreeNode().getChild(MapTileQuadTreeNode.BOTTOM_LEFT).texBuf, parent.texBuf);
    assertEquals(13, drawn.get(1).fullTileId);
    // a tile drawn as itself is not fetched
    assertEquals(List.of(12L, 7L, 18L), ids(layer.fetched));

    layer.hide();
    // A zoom change starts one more pass.
    renderer.setCamera(new MapPos(10000, 10000), 3, 0, 90);
    passes++;
    awaitPasses();
    // The hidden layer keeps the very same list instance and fetches nothing new.
    assertSame(drawn, layer.getNewVisibleTiles());
    assertEquals(3, layer.fetched.size());
  }
}
