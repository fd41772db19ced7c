/*
 * Runs one raster culling pass on a worker thread. It snapshots the renderer's camera state under
 * the renderer's general lock, builds a view frustum and a cull frustum (wider when preloading),
 * then walks a tile quad tree from one or three roots to collect visible tiles, nearest first. For
 * each visible raster layer it builds a draw list from the tile's own cached texture or, failing
 * that, a cached ancestor or cached children. It also starts loading each missing texture from the
 * compressed memory cache, the persistent cache or the layer's fetch. Finally it hands the lists
 * to the layers and requests a redraw.
 */
package com.renvinor.tasks;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.renvinor.cache.CompressedMemoryCache;
import com.renvinor.cache.PersistentCache;
import com.renvinor.cache.TextureMemoryCache;
import com.renvinor.components.Components;
import com.renvinor.components.MapPos;
import com.renvinor.components.MapTileQuadTreeNode;
import com.renvinor.components.Options;
import com.renvinor.components.TexCoordsQuadTreeNode;
import com.renvinor.components.Vector;
import com.renvinor.layers.Layers;
import com.renvinor.log.Log;
import com.renvinor.rasterlayers.RasterLayer;
import com.renvinor.rasterlayers.RasterLayer.TileDrawData;
import com.renvinor.renderers.MapRenderer;
import com.renvinor.utils.Const;
import com.renvinor.utils.Frustum;
import com.renvinor.utils.Matrix;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.ListIterator;

public class RasterCullTask implements Runnable {
	
	/**
	 * Compared against a node's distance (2D, or projected w) times 2^zoom; below it the node may
	 * split further. E.g. zoom 3 at distance 100000 gives 800000, under the threshold, so it
	 * splits if zoomLevel is above 3.
	 */
	private static final float SUBDIVISION_THRESHOLD = 1000000;
	/**
	 * Divides the horizontal camera-to-focus offset when building the preload frustum, so its
	 * look-at target lies a third of the way toward the focus point.
	 */
	private static final float PRELOAD_FRUSTUM_COEF = 3.0f;
	/**
	 * Milliseconds slept before every pass except the first.
	 */
	private static final int DELAY = 400;

	private boolean firstFrustumCalculation;

	private final TexCoordsQuadTreeNode texBufs;
	/**
	 * Scratch stack of child node types collected while climbing toward a cached ancestor; it is
	 * cleared before each ancestor search and read back top-down to pick texture coordinates.
	 */
	private final ArrayList<Integer> texCoordNodeTypeBuffer = new ArrayList<Integer>();
	private final TextureMemoryCache textureMemoryCache;
	private final CompressedMemoryCache compressedMemoryCache;
	private final PersistentCache persistentCache;
	private final CancelableThreadPoolExecutor generalTaskPool;
	private final Components.RetrievingTileSet retrievingTiles;
	private final Layers layers;
	private final Options options;
	private final MapRenderer mapRenderer;

	private float[] modelviewMatrix;
	private float[] projectionMatrix;
	/**
	 * Computed from the renderer's own matrices before updateFrustums may replace modelviewMatrix
	 * and projectionMatrix, so the projection-space subdivision test uses the real camera.
	 */
	private float[] modelviewProjectionMatrix = new float[16];
	/**
	 * Built from the real camera; cullNode uses it only to choose which subdivision test applies.
	 */
	private Frustum frustumView = new Frustum();
	/**
	 * Equal to frustumView, or the wider preload frustum; nodes outside it are dropped with their
	 * whole subtree.
	 */
	private Frustum frustumCull = new Frustum();
	private MapPos cameraPos;
	private MapPos focusPoint;
	private Vector upVector;
	private float tilt;
	private float aspect;
	private int zoomLevel;
	private float bestZoom0Distance;

	/**
	 * Ordered by 2D distance from the camera, nearest first; rebuilt by each cullQuadTree call.
	 */
	private List<MapTileQuadTreeNode> visibleTiles;

