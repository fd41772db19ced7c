/*
 * Holds the map's settings, read from other threads through volatile fields without locks. Most
 * setters only store a value, while some forward at once to shared components: cache sizes and the
 * persistent cache path go to the caches, sky and background bitmaps go to the current map
 * renderer, a listener is wired into all three task pools, and a render-mode change resets the
 * renderers. The constructor sets the default preload angle and the three cache sizes.
 */
package com.renvinor.components;

import android.graphics.Bitmap;

import com.renvinor.tasks.CancelableThreadPoolExecutor;
import com.renvinor.ui.MapListener;
import com.renvinor.utils.Utils;

public class Options {
	
	public static final float DEFAULT_PRELOAD_FOV = 130;
	public static final int DRAW_NOTHING = 0;
	public static final int DRAW_COLOR = 1;
	public static final int DRAW_BITMAP = 2;
	public static final int DEFAULT_BACKGROUND_PLANE_COLOR = 0xFFB2B2B2;
	public static final int DEFAULT_CLEAR_COLOR = 0xFFFFFFFF;
	public static final float DEFAULT_DRAW_DISTANCE = 8.0f;
	public static final float DEFAULT_SKY_OFFSET = 4.86f;
	public static final float DEFAULT_MARKER_CLICK_TOLERANCE = 1.0f;
	public static final int DEFAULT_TILE_SIZE = 256;
	public static final int NORMAL_RENDERMODE = 0;
	public static final int STEREO_RENDERMODE = 1;
	
	private final Components components;
	private volatile boolean preloading;
	private volatile float preloadFOV;
	/**
	 * Cached tangent of half the preload angle, kept in step with preloadFOV by setPreloadFOV.
	 */
	private volatile float halfPreloadFOVTan;
	/**
	 * Set through setSkyDrawMode, which never stores DRAW_COLOR.
	 */
	private volatile int skyDrawMode = DRAW_NOTHING;
	private volatile float skyOffset = DEFAULT_SKY_OFFSET;
	private volatile int backgroundPlaneDrawMode = DRAW_NOTHING;
	/**
	 * Replaced with a new Color on each set, so a reader holds a whole value rather than a
	 * half-changed one.
	 */
	private volatile Color backgroundPlaneColor = new Color(DEFAULT_BACKGROUND_PLANE_COLOR);
	private volatile int backgroundImageDrawMode = DRAW_NOTHING;
	private volatile Color clearColor = new Color(DEFAULT_CLEAR_COLOR);
	private volatile float drawDistance = DEFAULT_DRAW_DISTANCE;
	private volatile boolean tileFading;
	private volatile boolean seamlessHorizontalPan;
	private volatile boolean doubleClickZoomIn;
	private volatile boolean dualClickZoomOut;
	private volatile int tileSize = DEFAULT_TILE_SIZE;
	/**
	 * Not volatile, unlike the other fields; it is also captured by the pool status handler built
	 * in setMapListener.
	 */
	private MapListener mapListener;
	private volatile float markerClickTolerance = DEFAULT_MARKER_CLICK_TOLERANCE;
	private volatile boolean kineticPanning;
	private volatile int renderMode = NORMAL_RENDERMODE;
	private volatile float stereoModeStrength = 1;
	
	/**
	 * The engine's own options behind a native handle: the map view's handle has them as its
	 * director.
	 */
	public static Options swigCreatePolymorphicInstance(long cPtr, boolean cMemoryOwn) {
		// A zero handle yields null.
		return (cPtr == 0) ? null : (Options) OptionsModuleJNI.Options_swigGetDirectorObject(cPtr, null);
	}

	public Options(Components components) {
		this.components = components;
		// Goes through the setter so the stored angle is clamped and its tangent computed.
		setPreloadFOV(DEFAULT_PRELOAD_FOV);
		this.components.textureMemoryCache.setSize(15 * 1024 * 1024);// 15MB by default
		this.components.compressedMemoryCache.setSize(5 * 1024 * 1024); // 5MB by default
		this.components.persistentCache.setSize(50 * 1024 * 1024); // 50MB by default
	}
	
	public boolean isPreloading() {
		return preloading;
	}
	
	public void setPreloading(boolean preloading) {
		this.preloading = preloading;
	}
	
	public float getPreloadFOV() {
		return preloadFOV;
	}

	public float getHalfPreloadFOVTan() {
		return halfPreloadFOVTan;
	}
	
	public void setPreloadFOV(float preloadFOV) {
		// Clamped to 120–160 degrees; 0.017453292 is π/180, so the default 130 gives tan(65°) ≈
		// 2.1445.
		preloadFOV = Utils.toRange(preloadFOV, 120.0f, 160.0f);
		this.preloadFOV = preloadFOV;
		this.halfPreloadFOVTan = (float) Math.tan(preloadFOV * 0.017453292f / 2);
	}
	
	public int getSkyDrawMode() {
		return skyDrawMode;
	}

	public void setSkyDrawMode(int skyDrawMode) {
		if (skyDrawMode == DRAW_COLOR) {
			// Colour is not accepted for the sky, so asking for it turns the sky off.
			skyDrawMode = DRAW_NOTHING;
		}
		this.skyDrawMode = skyDrawMode;
	}

	public void setSkyBitmap(Bitmap skyBitmap) {
		// The bitmap is not stored here and goes to whichever renderer is current.
		components.mapRenderers.getMapRenderer().setSkyBitmap(skyBitmap);
	}

