/*
 * Builds a small SQLite model database in a temporary folder, adds an NMLModelDbLayer over it to a
 * map renderer and checks which models the layer makes visible as the zoom and the memory limit
 * change. The visible set changes some time after each change, so each expected set of packed
 * tree-and-node ids is awaited through waitFor. A frame is then drawn through a recording GL proxy
 * to see which textures went up and with which filter. Last, a separate NMLModelLayerRenderer3D
 * draws, draws for picking and resolves model 8's proxy from a colour.
 */
package com.renvinor.vectorlayers;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.ContentValues;
import android.database.sqlite.SQLiteDatabase;
import com.google.protobuf.ByteString;
import com.renvinor.components.Components;
import com.renvinor.components.MapPos;
import com.renvinor.components.MutableMapPos;
import com.renvinor.geometry.NMLModel;
import com.renvinor.geometry.VectorElement;
import com.renvinor.log.Log;
import com.renvinor.nml.NMLPackage;
import com.renvinor.nml.NMLPackage.TextureData.Format;
import com.renvinor.nml.NMLPackage.TextureParameters.Filter;
import com.renvinor.projections.EPSG3857;
import com.renvinor.renderers.GLStandIn;
import com.renvinor.renderers.MapRenderer;
import com.renvinor.renderers.NMLModelLayerRenderer3D;
import com.renvinor.renderers.PickingState;
import com.renvinor.style.ModelStyle;
import com.renvinor.style.StyleSet;
import java.io.File;
import java.lang.reflect.Proxy;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.function.BooleanSupplier;
import java.util.stream.Collectors;
import javax.microedition.khronos.opengles.GL10;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

