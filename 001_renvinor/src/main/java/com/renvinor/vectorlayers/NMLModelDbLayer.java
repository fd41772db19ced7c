/*
 * Streams 3D models for an EPSG3857 map from a read-only SQLite database and picks, for each view,
 * which level-of-detail nodes to show. On each cull update at or above the minimum zoom, a
 * background task queries the map tiles overlapping the view and loads or reuses each tile's LOD
 * tree. It then walks the trees from their roots in order of projected screen size, culling
 * against the view frustum and refining into children while the summed mesh and texture footprint
 * stays within the memory limit. The chosen nodes become NMLModel instances whose meshes and
 * textures are fetched from the database or reused from the previous update. The trees, models,
 * meshes and textures in use are rebuilt into fresh maps each update, so those the current view
 * does not use are dropped.
 */
package com.renvinor.vectorlayers;

import android.annotation.SuppressLint;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.google.protobuf.InvalidProtocolBufferException;
import com.renvinor.components.Envelope;
import com.renvinor.components.MapPos;
import com.renvinor.geometry.NMLModel;
import com.renvinor.log.Log;
import com.renvinor.nml.NMLPackage;
import com.renvinor.projections.EPSG3857;
import com.renvinor.projections.Projection;
import com.renvinor.style.ModelStyle;
import com.renvinor.style.StyleSet;
import com.renvinor.tasks.Task;
import com.renvinor.ui.DefaultLabel;
import com.renvinor.ui.Label;
import com.renvinor.utils.Frustum;
import com.renvinor.utils.IntHashMap;
import com.renvinor.utils.LongArrayList;
import com.renvinor.utils.LongHashMap;
import com.renvinor.utils.Matrix;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.PriorityQueue;

public class NMLModelDbLayer extends NMLModelLayer {
	/**
	 * One database row of MapTiles: the tile id, the anchor position with ground height as z, and
	 * the id of the LOD tree placed there.
	 */
	protected static class MapTile {
		public final long id;
		public final MapPos mapPos;
		public final long lodTreeId;
		
		public MapTile(long id, MapPos mapPos, long lodTreeId) {
			this.id = id;
			this.mapPos = mapPos;
			this.lodTreeId = lodTreeId;
		}
	}

	/**
	 * Binds a database mesh id to the local name under which the model receives it through
	 * setMesh.
	 */
	protected static class MeshBinding {
		public final long meshId;
		public final String localId;
		
		public MeshBinding(long meshId, String localId) {
			this.meshId = meshId;
			this.localId = localId;
		}
	}
	
	/**
	 * Binds a database texture id to the local name used by setTexture; the level is read from the
	 * database but not consulted when fetching.
	 */
	protected static class TextureBinding {
		public final long textureId;
		public final int level;
		public final String localId;
		
		public TextureBinding(long textureId, int level, String localId) {
			this.textureId = textureId;
			this.level = level;
			this.localId = localId;
		}
	}
	
	/**
	 * A parsed LOD tree plus everything fetched with it: per-node mesh and texture bindings,
	 * proxies keyed by model id, and a child-to-parent map. modelMap and drawList change on every
	 * update, while the other fields are fixed at construction.
	 */
	protected static class ModelLODTree {
		final long id;
		final MapPos mapPos;
		final NMLPackage.ModelLODTreeData lodTree;
		final IntHashMap<List<MeshBinding>> nodeMeshBindingMap; 
		final IntHashMap<List<TextureBinding>> nodeTextureBindingMap; 
		final Map<Integer, NMLModel.Proxy> proxyMap;
		final IntHashMap<Integer> parentIdMap;
		IntHashMap<NMLModel> modelMap = new IntHashMap<NMLModel>();
		List<ModelLODNode> drawList = new ArrayList<ModelLODNode>();
	
		public ModelLODTree(long id, MapPos mapPos, NMLPackage.ModelLODTreeData lodTree, IntHashMap<List<MeshBinding>> nodeMeshBindingMap, IntHashMap<List<TextureBinding>> nodeTextureBindingMap, Map<Integer, NMLModel.Proxy> proxyMap) {
			this.id = id;
			this.mapPos = mapPos;
			this.lodTree = lodTree;
			this.nodeMeshBindingMap = nodeMeshBindingMap;
			this.nodeTextureBindingMap = nodeTextureBindingMap;
			this.proxyMap = proxyMap;
			
			// Builds the reverse of the children lists so ancestors can be walked upward. If a
			// child value appears under two nodes, the later node wins.
			this.parentIdMap = new IntHashMap<Integer>();
			for (int nodeIndex = 0; nodeIndex < lodTree.getNodesCount(); nodeIndex++) {
				NMLPackage.ModelLODTreeNode node = lodTree.getNodes(nodeIndex);
				for (int childIndex = 0; childIndex < node.getChildrenCount(); childIndex++) {
					parentIdMap.put(node.getChildren(childIndex), nodeIndex);
				}
			}
		}
	}

