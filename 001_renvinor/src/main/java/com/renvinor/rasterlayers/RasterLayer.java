/*
 * Base class for tile-based layers. It holds the zoom range, the layer id and the tile id offset
 * derived from that id. Subclasses supply fetchTile and flush and hand their work to
 * executeFetchTask, which queues it on the shared raster task pool at this layer's priority. The
 * renderer swaps visible tile sets through setNewVisibleTiles, which keeps the previous set when
 * fading is on.
 */
package com.renvinor.rasterlayers;

import com.renvinor.components.Bounds;
import com.renvinor.components.Components;
import com.renvinor.components.MapTile;
import com.renvinor.layers.Layer;
import com.renvinor.projections.Projection;
import com.renvinor.utils.Const;

import java.nio.FloatBuffer;
import java.util.List;

public abstract class RasterLayer extends Layer {

    /**
     * Immutable record of one tile to draw: its rectangle, its full tile id and its
     * texture-coordinate buffer.
     */
    public static class TileDrawData {
    	
        public final float minX;
        public final float minY;
        public final float maxX;
        public final float maxY;
        public final long fullTileId;

        public final FloatBuffer texBuf;

        public TileDrawData(final float minX, final float minY, final float maxX, final float maxY, final long fullTileId, final FloatBuffer texBuf) {
            super();
            this.minX = minX;
            this.minY = minY;
            this.maxX = maxX;
            this.maxY = maxY;
            this.fullTileId = fullTileId;
            this.texBuf = texBuf;
        }
    }

    protected final int minZoom;
    protected final int maxZoom;
    
    protected Bounds bounds;
	
    protected final int id;
    /**
     * id times Const.TILE_ID_OFFSET, so layer 0 has offset 0 and layer 2 has twice the constant.
     */
    protected final long tileIdOffset;
	
    protected boolean tileFading = true;
	
    /**
     * Sent with every task that executeFetchTask submits to the pool.
     */
    protected int fetchPriority = 0;

    protected String location;
	
    /**
     * volatile together with the synchronized accessors, so a thread reading the lists sees the
     * latest swap.
     */
    protected volatile List<TileDrawData> oldVisibleTiles;
    protected volatile List<TileDrawData> newVisibleTiles;

    protected RasterLayer(final Projection projection, final int minZoom, final int maxZoom, final int id, final String location) {
        super(projection);

        this.minZoom = minZoom;
        this.maxZoom = maxZoom;
        this.id = id;
        tileIdOffset = id * Const.TILE_ID_OFFSET;
        this.location = location;
    }

    public int getMinZoom() {
        return minZoom;
    }

    public int getMaxZoom() {
        return maxZoom;
    }
    
    public void setTileFading(final boolean tileFading) {
        this.tileFading = tileFading;
    }

    public void setFetchPriority(final int priority) {
        fetchPriority = priority;
    }

    public boolean isTileFading() {
        return tileFading;
    }
    
    public int getId(){
    	return id;
    }
    
    public long getTileIdOffset(){
    	return tileIdOffset;
    }
    
    public abstract void fetchTile(final MapTile tile);

    public abstract void flush();

    public synchronized List<TileDrawData> getOldVisibleTiles() {
        return this.oldVisibleTiles;
    }

    public synchronized List<TileDrawData> getNewVisibleTiles() {
        return this.newVisibleTiles;
    }

    public synchronized void setNewVisibleTiles(final List<TileDrawData> newVisibleTiles) {
        // With fading on, passing A and then B leaves old=A and new=B, so both sets can be drawn.
        // With fading off, the second call leaves old=null and new=B.
        if (tileFading) {
            this.oldVisibleTiles = this.newVisibleTiles;
        } else {
            this.oldVisibleTiles = null;
        }

        this.newVisibleTiles = newVisibleTiles;
    }

    protected void executeFetchTask(final Runnable r) {
    	final Components components = getComponents();
        // A layer with no components (for example after removeLayer) drops the task without
        // running it.
        if (components != null) {
            components.rasterTaskPool.execute(r, fetchPriority);
        }
    }
    
}