	public RasterCullTask(boolean firstFrustumCalculation, Components components, TexCoordsQuadTreeNode texCoordLevels) {
		this.firstFrustumCalculation = firstFrustumCalculation;
		this.texBufs = texCoordLevels;	
		this.textureMemoryCache = components.textureMemoryCache;
		this.compressedMemoryCache = components.compressedMemoryCache;
		this.persistentCache = components.persistentCache;
		this.generalTaskPool = components.rasterTaskPool;
		this.retrievingTiles = components.retrievingTiles;
		this.layers = components.layers;
		this.options = components.options;
		this.mapRenderer = components.mapRenderers.getMapRenderer();
	}

	/**
	 * Compute visible tiles set sorted by distance in ascending order.
	 * Then initiate new raster fetching tasks for all visible tiles using CancelableThreadPoolExecutor.
	 */
	@Override
	public void run() {	
		// Order matters: state must be read before the frustums are built, and culling must fill
		// visibleTiles before the draw lists are collected.
		waitForFrustumDelay();
		readMapRendererState();
		mapRenderer.startedRasterCull();
		updateFrustums();
		cullQuadTree();
		collectRasterLayerTiles();
		mapRenderer.finishedRasterCull();
		mapRenderer.requestRenderView();
	}

	/**
	 * Wait before frustum processing
	 */
	private void waitForFrustumDelay() {
		if (!firstFrustumCalculation) {
			// An interrupt during the sleep is swallowed and the pass continues.
			try {
				Thread.sleep(DELAY);
			} catch (InterruptedException e) {
			}
		}	
	}
	
	/**
	 * Get map renderer state
	 */
	private void readMapRendererState() {
		// Every getter runs while the general lock is held, so the matrices and positions describe
		// one camera state.
		mapRenderer.setGeneralLock(true);
		modelviewMatrix = mapRenderer.getModelviewMatrix();
		projectionMatrix = mapRenderer.getProjectionMatrix();
		Matrix.multiplyMM(modelviewProjectionMatrix, 0, projectionMatrix, 0, modelviewMatrix, 0);
		cameraPos = mapRenderer.getCameraPos();
		focusPoint = mapRenderer.getFocusPoint();
		upVector = mapRenderer.getUpVector();
		tilt = 90.0f - mapRenderer.getTilt();
		aspect = mapRenderer.getAspectRatio();
		bestZoom0Distance = mapRenderer.getBestZoom0Distance();
		mapRenderer.setGeneralLock(false);	
		// Log of camera height over the best zoom-0 distance, divided by Const.LOG_E_05 and
		// truncated toward zero by the int cast; cullNode never splits a node at or beyond this
		// zoom.
		this.zoomLevel = (int)((float)Math.log(cameraPos.z / bestZoom0Distance) / Const.LOG_E_05);		
	}
	
	/**
	 * Initialize camera frustums
	 * Handes also preloading frustum 
	 */
	private void updateFrustums() {
		frustumView.update(projectionMatrix, modelviewMatrix);
		if (!options.isPreloading()) {
			frustumCull.update(projectionMatrix, modelviewMatrix);
		} else {
			// Preload frustum: same camera position but its own field of view from
			// getHalfPreloadFOVTan, with half-height h and half-width w at the near plane.
			double nearPlane = mapRenderer.getNearPlane(cameraPos.z);
			double farPlane = mapRenderer.getFarPlane(cameraPos.z);
			double h = nearPlane * options.getHalfPreloadFOVTan();
			double w = h * aspect;
			// E.g. camera x 0 and focus x 300 give a target x of 100; the look-at below aims at
			// that point on z = 0.
			focusPoint = new MapPos(cameraPos.x + (focusPoint.x - cameraPos.x)/PRELOAD_FRUSTUM_COEF, cameraPos.y + (focusPoint.y - cameraPos.y)/PRELOAD_FRUSTUM_COEF, focusPoint.z);
			// A new array is assigned instead of writing into the matrix the renderer returned,
			// and is then passed to frustumReinitializeM with the computed bounds.
			projectionMatrix = new float[] {0,0,0,0,0,0,0,0,0,0,0,-1,0,0,0,0};
			modelviewMatrix = new float[16];
			Matrix.setLookAtM(modelviewMatrix, cameraPos.x, cameraPos.y, cameraPos.z,  
			        focusPoint.x, focusPoint.y, 0,
			        upVector.x, upVector.y, upVector.z);			
			Matrix.frustumReinitializeM(projectionMatrix, -w, w, -h, h, nearPlane, farPlane);
			frustumCull.update(projectionMatrix, modelviewMatrix);
		}
	}