	/**
	 * One candidate node during LOD selection. It carries its world-space bounds for frustum tests
	 * and its projected size for ordering and refinement.
	 */
	private static class ModelLODNode {
		final ModelLODTree lodTree;
		final NMLPackage.ModelLODTreeNode lodNode;
		final List<MeshBinding> meshBindings;
		final List<TextureBinding> textureBindings;
		final double[] bounds;
		final double[] transform;
		final float[] modelViewProjection;
		final float screenSize;

		ModelLODNode(ModelLODTree lodTree, NMLPackage.ModelLODTreeNode lodNode, double[] transform, float[] modelViewProjection) {
			this.lodTree = lodTree;
			this.lodNode = lodNode;
			// These lists are null when the node has no bindings, which the loading phase checks
			// before loading.
			this.meshBindings = lodTree.nodeMeshBindingMap.get(lodNode.getId());
			this.textureBindings = lodTree.nodeTextureBindingMap.get(lodNode.getId());
			// World bounds come from the node's model bounds, while the screen size below is
			// measured from the node's own bounds.
			this.bounds = NMLModelDbLayer.computeBoundingBox(lodNode.getModel().getBounds(), transform);
			this.transform = transform;
			this.modelViewProjection = modelViewProjection;
			this.screenSize = NMLModelDbLayer.computeScreenSize(lodNode.getBounds(), modelViewProjection);
		}

		/**
		 * The node's cost against maxMemorySize: its mesh footprint plus its texture footprint.
		 */
		int getMemorySize() {
			return lodNode.getModel().getMeshFootprint() + lodNode.getModel().getTextureFootprint(); 
		}
		
		long getModelId() {
			return NMLModelDbLayer.encodeModelIdIndex(lodTree.id, lodNode.getId());
		}
		
		/**
		 * Walks parentIdMap twice. The first pass counts ancestors to size the array and the
		 * second fills it, nearest parent first and root last. For example, node 4 with parent 1
		 * and grandparent 0 gives [encode(tree,1), encode(tree,0)]. A root node gets an empty
		 * array.
		 */
		long[] getParentModelIds() {
			long[] parentModelIds = null;
			for (int pass = 0; pass < 2; pass++) {
				int idx = 0;
				int nodeId = lodNode.getId();
				for (;;) {
					Integer parentId = lodTree.parentIdMap.get(nodeId);
					if (parentId == null) {
						break;
					}
					if (pass != 0) {
						parentModelIds[idx] = NMLModelDbLayer.encodeModelIdIndex(lodTree.id, parentId);
					}
					idx++;
					nodeId = parentId;
				}
				if (pass == 0) {
					parentModelIds = new long[idx];
				}
			}
			return parentModelIds;
		}
	}

	/**
	 * Negates the float order so that a PriorityQueue polls the largest on-screen node first.
	 */
	private static class ScreenSizeComparator implements Comparator<ModelLODNode> {
		public int compareScreenSize(ModelLODNode a, ModelLODNode b) {
			return -Float.compare(a.screenSize, b.screenSize);
		}

		public int compare(ModelLODNode a, ModelLODNode b) {
			return compareScreenSize(a, b);
		}
	}
	
	/**
	 * Minimum gap between interim visible-list publications while data is still loading, so partly
	 * loaded results appear during long loads.
	 */
	private static final int VISIBLE_LIST_UPDATE_INTERVAL = 1000; // ms
	
	protected int minZoom;
	protected StyleSet<ModelStyle> styleSet;
	private final SQLiteDatabase db;
	/**
	 * Default budget of 20 MiB, compared against the summed mesh and texture footprints of all
	 * selected nodes.
	 */
	private int maxMemorySize = 20 * 1024 * 1024;
	private float lodResolutionFactor = 1.0f;
	/**
	 * Keyed by LOD tree id; each update replaces it with a map holding only the trees seen in that
	 * view.
	 */
	private LongHashMap<ModelLODTree> modelLODTreeMap = new LongHashMap<ModelLODTree>();
	/**
	 * Keyed by mesh id and shared across all trees, so a mesh used by several nodes is loaded once
	 * per update.
	 */
	private LongHashMap<NMLModel.Mesh> meshMap = new LongHashMap<NMLModel.Mesh>();
	private LongHashMap<NMLModel.Texture> textureMap = new LongHashMap<NMLModel.Texture>();
	private static ScreenSizeComparator screenSizeComparator = new ScreenSizeComparator();