	public float getSkyOffset() {
		return skyOffset;
	}

	public void setSkyOffset(float skyOffset) {
		this.skyOffset = skyOffset;
	}

	public int getBackgroundPlaneDrawMode() {
		return backgroundPlaneDrawMode;
	}

	public void setBackgroundPlaneDrawMode(int backgroundPlaneDrawMode) {
		this.backgroundPlaneDrawMode = backgroundPlaneDrawMode;
	}

	public Color getBackgroundPlaneColor() {
		return backgroundPlaneColor;
	}

	public void setBackgroundPlaneColor(int color) {
		this.backgroundPlaneColor = new Color(color);
	}

	public void setBackgroundPlaneBitmap(Bitmap backgroundPlaneBitmap) {
		components.mapRenderers.getMapRenderer().setBackgroundPlaneBitmap(backgroundPlaneBitmap);
	}

	public int getBackgroundImageDrawMode() {
		return backgroundImageDrawMode;
	}

	public void setBackgroundImageDrawMode(int backgroundImageDrawMode) {
		this.backgroundImageDrawMode = backgroundImageDrawMode;
	}

	public void setBackgroundImageBitmap(Bitmap backgroundImageBitmap) {
		components.mapRenderers.getMapRenderer().setBackgroundImageBitmap(backgroundImageBitmap);
	}

	public Color getClearColor() {
		return clearColor;
	}

	public void setClearColor(int color) {
		this.clearColor = new Color(color);
	}

	public float getDrawDistance() {
		return drawDistance;
	}

	public void setDrawDistance(float drawDistance) {
		this.drawDistance = drawDistance;
	}

	public boolean isTileFading() {
		return tileFading;
	}

	public void setTileFading(boolean tileFading) {
		this.tileFading = tileFading;
	}

	public boolean isSeamlessHorizontalPan() {
		return seamlessHorizontalPan;
	}

	public void setSeamlessHorizontalPan(boolean seemlessHorizontalPan) {
		this.seamlessHorizontalPan = seemlessHorizontalPan;
	}

	public boolean isDoubleClickZoomIn() {
		return doubleClickZoomIn;
	}

	public void setDoubleClickZoomIn(boolean doubleClickZoomIn) {
		this.doubleClickZoomIn = doubleClickZoomIn;
	}

	public boolean isDualClickZoomOut() {
		return dualClickZoomOut;
	}

	public void setDualClickZoomOut(boolean dualClickZoomOut) {
		this.dualClickZoomOut = dualClickZoomOut;
	}

	public MapListener getMapListener() {
		return mapListener;
	}

	public void setMapListener(final MapListener mapListener) {
		// Setting the same listener again skips rebuilding and reinstalling the handler.
		if (this.mapListener == mapListener)
			return;
		this.mapListener = mapListener;
		// One handler serves all three pools and reports background work starting and ending; with
		// a null listener it does nothing.
		CancelableThreadPoolExecutor.StatusHandler statusHandler = new CancelableThreadPoolExecutor.StatusHandler() {
			@Override
			public void onActivated() {
				if (mapListener != null) {
					mapListener.onBackgroundTaskStartedInternal();
				}
			}

			@Override
			public void onDeactivated() {
				if (mapListener != null) {
					mapListener.onBackgroundTaskFinishedInternal();
				}
			}
		};
		components.rasterTaskPool.setStatusHandler(statusHandler);
		components.vectorTaskPool.setStatusHandler(statusHandler);
		components.rendererTaskPool.setStatusHandler(statusHandler);
	}

	public float getMarkerClickTolerance() {
		return markerClickTolerance;
	}

	public void setMarkerClickTolerance(float markerClickTolerance) {
		this.markerClickTolerance = markerClickTolerance;
	}

	public void setTextureMemoryCacheSize(int textureMemoryCacheSize) {
		components.textureMemoryCache.setSize(textureMemoryCacheSize);		
	}

	public void setCompressedMemoryCacheSize(int compressedMemoryCacheSize) {
		components.compressedMemoryCache.setSize(compressedMemoryCacheSize);
		
	}

	public void setPersistentCacheSize(int persistantTileCacheSize) {
		components.persistentCache.setSize(persistantTileCacheSize);
	}



	public void setPersistentCachePath(String path) {
		// Closes any open database before opening the one at this path.
		components.persistentCache.setPath(path);
	}

	public boolean isKineticPanning() {
		return kineticPanning;
	}

	public void setKineticPanning(boolean kineticPanning) {
		this.kineticPanning = kineticPanning;
	}
	
	public int getTileSize() {
		return tileSize;
	}
	
	public void setTileSize(int tileSize) {
		this.tileSize = tileSize;
	}

	public int getRenderMode() {
		return renderMode;
	}

	public boolean setRenderMode(int renderMode) {
		// Renderers are reset only on a real change; if the reset fails the old mode stays and
		// false is returned, while the current mode returns true at once.
		if (renderMode != this.renderMode) {
			if (!components.mapRenderers.reset(renderMode)) {
				return false;
			}
			this.renderMode = renderMode;
		}
		return true;
	}

	public float getStereoModeStrength() {
		return stereoModeStrength;
	}

	public void setStereoModeStrength(float stereoModeStrength) {
		this.stereoModeStrength = stereoModeStrength;
	}
	
}