	/**
	 * Quad-tree based raster tile culling
	 * Creates a list of tiles to render
	 */
	private void cullQuadTree() {
		this.visibleTiles = new LinkedList<MapTileQuadTreeNode>();
		boolean seamlessPan = options.isSeamlessHorizontalPan();
		// The LEFT and RIGHT roots are culled only when seamless horizontal pan is on.
		cullNode(new MapTileQuadTreeNode(MapTileQuadTreeNode.CENTER));
		if (seamlessPan) {
			cullNode(new MapTileQuadTreeNode(MapTileQuadTreeNode.LEFT));
			cullNode(new MapTileQuadTreeNode(MapTileQuadTreeNode.RIGHT));
		}
	}

	private void cullNode(MapTileQuadTreeNode node) {
		// Depth limit: nodes deeper than zoom 24 are ignored.
		if (node.zoom > 24)
			return;
		// A node must pass both the bounding-circle test and the square test against the cull
		// frustum; failing either drops its subtree.
		if (!frustumCull.circleIntersects(node.centerX, node.centerY, node.radius)) {
			return;
		}
		if (!frustumCull.squareIntersects(node.minX, node.minY, node.maxX, node.maxY)) {
			return;
		}
		boolean thresholdNotReached;
		// Nodes inside the cull frustum but outside the view frustum, which only happens when
		// preloading, use plain 2D distance. Visible nodes use elements 3, 7 and 15 of the
		// column-major product, which give the clip-space w of the point (centerX, centerY, 0);
		// the sqrt(2) factor raises the limit so visible nodes split more readily.
		if (!frustumView.squareIntersects(node.minX, node.minY, node.maxX, node.maxY)) {
			// check in 2D using the distance from the camera
			double dx = node.centerX - cameraPos.x;
			double dy = node.centerY - cameraPos.y;
			thresholdNotReached = (float)Math.sqrt(dx*dx + dy*dy) * (1L << node.zoom)
					< SUBDIVISION_THRESHOLD;
		} else {
			// check in projection space
			thresholdNotReached = 
					(node.centerX*modelviewProjectionMatrix[3] + node.centerY*modelviewProjectionMatrix[7] + modelviewProjectionMatrix[15])
					* (1L << node.zoom)
					< SUBDIVISION_THRESHOLD*Math.sqrt(2.0d);
		}
		
		// Create children
		node.topLeft = new MapTileQuadTreeNode(node, MapTileQuadTreeNode.TOP_LEFT);
		// All four children are created even when this node becomes a leaf, because addChildTiles
		// later reads them to find cached child textures.
		node.topRight = new MapTileQuadTreeNode(node, MapTileQuadTreeNode.TOP_RIGHT);
		node.bottomRight = new MapTileQuadTreeNode(node, MapTileQuadTreeNode.BOTTOM_RIGHT);
		node.bottomLeft =  new MapTileQuadTreeNode(node, MapTileQuadTreeNode.BOTTOM_LEFT);
		
		// Split only while the threshold is not reached and the node is shallower than the camera
		// zoom level; otherwise the node becomes a visible tile keyed by its 2D distance from the
		// camera.
		if (thresholdNotReached && (zoomLevel > node.zoom)) {
			cullNode(node.topLeft);
			cullNode(node.topRight);
			cullNode(node.bottomRight);
			cullNode(node.bottomLeft);

		} else {
			double dx = node.centerX - cameraPos.x;
			double dy = node.centerY - cameraPos.y;
			addVisibleTile(node, (float)Math.sqrt(dx*dx + dy*dy));
		}
	}

	// keeps list sorted on distance in an ascending order - nearest point will be pointed to HEAD
	private void addVisibleTile(MapTileQuadTreeNode node, float distance) {
		node.distance = distance;
		// Inserting before the first strictly farther tile keeps equal distances in arrival order.
		// E.g. with distances 1, 3 and a new 2, next() returns 3, previous() steps back before it,
		// and add() gives 1, 2, 3. Each insert scans the list, so a pass is quadratic in the tile
		// count.
		ListIterator<MapTileQuadTreeNode> iterator = visibleTiles.listIterator();
		boolean wasAdded = false;
		while (iterator.hasNext() && !wasAdded) {
			MapTileQuadTreeNode other = iterator.next();
			if (other.distance > distance) {
				iterator.previous();
				iterator.add(node);
				wasAdded = true;
			}
		}
		// No farther tile was found, which includes an empty list, so append at the tail.
		if (!wasAdded) {
			visibleTiles.add(node);
		}
	}