	/**
	 * Creates vector layer based on map stored in sqlite database.
	 * @param projection Base projection of the vector layer. Must be EPSG3857.
	 * @param databasePath Name of the file to be used.
	 * @param styleSet Style set that will be used to render vector objects.
	 * @throws IOException if the database can not be opened.
	 */
	public NMLModelDbLayer(Projection projection, String databasePath, StyleSet<ModelStyle> styleSet) throws IOException {
		super(projection);
		// Tile anchors and the world-width wraparound in fetchMapTiles assume this projection.
		if (!(projection instanceof EPSG3857)) {
			throw new UnsupportedOperationException("Projection must be EPSG3857");
		}
		this.styleSet = styleSet;
		this.minZoom = styleSet.getFirstNonNullZoomStyleZoom();
		try {
			// Opened read-only without localized collators; any failure is rethrown as IOException
			// carrying the path and the cause's message.
			this.db = SQLiteDatabase.openDatabase(databasePath, null, SQLiteDatabase.NO_LOCALIZED_COLLATORS | SQLiteDatabase.OPEN_READONLY);
		} catch (Exception e) {
			throw new IOException("Can not open " + databasePath + ", " + e.getMessage());
		}
	}

	/**
	 * Creates vector layer based on map stored in sqlite database.
	 * @param projection Base projection of the vector layer. Must be EPSG3857.
	 * @param database Database that will be used as data source.
	 * @param styleSet Style set that will be used to render vector objects.
	 */
	protected NMLModelDbLayer(Projection projection, SQLiteDatabase database, StyleSet<ModelStyle> styleSet) {
		super(projection);
		if (!(projection instanceof EPSG3857)) {
			throw new UnsupportedOperationException("Projection must be EPSG3857");
		}
		this.styleSet = styleSet;
		this.minZoom = styleSet.getFirstNonNullZoomStyleZoom();
		this.db = database;
	}

	/**
	 * Sets the memory limit for loaded LOD nodes.
	 * @param maxMemorySize maximum memory size.
	 */
	public void setMemoryLimit(int maxMemorySize) {
		this.maxMemorySize = maxMemorySize;
	}

	/**
	 * Sets LOD update threshold. LOD level will be increased if resolution exceeds threshold multiplied by this factor.
	 * @param factor factor for LOD resolution computation.
	 */
	public void setLODResolutionFactor(float factor) {
		// Negative factors are clamped to 0. A factor of 0 makes screenSize * factor never exceed
		// 2, so no node is ever refined past its root.
		this.lodResolutionFactor = Math.max(0.0f, factor);
	}

	/**
	 * Content comes only from the database, so the editing operations are unsupported.
	 */
	public void clear() {
		throw new UnsupportedOperationException();
	}

	public void add(NMLModel element) {
		throw new UnsupportedOperationException();
	}

	public void remove(NMLModel element) {
		throw new UnsupportedOperationException();
	}

	public void calculateVisibleElements(CullState cullState) {
		// Below the first styled zoom, all cached data is dropped and nothing is shown; otherwise
		// the update runs as a task.
		if (cullState.zoom < minZoom) {
			clearCaches();
		} else {
			executeVisibilityCalculationTask(new NMLModelCalcVisibleTask(cullState));
		}
	}

	protected Label createLabel(String text) {
		// A null folder gives no label; otherwise the folder text becomes the label's first text
		// with an empty second text.
		if (text != null) {
			return new DefaultLabel(text, "");
		}
		return null;
	}
	
	/**
	 * Synchronized with updateVisibleTrees so a clear cannot interleave with the map swaps of an
	 * update.
	 */
	private synchronized void clearCaches() {
		modelLODTreeMap.clear();
		meshMap.clear();
		textureMap.clear();
		setVisibleElementsList(null);
	}

