/*
 * Creates and holds one shared instance of each engine service, handed to the parts that need them
 * through this object. Field order matters: the caches are built before Options, whose constructor
 * sets their sizes. The raster and vector pools each run one thread with a queue of one task,
 * while the renderer pool runs two threads with an unbounded queue.
 */
package com.renvinor.components;

import com.renvinor.cache.CompressedMemoryCache;
import com.renvinor.cache.PersistentCache;
import com.renvinor.cache.TextureMemoryCache;
import com.renvinor.layers.Layers;
import com.renvinor.renderers.MapRenderers;
import com.renvinor.tasks.CancelableThreadPoolExecutor;
import com.renvinor.tasks.TaskPoolThreadFactory;
import com.renvinor.utils.LongHashMap;

import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

/**
 * Component pack class.
 * Add new components as public final fields here.
 */

public class Components {
	/**
	 * Thread-safe set of tile ids, stored as keys of a map whose values are all one shared
	 * placeholder.
	 */
	public static class RetrievingTileSet {
		private static Object placeholder = new Object(); 
		private LongHashMap<Object> tiles = new LongHashMap<Object>();
		public synchronized void add(long tileId) {
			tiles.put(tileId, placeholder);
		}
		public synchronized void remove(long tileId) {
			tiles.remove(tileId);
		}
		public synchronized boolean contains(long tileId) {
			return tiles.containsKey(tileId);
		}
	};
	
	public final RetrievingTileSet retrievingTiles = new RetrievingTileSet();
	public final TextureMemoryCache textureMemoryCache = new TextureMemoryCache();
	public final CompressedMemoryCache compressedMemoryCache = new CompressedMemoryCache();
	public final PersistentCache persistentCache = new PersistentCache();
	
	public final CancelableThreadPoolExecutor rasterTaskPool = new CancelableThreadPoolExecutor(1, 1, 0L, TimeUnit.MILLISECONDS,
			new ArrayBlockingQueue<Runnable>(1), new TaskPoolThreadFactory("General"));
	public final CancelableThreadPoolExecutor vectorTaskPool = new CancelableThreadPoolExecutor(1, 1, 0L, TimeUnit.MILLISECONDS,
			new ArrayBlockingQueue<Runnable>(1), new TaskPoolThreadFactory("General"));
	public final CancelableThreadPoolExecutor rendererTaskPool = new CancelableThreadPoolExecutor(2, 2, 0L, TimeUnit.MILLISECONDS,
			new LinkedBlockingQueue<Runnable>(), new TaskPoolThreadFactory("Renderer"));
	
	/**
	 * Each of these receives the partly built pack, so its constructor may only use fields
	 * declared above it.
	 */
	public final Layers layers = new Layers(this);
	public final Constraints constraints = new Constraints(this);
	public final Options options = new Options(this);
	
	public final MapRenderers mapRenderers = new MapRenderers(this);
}