	/**
	 * Update visible tile lists for raster layers
	 */
	private void collectRasterLayerTiles() {
		// Pending raster tasks from earlier passes are cancelled before new fetches are issued.
		this.generalTaskPool.cancelAll();
		layers.setReadLock(true);
		// The layer list is copied under the read lock and used unlocked afterwards.
		List<RasterLayer> rasterLayers = new ArrayList<RasterLayer>(layers.getRasterLayers());
		layers.setReadLock(false);
		// gather drawlist for each layer
		List<List<TileDrawData>> drawTileLists = new ArrayList<List<TileDrawData>>();
		// One list per layer, invisible ones included, so layerInd matches the index in
		// rasterLayers.
		for (int i = 0; i < rasterLayers.size(); i++) {
			drawTileLists.add(new LinkedList<TileDrawData>());
		}

		// fill drawlists for each layer
		for (MapTileQuadTreeNode tile : visibleTiles) {
			// Tiles are visited nearest first, so fetches for near tiles are issued first.
			int layerInd = 0;
			for (RasterLayer rasterLayer : rasterLayers) {
				if (!rasterLayer.isVisible()) { layerInd++; continue; }
				List<TileDrawData> drawTileList = drawTileLists.get(layerInd); 
				long textureId0 = rasterLayer.getTileIdOffset() + tile.id;
				int layerId = rasterLayer.getId();
				// A nonzero result means the exact texture is cached: draw it with the root
				// texture coordinates and skip both the fallback and the loading.
				if (textureMemoryCache.get(textureId0) != 0) { // this tile
					TileDrawData data = new TileDrawData(tile.minX, tile.minY, tile.maxX, tile.maxY, textureId0, texBufs.texBuf);
					drawTileList.add(data);
					layerInd++; continue;
				}
				long layerIdOffset = rasterLayer.getTileIdOffset();
				// get children--ancestor
				boolean didFindAncestor;
				// Fallback when the tile's own texture is missing: a cached ancestor up to four
				// levels up, else whichever children are cached.
				texCoordNodeTypeBuffer.clear();
				didFindAncestor = findAncestorTexture(tile, tile, 5, layerId, layerIdOffset, drawTileList);
				if (!didFindAncestor){
					// get levelup children
					addChildTiles(tile, layerId, layerIdOffset, drawTileList);
				}
				// start fetching proper tile--either from Memory or Persistent cache or from online source
				byte[] mapTileCompressedBitmap = compressedMemoryCache.get(textureId0);
				// Loading order: compressed memory cache, then persistent cache, then the layer's
				// fetch; the fetch is skipped if the id is already being retrieved or the layer
				// has no components.
				if (mapTileCompressedBitmap == null) {	
					mapTileCompressedBitmap = persistentCache.get(textureId0);
				}
				if (mapTileCompressedBitmap == null) {
					if (!retrievingTiles.contains(textureId0) && rasterLayer.getComponents() != null) {
						rasterLayer.fetchTile(tile);
					}
				} else {
					// now decode compressed to Bitmap;
					BitmapFactory.Options opts = new BitmapFactory.Options();
					// inScaled false decodes at the stored pixel size. The decoded bitmap goes
					// into the texture cache, but this pass's draw list keeps its fallback
					// entries; a later pass finds the exact texture.
					opts.inScaled = false;
					Bitmap mapTileBM = BitmapFactory.decodeByteArray(mapTileCompressedBitmap, 0, mapTileCompressedBitmap.length, opts);
					if (mapTileBM == null) {
						Log.error("RasterCullTask: Failed to decode a compressed image.");
					} else {
						textureMemoryCache.add(textureId0, mapTileBM);
					}
				}
				layerInd++;
			}
		}
		// remove reference to parents
		for (MapTileQuadTreeNode tile : visibleTiles) {
			// Must run after every ancestor search, which needs the parent links; afterwards the
			// visible nodes no longer keep their ancestors reachable.
			tile.parent = null;
		}
		// add collected tiles to layers
		int layerInd = 0;
		for (RasterLayer rasterLayer : rasterLayers) {
			// Invisible layers get no new list.
			if (rasterLayer.isVisible()) {
				rasterLayer.setNewVisibleTiles(drawTileLists.get(layerInd));
			}
			layerInd++;
		}
	}