	/**
	 * Runs in three phases: load trees for the view, select LOD nodes within the memory budget,
	 * then build models and load their data. Synchronized so concurrent tasks apply their map
	 * swaps one at a time.
	 */
	private synchronized void updateVisibleTrees(CullState cullState) {
		long t0 = System.currentTimeMillis();

		// Load LOD trees
		Envelope env = cullState.envelope;
		MapPos box0 = projection.fromInternal(env.getMinX(), env.getMinY());
		MapPos box1 = projection.fromInternal(env.getMaxX(), env.getMaxY());

		// Old trees are passed in so that trees still in view are reused rather than parsed again.
		LongHashMap<ModelLODTree> oldModelLODTreeMap = modelLODTreeMap;
		LongHashMap<ModelLODTree> newModelLODTreeMap = new LongHashMap<ModelLODTree>();
		loadModelLODTrees(oldModelLODTreeMap, newModelLODTreeMap, box0, box1);
		modelLODTreeMap = newModelLODTreeMap;
		
		long t1 = System.currentTimeMillis();
		Log.debug("NMLModelDbLayer: time for loading LOD trees " + (t1 - t0) + "ms");
		
		// Compute visible LOD nodes. Process view frustum as well
		Frustum frustum = new Frustum();
		frustum.update(cullState.projection, cullState.modelview);
		
		PriorityQueue<ModelLODNode> queue = new PriorityQueue<ModelLODNode>(modelLODTreeMap.size() + 1, screenSizeComparator);
		double[] doubleModelview = new double[16];
		// The tree transform is in double, so the modelview is widened and the product taken in
		// double before narrowing to float for the projection multiply.
		Matrix.floatToDoubleM(doubleModelview, 0, cullState.modelview, 0);
		float[] modelview = new float[16];
		double[] tmp = new double[16];
		for (ModelLODTree lodTree : modelLODTreeMap.values()) {
			lodTree.drawList.clear();
			// An empty tree has no root node, so getNodes(0) would fail.
			if (lodTree.lodTree.getNodesCount() == 0) {
				// No model
				continue;
			}
			
			NMLPackage.ModelLODTreeNode rootNode = lodTree.lodTree.getNodes(0);
			double[] transform = projection.internalTransformationMatrix(lodTree.mapPos.x, lodTree.mapPos.y, lodTree.mapPos.z);
			
			Matrix.multiplyMM(tmp, 0, doubleModelview, 0, transform, 0);
			Matrix.doubleToFloatM(modelview, 0, tmp, 0);
			float[] modelViewProjection = new float[16];
			Matrix.multiplyMM(modelViewProjection, 0, cullState.projection, 0, modelview, 0);
			
			// Each non-empty tree adds only its root. Children enter later, during refinement.
			queue.add(new ModelLODNode(lodTree, rootNode, transform, modelViewProjection));
		}
		
		int totalMemory = 0;
		PriorityQueue<ModelLODNode> culledQueue = new PriorityQueue<ModelLODNode>(queue.size() * 8 + 1, screenSizeComparator);
		// Roots come out largest first, so when one exceeds the budget the loop stops and that
		// root and every smaller one are dropped. With a 20 MiB budget and roots of 8, 9 and 5
		// MiB, the first two fit at 17 MiB and the third would reach 22, so it and all after it
		// are skipped.
		while (!queue.isEmpty()) {
			ModelLODNode next = queue.poll();
			
			// View frustum culling
			double[] bounds = next.bounds;
			// A zero result means the world-space box lies fully outside the frustum.
			if (frustum.cuboidIntersects(bounds[0], bounds[1], bounds[2], bounds[3], bounds[4], bounds[5]) == 0) {
				continue;
			}

			// Nodes are sorted by decreasing screen size. Quit when first node with invalid memory size is seen.
			if (totalMemory + next.getMemorySize() > maxMemorySize) {
				break;
			}

			culledQueue.add(next);
			totalMemory += next.getMemorySize();
		}

		List<ModelLODNode> nextLevel = new ArrayList<ModelLODNode>(8);
		while (!culledQueue.isEmpty()) {
			ModelLODNode next = culledQueue.poll();
			
			// Refines when the projected size, scaled by the factor, exceeds 2, the full span of
			// the -1..1 screen range after perspective divide, and the node has children.
			if (next.screenSize * lodResolutionFactor > 2.0f && next.lodNode.getChildrenCount() > 0) {
				// Test children
				nextLevel.clear();
				// Trades the parent for its children: the parent's cost is removed and each child
				// in the frustum is added. With 15 MiB in use, a 3 MiB parent and two 4 MiB
				// children, the total becomes 20 MiB, which fits a 20 MiB budget.
				int nextLevelMemory = totalMemory - next.getMemorySize();
				for (int i = 0; i < next.lodNode.getChildrenCount(); i++) {
					int nodeId = next.lodNode.getChildren(i);
					NMLPackage.ModelLODTreeNode childNode = next.lodTree.lodTree.getNodes(nodeId);
					// Children share the parent's tree frame, so its transform and matrix are
					// reused as is.
					ModelLODNode childLODNode = new ModelLODNode(next.lodTree, childNode, next.transform, next.modelViewProjection);
					
					// View frustum culling
					double[] bounds = childLODNode.bounds;
					if (frustum.cuboidIntersects(bounds[0], bounds[1], bounds[2], bounds[3], bounds[4], bounds[5]) == 0) {
						continue;
					}
					nextLevel.add(childLODNode);
					nextLevelMemory += childLODNode.getMemorySize();
				}
				
				// On success the children re-enter the queue to be refined in turn. If every child
				// was culled, the list is empty and the parent is not drawn either.
				if (nextLevelMemory <= maxMemorySize) {
					culledQueue.addAll(nextLevel);
					totalMemory = nextLevelMemory;
					continue;
				}
			}
			// Reached when the node is small enough or its children do not fit; the node is drawn
			// at this level.
			next.lodTree.drawList.add(next);
		}
		
		long t2 = System.currentTimeMillis();
		Log.debug("NMLModelDbLayer: time for calculating LOD nodes " + (t2 - t1) + "ms");
		
		// Load visible LOD tree nodes
		long lastListUpdate = System.currentTimeMillis();
		LongHashMap<NMLModel.Mesh> newMeshMap = new LongHashMap<NMLModel.Mesh>();
		LongHashMap<NMLModel.Texture> newTextureMap = new LongHashMap<NMLModel.Texture>();
		for (ModelLODTree lodTree : modelLODTreeMap.values()) {
			IntHashMap<NMLModel> newModelMap = new IntHashMap<NMLModel>();
			for (ModelLODNode next : lodTree.drawList) {
				
				int index = next.lodNode.getId();
				// Create new model node if it is not loaded yet.
				NMLModel model = lodTree.modelMap.get(index);
				if (model == null) {
					// The model id packs the tree id with the node id, and the parent ids list its
					// ancestors encoded the same way.
					model = new NMLModel(lodTree.mapPos, null, styleSet, next.lodNode.getModel(), lodTree.proxyMap, next.getModelId(), next.getParentModelIds(), null);
					model.attachToLayer(this);
				}
				// Load meshes and textures
				if (next.meshBindings != null) {
					loadMeshes(model, meshMap, newMeshMap, next.meshBindings);
				}
				if (next.textureBindings != null) {
					loadTextures(model, textureMap, newTextureMap, next.textureBindings);
				}

				model.setActiveStyle(cullState.zoom);
				newModelMap.put(index, model);
			}
			// drawList is only a scratch list between selection and loading, so it is emptied once
			// consumed.
			lodTree.drawList.clear();
			lodTree.modelMap = newModelMap;

			// Publishes interim results between trees if more than the interval has passed, so
			// long loads show progress.
			if (lastListUpdate + VISIBLE_LIST_UPDATE_INTERVAL < System.currentTimeMillis()) {
				// Update visible elements so far
				updateVisibleElementsList();
				lastListUpdate = System.currentTimeMillis();
			}
		}
		meshMap = newMeshMap;
		textureMap = newTextureMap;

		long t3 = System.currentTimeMillis();
		Log.debug("NMLModelDbLayer: time for loading new data " + (t3 - t2) + "ms");
		
		// Update visible elements
		updateVisibleElementsList();
	}

