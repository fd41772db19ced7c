package com.renvinor.renderers;

import android.graphics.Bitmap;

import com.renvinor.components.Components;
import com.renvinor.components.MapPos;
import com.renvinor.components.MutableMapPos;
import com.renvinor.components.TexCoordsQuadTreeNode;
import com.renvinor.components.Vector;
import com.renvinor.tasks.RasterCullTask;
import com.renvinor.tasks.VectorCullTask;
import com.renvinor.utils.Const;
import com.renvinor.utils.Matrix;
import com.renvinor.vectorlayers.NMLModelLayer;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.locks.ReentrantLock;

import javax.microedition.khronos.opengles.GL10;

/**
 * Stands in for the engine's GL map renderer, which draws nothing here. It holds the camera
 * (focus point, zoom, rotation, tilt and surface size), computes the camera position and the
 * modelview and projection matrices from it, starts a raster and a vector cull pass on the
 * engine's pools whenever the view changes, and runs a frame's texture uploads and model layers.
 */
public class MapRenderer {
	/** The near plane is this fraction of the camera height; the far plane is the draw distance. */
	private static final double NEAR_PLANE_COEF = 0.1;

	private final Components components;
	private final ReentrantLock generalLock = new ReentrantLock();
	private final TexCoordsQuadTreeNode texCoords = new TexCoordsQuadTreeNode();
	private boolean firstFrustumCalculation = true;

	private MapPos focusPoint = new MapPos(0, 0);
	private float zoom;
	private float rotation;
	private float tilt = 90;
	private int width = 1;
	private int height = 1;

	private MapPos cameraPos;
	private Vector upVector;
	private final float[] modelviewMatrix = new float[16];
	private final float[] projectionMatrix = new float[16];

	private volatile Runnable redrawListener;
	private Map<NMLModelLayer, NMLModelLayerRenderer3D> modelRenderers = new HashMap<NMLModelLayer, NMLModelLayerRenderer3D>();

	public MapRenderer(Components components) {
		this.components = components;
		updateCamera();
	}

	// Camera, as the map view drives it: the focus point in internal units, the zoom level, the
	// rotation and the tilt in degrees (90 looks straight down) and the surface size in pixels.

	public void setSurfaceSize(int width, int height) {
		setGeneralLock(true);
		this.width = width;
		this.height = height;
		cameraChanged();
	}

	/**
	 * Sets the whole camera at once, so that a move starts one cull pass.
	 */
	public void setCamera(MapPos focusPoint, float zoom, float rotation, float tilt) {
		setGeneralLock(true);
		this.focusPoint = new MapPos(focusPoint.x, focusPoint.y, 0);
		this.zoom = zoom;
		this.rotation = rotation;
		this.tilt = tilt;
		cameraChanged();
	}

	public int getWidth() {
		return width;
	}

	public int getHeight() {
		return height;
	}

	/**
	 * The screen position (pixels from the top left) of an internal point, through the
	 * modelview and projection matrices; the camera position is taken out first to keep precision.
	 */
	public double[] internalToScreen(double x, double y, double z) {
		setGeneralLock(true);
		try {
			float[] m = modelviewMatrix;
			float[] p = projectionMatrix;
			double vx = x - cameraPos.x, vy = y - cameraPos.y, vz = z - cameraPos.z;
			double ex = m[0] * vx + m[4] * vy + m[8] * vz;
			double ey = m[1] * vx + m[5] * vy + m[9] * vz;
			double ez = m[2] * vx + m[6] * vy + m[10] * vz;
			double nx = (p[0] * ex + p[8] * ez) / -ez;
			double ny = (p[5] * ey + p[9] * ez) / -ez;
			return new double[] { (nx + 1) / 2 * width, (1 - ny) / 2 * height };
		} finally {
			setGeneralLock(false);
		}
	}

	/**
	 * The internal point on the ground plane (z = 0) under a screen position: the inverse of
	 * internalToScreen, along the ray from the camera through that position.
	 */
	public MapPos screenToInternal(double screenX, double screenY) {
		setGeneralLock(true);
		try {
			float[] m = modelviewMatrix;
			float[] p = projectionMatrix;
			double ex = (2 * screenX / width - 1 + p[8]) / p[0];
			double ey = (1 - 2 * screenY / height + p[9]) / p[5];
			double dx = m[0] * ex + m[1] * ey - m[2];
			double dy = m[4] * ex + m[5] * ey - m[6];
			double dz = m[8] * ex + m[9] * ey - m[10];
			double t = -cameraPos.z / dz;
			return new MapPos(cameraPos.x + dx * t, cameraPos.y + dy * t, 0);
		} finally {
			setGeneralLock(false);
		}
	}

	public float getZoom() {
		return zoom;
	}

	public float getRotation() {
		return rotation;
	}

	private void cameraChanged() {
		updateCamera();
		setGeneralLock(false);
		frustumChanged();
	}

	/**
	 * The camera looks at the focus point from the zoom's distance, raised by the tilt and turned
	 * by the rotation; the screen's top points along the rotation's heading.
	 */
	private void updateCamera() {
		double distance = getBestZoom0Distance() * Math.pow(0.5, zoom);
		double t = Math.toRadians(tilt);
		double r = Math.toRadians(rotation);
		double hx = Math.sin(r);
		double hy = Math.cos(r);
		double ground = distance * Math.cos(t);
		cameraPos = new MapPos(focusPoint.x - hx * ground, focusPoint.y - hy * ground, distance * Math.sin(t));
		upVector = new Vector(hx, hy, 0);
		Matrix.setLookAtM(modelviewMatrix, cameraPos.x, cameraPos.y, cameraPos.z, focusPoint.x, focusPoint.y, focusPoint.z,
				upVector.x, upVector.y, upVector.z);
		double near = getNearPlane(cameraPos.z);
		double h = near * Const.HALF_FOV_TAN_Y;
		double w = h * getAspectRatio();
		Arrays.fill(projectionMatrix, 0);
		projectionMatrix[11] = -1;
		Matrix.frustumReinitializeM(projectionMatrix, -w, w, -h, h, near, getFarPlane(cameraPos.z));
	}