	/** 
	 * Finds and creates child-ancestor list for drawing. 
	 * @return true if an ancestor tile texture was found in memory cache
	 */
	private boolean findAncestorTexture(MapTileQuadTreeNode tile, MapTileQuadTreeNode node, int level, int layerId, long layerIdOffset, List<TileDrawData> drawTileList) {
		// tile supplies the drawn rectangle while node climbs upward; starting at level 5 and
		// stopping at level 1 checks at most four ancestors.
		MapTileQuadTreeNode parent = node.parent;
		if (parent == null || level <= 1) {
			return false;
		} 
		long parentId = layerIdOffset + parent.id;
		if (textureMemoryCache.getWithoutMod(parentId) != 0) { 
			// The buffer holds node types from the tile upward, so reading it backwards after
			// node's own type walks from the ancestor's child down to the tile. E.g. with the
			// grandparent cached, the buffer holds the tile's type, giving root.getChild(parent
			// type).getChild(tile type).
			TexCoordsQuadTreeNode parentBuf = texBufs.getChild(node.nodeType);
			// navigate down to the proper node
			for (int i = texCoordNodeTypeBuffer.size() - 1; i >= 0; i--) {
				parentBuf = parentBuf.getChild(texCoordNodeTypeBuffer.get(i));
			}
			TileDrawData parentTileDrawData = new TileDrawData(tile.minX, tile.minY, tile.maxX, tile.maxY, parentId, parentBuf.texBuf);
			drawTileList.add(parentTileDrawData);
			return true;
		} else {
			// Record this step so the descent can replay it.
			texCoordNodeTypeBuffer.add(node.nodeType);
			return findAncestorTexture(tile, parent, level - 1, layerId, layerIdOffset, drawTileList);
		}
	}

	/** 
	 * Add child tiles to drawtiles list if they are in memory cache.
	 */
	private void addChildTiles(MapTileQuadTreeNode tile, int layerId, long layerIdOffset, List<TileDrawData> drawTileList) {
		TileDrawData tileDrawData = null;
		// Each child is checked on its own, so missing ones leave gaps in the tile's area; a found
		// child is drawn over its own rectangle with the full texture coordinates.
		long tile0Id = layerIdOffset + tile.topLeft.id;
		if (textureMemoryCache.getWithoutMod(tile0Id) != 0) {
			tileDrawData = new TileDrawData(tile.topLeft.minX, tile.topLeft.minY, tile.topLeft.maxX, tile.topLeft.maxY, tile0Id, texBufs.texBuf);
			drawTileList.add(tileDrawData);
		} 

		long tile1Id = layerIdOffset + tile.topRight.id;
		if (textureMemoryCache.getWithoutMod(tile1Id) != 0) {
			tileDrawData = new TileDrawData(tile.topRight.minX, tile.topRight.minY, tile.topRight.maxX, tile.topRight.maxY, tile1Id, texBufs.texBuf);
			drawTileList.add(tileDrawData);
		}

		long tile2Id = layerIdOffset + tile.bottomRight.id;
		if (textureMemoryCache.getWithoutMod(tile2Id) != 0) {
			tileDrawData = new TileDrawData(tile.bottomRight.minX, tile.bottomRight.minY, tile.bottomRight.maxX, tile.bottomRight.maxY, tile2Id, texBufs.texBuf);
			drawTileList.add(tileDrawData);
		}

		long tile3Id = layerIdOffset + tile.bottomLeft.id;
		if (textureMemoryCache.getWithoutMod(tile3Id) != 0) {
			tileDrawData = new TileDrawData(tile.bottomLeft.minX, tile.bottomLeft.minY, tile.bottomLeft.maxX, tile.bottomLeft.maxY, tile3Id, texBufs.texBuf);
			drawTileList.add(tileDrawData);
		}
	}
}