	/**
	 * Gathers the current models of every loaded tree into one list; the size hint counts trees,
	 * not models.
	 */
	private void updateVisibleElementsList() {
		List<NMLModel> visibleList = new ArrayList<NMLModel>(modelLODTreeMap.size() + 1);
		for (ModelLODTree lodTree : modelLODTreeMap.values()) {
			visibleList.addAll(lodTree.modelMap.values());
		}
		setVisibleElementsList(visibleList);
	}
	
	protected List<MapTile> fetchMapTiles(MapPos box0, MapPos box1) {
		String minX = Double.toString(box0.x);
		String minY = Double.toString(box0.y);
		String maxX = Double.toString(box1.x);
		String maxY = Double.toString(box1.y);
		// The world width is added to and subtracted from the query box so tiles on neighbouring
		// world copies across the date line also match.
		String baseLayerWidth = Double.toString(projection.getBounds().getWidth());
		
		List<MapTile> mapTiles = new ArrayList<MapTile>();
		// Each OR branch is a standard interval overlap test (tile x1 >= box minX and tile x0 <=
		// box maxX) against the box unshifted, shifted right and shifted left, combined with a
		// plain y overlap test.
		Cursor c = db.rawQuery(
				"SELECT id, modellodtree_id, mappos_x, mappos_y, groundheight FROM MapTiles "
						+ "WHERE ((mapbounds_x1>=? AND mapbounds_x0<=?)"
						+ " OR (mapbounds_x1>=?+" + baseLayerWidth + " AND mapbounds_x0<=?+" + baseLayerWidth + ")"
						+ " OR (mapbounds_x1>=?-" + baseLayerWidth + " AND mapbounds_x0<=?-" + baseLayerWidth + "))"
						+ " AND (mapbounds_y1>=? AND mapbounds_y0<=?)",
				new String[] { minX, maxX, minX, maxX, minX, maxX, minY, maxY });
		if (c.moveToFirst()) {
			do {
				int idx = 0;
				long id = c.getLong(idx++);
				long lodTreeId = c.getLong(idx++);
				double mapPos_x = c.getDouble(idx++);
				double mapPos_y = c.getDouble(idx++);
				double groundHeight = c.getDouble(idx++);
				MapPos mapPos = new MapPos(mapPos_x, mapPos_y, groundHeight);
				mapTiles.add(new MapTile(id, mapPos, lodTreeId));
			} while (c.moveToNext());
		}
		c.close();
		return mapTiles;
	}