	/**
	 * The cull passes of one kind: a pass is queued only when none is still waiting to read the
	 * camera. A change while one waits may come after its read, so the next pass is queued once it
	 * has read the camera; the last pass reads the last camera.
	 */
	private static final class CullPasses {
		private boolean waiting;
		private boolean changedSince;

		/** The camera changed: true when a pass is to be queued. */
		synchronized boolean changed() {
			changedSince = waiting;
			waiting = true;
			return !changedSince;
		}

		/** The waiting pass read the camera: true when a later change needs another pass. */
		synchronized boolean started() {
			waiting = changedSince;
			changedSince = false;
			return waiting;
		}
	}

	private final CullPasses rasterCulls = new CullPasses();
	private final CullPasses vectorCulls = new CullPasses();

	/**
	 * Starts a raster and a vector cull pass on the engine's pools, unless one of that kind is
	 * still waiting. The first pass runs at once, later ones after the cull tasks' own delay.
	 */
	public void frustumChanged() {
		boolean first;
		synchronized (this) {
			first = firstFrustumCalculation;
			firstFrustumCalculation = false;
		}
		if (rasterCulls.changed()) {
			components.rasterTaskPool.execute(new RasterCullTask(first, components, texCoords));
		}
		if (vectorCulls.changed()) {
			components.vectorTaskPool.execute(new VectorCullTask(first, components));
		}
	}

	/**
	 * Asks the map view for a frame.
	 */
	public void requestRenderView() {
		Runnable listener = redrawListener;
		if (listener != null) {
			listener.run();
		}
	}

	public void setRedrawListener(Runnable redrawListener) {
		this.redrawListener = redrawListener;
	}

	/**
	 * One frame on the GL thread: uploads a pending tile texture and deletes evicted ones, then
	 * synchronizes and draws each model layer; the renderers of removed layers are disposed.
	 */
	public void onDrawFrame(GL10 gl) {
		components.textureMemoryCache.createAndDeleteTextures(gl);
		MutableMapPos camera = new MutableMapPos();
		setGeneralLock(true);
		camera.setCoords(cameraPos.x, cameraPos.y, cameraPos.z);
		setGeneralLock(false);
		components.layers.setReadLock(true);
		List<NMLModelLayer> layers = new ArrayList<NMLModelLayer>(components.layers.getModelLayers());
		components.layers.setReadLock(false);
		Map<NMLModelLayer, NMLModelLayerRenderer3D> renderers = new HashMap<NMLModelLayer, NMLModelLayerRenderer3D>();
		for (NMLModelLayer layer : layers) {
			NMLModelLayerRenderer3D renderer = modelRenderers.remove(layer);
			if (renderer == null) {
				renderer = new NMLModelLayerRenderer3D(layer);
			}
			renderer.synchronize(gl);
			renderer.draw(gl, camera);
			renderers.put(layer, renderer);
		}
		for (NMLModelLayerRenderer3D renderer : modelRenderers.values()) {
			renderer.dispose(gl);
		}
		modelRenderers = renderers;
	}

	public void startedRasterCull() {
		if (rasterCulls.started()) {
			components.rasterTaskPool.execute(new RasterCullTask(false, components, texCoords));
		}
	}

	public void finishedRasterCull() {
	}

	public void startedVectorCull() {
		if (vectorCulls.started()) {
			components.vectorTaskPool.execute(new VectorCullTask(false, components));
		}
	}

	public void finishedVectorCull() {
	}

	/**
	 * Held while the camera state is read or written, so that a reader sees one frame's values.
	 */
	public void setGeneralLock(boolean lock) {
		if (lock) {
			generalLock.lock();
		} else {
			generalLock.unlock();
		}
	}

	public MapPos getCameraPos() {
		return cameraPos;
	}

	public MapPos getFocusPoint() {
		return focusPoint;
	}

	public Vector getUpVector() {
		return upVector;
	}

	public float getAspectRatio() {
		return (float) width / height;
	}

	/**
	 * The camera distance at zoom 0, where the whole map (1000000 internal units) spans one tile
	 * size of the surface's height.
	 */
	public float getBestZoom0Distance() {
		return (float) (height * 1000000.0 / components.options.getTileSize() / (2 * Const.HALF_FOV_TAN_Y));
	}

	public float getTilt() {
		return tilt;
	}

	public float[] getModelviewMatrix() {
		return modelviewMatrix.clone();
	}

	public float[] getProjectionMatrix() {
		return projectionMatrix.clone();
	}

	public double getNearPlane(double cameraZ) {
		return cameraZ * NEAR_PLANE_COEF;
	}

	public double getFarPlane(double cameraZ) {
		return cameraZ * components.options.getDrawDistance();
	}

	// Nothing is drawn, so the sky and background bitmaps are not kept.

	public void setSkyBitmap(Bitmap skyBitmap) {
	}

	public void setBackgroundPlaneBitmap(Bitmap backgroundPlaneBitmap) {
	}

	public void setBackgroundImageBitmap(Bitmap backgroundImageBitmap) {
	}
}