/**
 * E13: 3D models from an SQLite model database: visible models with level of detail by screen
 * size and memory limit, then texture uploads, drawing and picking through the GL stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class NMLModelDbLayerTest {
  /**
   * Gives each test run a fresh folder for the database file and deletes it afterwards.
   */
  @Rule public TemporaryFolder folder = new TemporaryFolder();

  // the models stand at Mercator magnitudes (metres), where a float keeps whole metres only
  static final double X = 10000000, Y = 3000000;

  /**
   * Bounds run from x0 to x1 in x, from -500 to 500 in y, and from an unset min z up to 50, in the
   * same metres as a tile's ±500 m map bounds, so box(-500, 500) covers a whole tile.
   */
  static NMLPackage.Bounds3 box(float x0, float x1) {
    return NMLPackage.Bounds3.newBuilder()
        .setMin(NMLPackage.Vector3.newBuilder().setX(x0).setY(-500))
        .setMax(NMLPackage.Vector3.newBuilder().setX(x1).setY(500).setZ(50)).build();
  }

  /**
   * The footprint is split evenly between mesh and texture by integer division, so 3000 gives 1500
   * + 1500 and an odd 2001 would give 1000 + 1000. Children are the ids of other nodes in the same
   * tree, and a node's model bounds equal its node bounds.
   */
  static NMLPackage.ModelLODTreeNode node(int id, float x0, float x1, int footprint, int... children) {
    NMLPackage.ModelData model = NMLPackage.ModelData.newBuilder().setBounds(box(x0, x1))
        .setMeshFootprint(footprint / 2).setTextureFootprint(footprint / 2).build();
    NMLPackage.ModelLODTreeNode.Builder node = NMLPackage.ModelLODTreeNode.newBuilder()
        .setId(id).setModel(model).setBounds(box(x0, x1));
    for (int child : children) {
      node.addChildren(child);
    }
    return node.build();
  }

  /**
   * Every texture is 2x2, and each levelSizes entry adds one zero-filled mipmap of that many
   * bytes: 12 is 2*2*3 for RGB8, while 16 and 4 are the 2x2 and 1x1 levels of RGBA8.
   */
  static byte[] texture(Format format, Filter filter, int... levelSizes) {
    NMLPackage.TextureData.Builder texture = NMLPackage.TextureData.newBuilder().setFormat(format)
        .setWidth(2).setHeight(2)
        .setParameters(NMLPackage.TextureParameters.newBuilder().setFilter(filter));
    for (int size : levelSizes) {
      texture.addMipmaps(ByteString.copyFrom(new byte[size]));
    }
    return texture.build().toByteArray();
  }

  /**
   * Arguments alternate column name and value, and the ContentValues overload is chosen by the
   * value's runtime type; any other type is cast to String, so a Long here would throw
   * ClassCastException. insertOrThrow makes a rejected row fail the test at once.
   */
  static void insert(SQLiteDatabase db, String table, Object... columnsAndValues) {
    ContentValues values = new ContentValues();
    for (int i = 0; i < columnsAndValues.length; i += 2) {
      Object v = columnsAndValues[i + 1];
      String column = (String) columnsAndValues[i];
      if (v instanceof byte[]) {
        values.put(column, (byte[]) v);
      } else if (v instanceof Double) {
        values.put(column, (Double) v);
      } else if (v instanceof Integer) {
        values.put(column, (Integer) v);
      } else {
        values.put(column, (String) v);
      }
    }
    db.insertOrThrow(table, null, values);
  }

  /**
   * The tile row and its tree share one id, and the tile's map bounds are the 1000 m square
   * centred on (x, Y) at ground height 0.
   */
  static void tile(SQLiteDatabase db, int treeId, double x, byte[] tree) {
    insert(db, "MapTiles", "id", treeId, "modellodtree_id", treeId, "mappos_x", x, "mappos_y", Y,
        "groundheight", 0.0, "mapbounds_x0", x - 500, "mapbounds_x1", x + 500,
        "mapbounds_y0", Y - 500, "mapbounds_y1", Y + 500);
    insert(db, "ModelLODTrees", "id", treeId, "nmlmodellodtree", tree);
  }

  /**
   * Tree 1 at (X, Y): a root of 2000 bytes refined into two halves of 3000 each, with meshes
   * and textures bound per node and two proxies. Tree 2, one root, 1500 m east. Tree 3, 1500 m
   * west, is a corrupt blob.
   */
  String writeDatabase() {
    // The file sits in the rule's temporary folder, so every run starts from an empty database.
    String path = new File(folder.getRoot(), "models.db").getPath();
    SQLiteDatabase db = SQLiteDatabase.openOrCreateDatabase(path, null);
    db.execSQL("CREATE TABLE MapTiles (id INTEGER PRIMARY KEY, modellodtree_id INTEGER, mappos_x REAL,"
        + " mappos_y REAL, groundheight REAL, mapbounds_x0 REAL, mapbounds_x1 REAL, mapbounds_y0 REAL,"
        + " mapbounds_y1 REAL)");
    db.execSQL("CREATE TABLE ModelLODTrees (id INTEGER PRIMARY KEY, nmlmodellodtree BLOB)");
    db.execSQL("CREATE TABLE ModelInfo (model_id INTEGER, modellodtree_id INTEGER, folder TEXT,"
        + " mappos_x REAL, mappos_y REAL, groundheight REAL)");
    db.execSQL("CREATE TABLE ModelLODTreeNodeMeshes (modellodtree_id INTEGER, node_id INTEGER,"
        + " local_id TEXT, mesh_id INTEGER)");
    db.execSQL("CREATE TABLE ModelLODTreeNodeTextures (modellodtree_id INTEGER, node_id INTEGER,"
        + " local_id TEXT, texture_id INTEGER, level INTEGER)");
    db.execSQL("CREATE TABLE Meshes (id INTEGER PRIMARY KEY, nmlmesh BLOB)");
    // Textures has no primary key: a row is found by its id together with its level.
    db.execSQL("CREATE TABLE Textures (id INTEGER, level INTEGER, nmltexture BLOB)");

    // Node 0 is the root and names nodes 1 and 2 as children, which split its x range into two
    // halves.
    tile(db, 1, X, NMLPackage.ModelLODTreeData.newBuilder()
        .addNodes(node(0, -500, 500, 2000, 1, 2))
        .addNodes(node(1, -500, 0, 3000))
        .addNodes(node(2, 0, 500, 3000)).build().toByteArray());
    tile(db, 2, X + 1500, NMLPackage.ModelLODTreeData.newBuilder()
        .addNodes(node(0, -500, 500, 1000)).build().toByteArray());
    // These bytes are not a serialized tree, so loading tree 3 fails; the test expects that
    // failure to be logged and the tree left out.
    tile(db, 3, X - 1500, "not a model tree".getBytes());

    // Both models sit 250.4 m from X with a 0.4 m fraction in y; the pick at the end expects these
    // values back to within 1e-6.
    insert(db, "ModelInfo", "model_id", 7, "modellodtree_id", 1, "folder", "house 7",
        "mappos_x", X - 250.4, "mappos_y", Y + 0.4, "groundheight", 0.0);
    insert(db, "ModelInfo", "model_id", 8, "modellodtree_id", 1, "folder", "house 8",
        "mappos_x", X + 250.4, "mappos_y", Y + 0.4, "groundheight", 0.0);
    // Nodes 0, 1 and 2 each get one mesh, with ids 10, 11 and 12.
    for (int node = 0; node < 3; node++) {
      insert(db, "ModelLODTreeNodeMeshes", "modellodtree_id", 1, "node_id", node, "local_id", "mesh",
          "mesh_id", 10 + node);
      insert(db, "Meshes", "id", 10 + node, "nmlmesh",
          NMLPackage.MeshData.newBuilder().setId("mesh" + node).build().toByteArray());
    }
    // Only the root uses texture 20, so that texture is never uploaded while the halves are shown.
    insert(db, "ModelLODTreeNodeTextures", "modellodtree_id", 1, "node_id", 0, "local_id", "facade",
        "texture_id", 20, "level", 0);
    // Nodes 1 and 2 share texture 21 as facade, and node 2 adds 22 as roof, so the two halves need
    // only two distinct textures.
    insert(db, "ModelLODTreeNodeTextures", "modellodtree_id", 1, "node_id", 1, "local_id", "facade",
        "texture_id", 21, "level", 0);
    insert(db, "ModelLODTreeNodeTextures", "modellodtree_id", 1, "node_id", 2, "local_id", "facade",
        "texture_id", 21, "level", 0);
    insert(db, "ModelLODTreeNodeTextures", "modellodtree_id", 1, "node_id", 2, "local_id", "roof",
        "texture_id", 22, "level", 0);
    insert(db, "Textures", "id", 20, "level", 0, "nmltexture", texture(Format.RGB8, Filter.BILINEAR, 12));
    // 2x2 RGBA with its 1x1 level; 2x2 RGB without mipmaps
    insert(db, "Textures", "id", 21, "level", 0, "nmltexture", texture(Format.RGBA8, Filter.TRILINEAR, 16, 4));
    insert(db, "Textures", "id", 22, "level", 0, "nmltexture", texture(Format.RGB8, Filter.NEAREST, 12));
    // Closing before returning leaves the layer to open the file by its path.
    db.close();
    return path;
  }

  /**
   * Polls every 20 ms for up to 10 s, then asserts once more, so a condition still false at the
   * timeout fails the test instead of passing silently.
   */
  static void waitFor(BooleanSupplier condition) throws InterruptedException {
    long end = System.currentTimeMillis() + 10000;
    while (!condition.getAsBoolean() && System.currentTimeMillis() < end) {
      Thread.sleep(20);
    }
    assertTrue(condition.getAsBoolean());
  }

  /**
   * A null list stays null, which never equals a Set, so waitFor keeps polling until models exist.
   */
  static Set<Long> ids(List<NMLModel> models) {
    return models == null ? null : models.stream().map(NMLModel::getId).collect(Collectors.toSet());
  }

  /**
   * Packs the tree id into the upper 32 bits and the node id into the lower ones: id(1, 2) is
   * 4294967296 + 2 = 4294967298.
   */
  static long id(long tree, int node) {
    return (tree << 32) + node;
  }

  /** A GL stand-in that also notes, per bound texture, the levels given and the min filter. */
  static GL10 recording(Map<Integer, String> uploads) {
    // Each call is noted and then forwarded to the GLStandIn instance, which produces the return
    // value.
    GL10 gl = GLStandIn.create();
    // A one-element array, because the lambda cannot reassign a captured local; it holds the
    // texture bound last.
    int[] bound = new int[1];
    return (GL10) Proxy.newProxyInstance(GL10.class.getClassLoader(), new Class<?>[] {GL10.class},
        (proxy, method, args) -> {
          String name = method.getName();
          if (name.equals("glBindTexture")) {
            // The second argument of glBindTexture is the texture name, and later uploads are
            // filed under it.
            bound[0] = (Integer) args[1];
          } else if (name.equals("glTexImage2D")) {
            // glTexImage2D's arguments 1 to 4 are level, internal format, width and height, so
            // "6408 1:1x1" is an RGBA level 1 of 1x1. A second upload to the same texture is
            // joined with ", ", so a texture sent twice would show its entries twice.
            uploads.merge(bound[0], args[2] + " " + args[1] + ":" + args[3] + "x" + args[4], (a, b) -> a + ", " + b);
          } else if (name.equals("glTexParameterx") && (Integer) args[1] == GL10.GL_TEXTURE_MIN_FILTER) {
            uploads.merge(bound[0], "min " + args[2], (a, b) -> a + ", " + b);
          }
          return method.invoke(gl, args);
        });
  }

  @Test
  public void e13ModelsFromDatabaseLevelOfDetailUploadDrawAndPick() throws Exception {
    // Shows errors in the log, so the failure on tree 3 reaches ShadowLog, where it is checked
    // below.
    Log.setShowError(true);
    Components components = new Components();
    EPSG3857 projection = new EPSG3857();
    // One default ModelStyle serves every model.
    NMLModelDbLayer layer = new NMLModelDbLayer(projection, writeDatabase(),
        new StyleSet<ModelStyle>(ModelStyle.builder().build()));
    MapRenderer renderer = components.mapRenderers.getMapRenderer();
    // A fixed surface size makes the screen size of each tree, and so the level of detail chosen,
    // the same on every run.
    renderer.setSurfaceSize(512, 512);
    MapPos focus = projection.toInternal(X, Y);
    renderer.setCamera(focus, 14, 0, 90);
    components.layers.addLayer(layer);

    // zoom 14: both trees are small on screen, so their roots; the corrupt tree is reported and
    // left out
    waitFor(() -> Set.of(id(1, 0), id(2, 0)).equals(ids(layer.getVisibleElements())));
    // The message is matched on its prefix only, so any detail that follows it may change.
    assertTrue(ShadowLog.getLogs().stream()
        .anyMatch(l -> l.msg.startsWith("NMLModelDbLayer: Failed to load model LOD tree!")));

    // zoom 17: tree 1 fills the view and is refined into its halves; tree 2 is out of view
    renderer.setCamera(focus, 17, 0, 90);
    waitFor(() -> Set.of(id(1, 1), id(1, 2)).equals(ids(layer.getVisibleElements())));
    // The right half reports the root as its only parent, the node it refines.
    NMLModel half = layer.getVisibleElements().stream().filter(m -> m.getId() == id(1, 2)).findFirst().get();
    assertArrayEquals(new long[] {id(1, 0)}, half.getParentIds());

    // the halves' 6000 bytes do not fit 5000, so the root stays
    layer.setMemoryLimit(5000);
    // Only the limit changed and the camera did not move, so the renderer is told the frustum
    // changed to make the layer pick its models again.
    renderer.frustumChanged();
    waitFor(() -> Set.of(id(1, 0)).equals(ids(layer.getVisibleElements())));
    // 20 MiB holds both halves again, so the refined set comes back.
    layer.setMemoryLimit(20 * 1024 * 1024);
    renderer.frustumChanged();
    waitFor(() -> Set.of(id(1, 1), id(1, 2)).equals(ids(layer.getVisibleElements())));

    // a frame synchronizes the model layer: the halves' two textures go up once each, every mip
    // level in its own size, filtered by whether it has mipmaps
    Map<Integer, String> uploads = new HashMap<>();
    GL10 gl = recording(uploads);
    // The layer's textures are sent to the GL during the frame, through the recording proxy.
    renderer.onDrawFrame(gl);
    // Values are compared as a set because texture names vary. Texture 21 is RGBA8 (6408) with
    // levels 0 and 1 and trilinear filtering, giving GL_LINEAR_MIPMAP_LINEAR; texture 22 is RGB8
    // (6407) with one level, giving GL_NEAREST. Texture 20 is absent because the root is not
    // visible.
    assertEquals(Set.of("6408 0:2x2, 6408 1:1x1, min " + GL10.GL_LINEAR_MIPMAP_LINEAR,
        "6407 0:2x2, min " + GL10.GL_NEAREST), new HashSet<>(uploads.values()));

    // drawing and picking: the vertex-id colour of model 8 gives its proxy, at its stored place
    NMLModelLayerRenderer3D modelRenderer = new NMLModelLayerRenderer3D(layer);
    // Must run before drawing so the renderer holds the layer's current models.
    modelRenderer.synchronize(gl);
    assertTrue(modelRenderer.isSynchronized());
    MutableMapPos camera = new MutableMapPos();
    MapPos cameraPos = renderer.getCameraPos();
    // Copies the camera position into a mutable position that draw and drawPicking take.
    camera.setCoords(cameraPos.x, cameraPos.y, cameraPos.z);
    modelRenderer.draw(gl, camera);
    PickingState picking = new PickingState();
    modelRenderer.drawPicking(gl, camera, picking);
    // Byte -1 stands for 0xff as unsigned. The second colour carries 8, house 8's model_id, and
    // the picked element is a model proxy.
    VectorElement picked = picking.pick(gl, new byte[] {0, 0, 1, -1}, new byte[] {0, 0, 8, -1});
    MapPos pos = ((NMLModel.Proxy) picked).getMapPos();
    // The 1e-6 tolerance shows the stored double position comes back; a float at 1e7 m would have
    // lost the 0.4.
    assertEquals(X + 250.4, pos.x, 1e-6);
    assertEquals(Y + 0.4, pos.y, 1e-6);
    // Frees the renderer's GL resources through the same GL.
    modelRenderer.dispose(gl);
  }
}