	@SuppressLint("UseSparseArrays")
	protected ModelLODTree fetchModelLODTree(MapTile mapTile) {
		NMLPackage.ModelLODTreeData lodTree = null;
		Cursor c = db.rawQuery(
				"SELECT id, nmlmodellodtree FROM ModelLODTrees WHERE id=?",
				new String[] { Long.toString(mapTile.lodTreeId) });
		if (c.moveToFirst()) {
			try {
				// Column 0 is the id, which is already known, so only the blob in column 1 is
				// read.
				byte[] nmlModelLODTree = c.getBlob(1);
				lodTree = NMLPackage.ModelLODTreeData.parseFrom(nmlModelLODTree);
			} catch (InvalidProtocolBufferException e) {
				Log.error("NMLModelDbLayer: Failed to load model LOD tree! " + e.getMessage());
			}
		}
		c.close();
		
		if (lodTree == null) {
			return null;
		}
		
		Map<Integer, NMLModel.Proxy> lodNodeIdModelMap = new HashMap<Integer, NMLModel.Proxy>();
		c = db.rawQuery(
				"SELECT model_id, folder, mappos_x, mappos_y, groundheight FROM ModelInfo WHERE modellodtree_id=?",
				new String[] { Long.toString(mapTile.lodTreeId) });
		if (c.moveToFirst()) {
			do {
				int idx = 0;
				int modelId = c.getInt(idx++);
				String folder = c.getString(idx++);
				double mapPos_x = c.getDouble(idx++);
				double mapPos_y = c.getDouble(idx++);
				double groundHeight = c.getDouble(idx++);
				MapPos mapPos = new MapPos(mapPos_x, mapPos_y, groundHeight);
				
				Label label = createLabel(folder);
				// Each model info row becomes a proxy attached to this layer and keyed by model
				// id. A duplicate model id replaces the earlier proxy.
				NMLModel.Proxy proxy = new NMLModel.Proxy(mapPos, label, styleSet, null);
				proxy.attachToLayer(this);
				lodNodeIdModelMap.put(modelId, proxy);
			} while (c.moveToNext());
		}
		c.close();
		
		IntHashMap<List<MeshBinding>> nodeMeshBindingMap = new IntHashMap<List<MeshBinding>>();
		c = db.rawQuery(
				"SELECT node_id, local_id, mesh_id FROM ModelLODTreeNodeMeshes WHERE modellodtree_id=?",
				new String[] { Long.toString(mapTile.lodTreeId) });
		if (c.moveToFirst()) {
			do {
				int idx = 0;
				int nodeId = c.getInt(idx++);
				String localId = c.getString(idx++);
				long meshId = c.getLong(idx++);
				MeshBinding meshBinding = new MeshBinding(meshId, localId);
				// Groups rows by node id, creating the list on a node's first row.
				if (nodeMeshBindingMap.get(nodeId) == null) {
					nodeMeshBindingMap.put(nodeId, new ArrayList<MeshBinding>());
				}
				nodeMeshBindingMap.get(nodeId).add(meshBinding);
			} while (c.moveToNext());
		}
		c.close();

		IntHashMap<List<TextureBinding>> nodeTextureBindingMap = new IntHashMap<List<TextureBinding>>();
		c = db.rawQuery(
				"SELECT node_id, local_id, texture_id, level FROM ModelLODTreeNodeTextures WHERE modellodtree_id=?",
				new String[] { Long.toString(mapTile.lodTreeId) });
		if (c.moveToFirst()) {
			do {
				int idx = 0;
				int nodeId = c.getInt(idx++);
				String localId = c.getString(idx++);
				long textureId = c.getLong(idx++);
				int level = c.getInt(idx++);
				TextureBinding textureBinding = new TextureBinding(textureId, level, localId);
				if (nodeTextureBindingMap.get(nodeId) == null) {
					nodeTextureBindingMap.put(nodeId, new ArrayList<TextureBinding>());
				}
				nodeTextureBindingMap.get(nodeId).add(textureBinding);
			} while (c.moveToNext());
		}
		c.close();
		
		// The tree takes the tile's anchor position, so trees reached through several tiles use
		// the anchor of whichever tile built them.
		return new ModelLODTree(mapTile.lodTreeId, mapTile.mapPos, lodTree, nodeMeshBindingMap, nodeTextureBindingMap, lodNodeIdModelMap);
	}

	protected void loadModelLODTrees(LongHashMap<ModelLODTree> oldLODTreeMap, LongHashMap<ModelLODTree> newLODTreeMap, MapPos box0, MapPos box1) {
		List<MapTile> mapTiles = fetchMapTiles(box0, box1);
		for (MapTile mapTile : mapTiles) {
			// Keyed by tree id, so several tiles naming the same tree collapse to one entry. Trees
			// that fail to load are left out.
			ModelLODTree modelLODTree = oldLODTreeMap.get(mapTile.lodTreeId);
			if (modelLODTree == null) {
				modelLODTree = fetchModelLODTree(mapTile);
			}
			if (modelLODTree != null) {
				newLODTreeMap.put(mapTile.lodTreeId, modelLODTree);
			}
		}
	}
	
	/**
	 * Issues one query per id. Missing rows are skipped silently and parse failures are logged and
	 * skipped, so the result can hold fewer meshes than requested.
	 */
	protected LongHashMap<NMLModel.Mesh> fetchMeshes(LongArrayList meshIds) {
		LongHashMap<NMLModel.Mesh> newMeshMap = new LongHashMap<NMLModel.Mesh>();
		for (int i = 0; i < meshIds.size(); i++) {
			long meshId = meshIds.get(i);
			Cursor c = db.rawQuery("SELECT id, nmlmesh FROM Meshes WHERE id=?",
					new String[] { Long.toString(meshId) });
			if (c.moveToFirst()) {
				try {
					byte[] blob = c.getBlob(1);
					NMLPackage.MeshData nmlMesh = NMLPackage.MeshData.parseFrom(blob);
					newMeshMap.put(meshId, new NMLModel.Mesh(meshId, nmlMesh));
				} catch (InvalidProtocolBufferException e) {
					Log.error("NMLModelDbLayer: Failed to load mesh! " + e.getMessage());
				}
			}
			c.close();
		}
		return newMeshMap;
	}

	/**
	 * Meshes already cached are bound immediately and carried into the new map. The rest are
	 * fetched in one batch. newBindings keeps one binding per mesh id, the last seen, so only that
	 * binding's local name receives a fetched mesh.
	 */
	protected void loadMeshes(NMLModel model, LongHashMap<NMLModel.Mesh> oldMeshMap, LongHashMap<NMLModel.Mesh> newMeshMap, List<MeshBinding> meshBindings) {
		LongHashMap<MeshBinding> newBindings = new LongHashMap<MeshBinding>();
		for (int i = 0; i < meshBindings.size(); i++) {
			MeshBinding meshBinding = meshBindings.get(i);
			long meshId = meshBinding.meshId;
			NMLModel.Mesh mesh = oldMeshMap.get(meshId);
			if (mesh == null) {
				newBindings.put(meshId, meshBinding);
			} else {
				model.setMesh(meshBinding.localId, mesh);
				newMeshMap.put(meshId, mesh);
			}
		}
		
		if (newBindings.size() > 0) {
			LongHashMap<NMLModel.Mesh> newMeshes = fetchMeshes(newBindings.keys());
			Iterator<LongHashMap.Entry<NMLModel.Mesh>> it = newMeshes.entrySetIterator();
			while (it.hasNext()) {
				LongHashMap.Entry<NMLModel.Mesh> entry = it.next();
				long meshId = entry.getKey();
				NMLModel.Mesh mesh = entry.getValue();
				MeshBinding meshBinding = newBindings.get(meshId);
				// Guards against a fetched id that has no pending binding.
				if (meshBinding == null) {
					continue;
				}
				model.setMesh(meshBinding.localId, mesh);
				newMeshMap.put(meshId, mesh);
			}
		}
	}
	
	protected LongHashMap<NMLModel.Texture> fetchTextures(LongArrayList textureIds) {
		LongHashMap<NMLModel.Texture> newTextureMap = new LongHashMap<NMLModel.Texture>();
		for (int i = 0; i < textureIds.size(); i++) {
			long textureId = textureIds.get(i);
			// Always requests level 0, whatever level the binding carries.
			Cursor c = db.rawQuery("SELECT id, nmltexture FROM Textures WHERE id=? AND level=?",
					new String[] { Long.toString(textureId), Integer.toString(0) });
			if (c.moveToFirst()) {
				try {
					byte[] blob = c.getBlob(1);
					NMLPackage.TextureData nmlTexture = NMLPackage.TextureData.parseFrom(blob);
					newTextureMap.put(textureId, new NMLModel.Texture(textureId, nmlTexture));
				} catch (InvalidProtocolBufferException e) {
					Log.error("NMLModelDbLayer: Failed to load texture! " + e.getMessage());
				}
			}
			c.close();
		}
		return newTextureMap;
	}

	/**
	 * Mirrors loadMeshes: cached textures are bound and carried over, missing ones fetched
	 * together. Fetched textures are bound only through the last binding seen per texture id.
	 */
	protected void loadTextures(NMLModel model, LongHashMap<NMLModel.Texture> oldTextureMap, LongHashMap<NMLModel.Texture> newTextureMap, List<TextureBinding> textureBindings) {
		LongHashMap<TextureBinding> newBindings = new LongHashMap<TextureBinding>();
		for (int i = 0; i < textureBindings.size(); i++) {
			TextureBinding textureBinding = textureBindings.get(i);
			long textureId = textureBinding.textureId;
			NMLModel.Texture texture = oldTextureMap.get(textureId);
			if (texture == null) {
				newBindings.put(textureId, textureBinding);
			} else {
				model.setTexture(textureBinding.localId, texture);
				newTextureMap.put(textureId, texture);
			}
		}
		
		if (newBindings.size() > 0) {
			LongHashMap<NMLModel.Texture> newTextures = fetchTextures(newBindings.keys());
			Iterator<LongHashMap.Entry<NMLModel.Texture>> it = newTextures.entrySetIterator();
			while (it.hasNext()) {
				LongHashMap.Entry<NMLModel.Texture> entry = it.next();
				long textureId = entry.getKey();
				NMLModel.Texture texture = entry.getValue();
				TextureBinding textureBinding = newBindings.get(textureId);
				if (textureBinding == null) {
					continue;
				}
				model.setTexture(textureBinding.localId, texture);
				newTextureMap.put(textureId, texture);
			}
		}
	}
	
	/**
	 * Transforms only the min and max corners, then takes per-axis min and max so the result keeps
	 * min <= max even when the transform flips an axis. The layout is [minX, minY, minZ, maxX,
	 * maxY, maxZ].
	 */
	private static double[] computeBoundingBox(NMLPackage.Bounds3 aabb, double[] transform) {
		double corners[] = new double[8];
		corners[0] = aabb.getMin().getX();
		corners[1] = aabb.getMin().getY();
		corners[2] = aabb.getMin().getZ();
		corners[3] = 1.0;
		corners[4] = aabb.getMax().getX();
		corners[5] = aabb.getMax().getY();
		corners[6] = aabb.getMax().getZ();
		corners[7] = 1.0;

		double corners2[] = new double[8];
		Matrix.multiplyMV(corners2, 0, transform, 0, corners, 0);
		Matrix.multiplyMV(corners2, 4, transform, 0, corners, 4);

		double bounds[] = new double[6];
		for (int j = 0; j < 3; j++) {
			bounds[j + 0] = Math.min(corners2[j + 0], corners2[j + 4]);
			bounds[j + 3] = Math.max(corners2[j + 0], corners2[j + 4]);
		}

		return bounds;
	}
	
	private static float computeScreenSize(NMLPackage.Bounds3 aabb, float[] modelViewProjection) {
		float xmin = Float.MAX_VALUE;
		float xmax = -Float.MAX_VALUE;
		float ymin = Float.MAX_VALUE;
		float ymax = -Float.MAX_VALUE;
		float[] pos = new float[4];
		float[] v = new float[] { 0, 0, 0, 1 };
		// The bits of i select min or max on each axis, so i = 0..7 visits all eight corners (for
		// example i = 5 gives maxX, minY, maxZ).
		for (int i = 0; i < 8; i++) {
			v[0] = (((i >> 0) & 1) == 0 ? aabb.getMin().getX() : aabb.getMax().getX());
			v[1] = (((i >> 1) & 1) == 0 ? aabb.getMin().getY() : aabb.getMax().getY());
			v[2] = (((i >> 2) & 1) == 0 ? aabb.getMin().getZ() : aabb.getMax().getZ());
			Matrix.multiplyMV(pos, 0, modelViewProjection, 0, v, 0);
			// Clamping w to at least 0.25 keeps corners near or behind the camera from dividing by
			// zero or flipping sign, which caps their projected spread.
			if (pos[3] < 0.25f) {
				pos[3] = 0.25f;
			}
			xmin = Math.min(xmin, pos[0] / pos[3]);
			xmax = Math.max(xmax, pos[0] / pos[3]);
			ymin = Math.min(ymin, pos[1] / pos[3]);
			ymax = Math.max(ymax, pos[1] / pos[3]);
		}
		// The larger of the x and y extents after perspective divide, so 2.0 equals a full view
		// span on that axis.
		return Math.max(xmax - xmin, ymax - ymin);
	}
	
	protected static long encodeModelIdIndex(long orderNumber, int modelIdIndex) {
		// The tree id goes in the high 32 bits and the node index is added below. For tree 5 and
		// node 3 this gives 5 * 2^32 + 3 = 21474836483.
		return (orderNumber << 32) + modelIdIndex;
	}
	
	/**
	 * Background task that runs one full update for the captured cull state.
	 */
	protected class NMLModelCalcVisibleTask implements Task {
		final CullState cullState;

		NMLModelCalcVisibleTask(CullState cullState) {
			this.cullState = cullState;
		}

		public void run() {
			updateVisibleTrees(cullState);
		}

		public boolean isCancelable() {
			return true;
		}

		/**
		 * Cancel does nothing, so a run already started always completes its update.
		 */
		public void cancel() {
			// do nothing, but allow cancel
		}
	}
}
