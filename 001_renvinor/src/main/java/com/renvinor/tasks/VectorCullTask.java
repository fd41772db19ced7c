/*
 * Runs one vector culling pass. After an optional delay it snapshots camera state under the
 * renderer's general lock, cancels pending vector tasks, and estimates the visible ground area as
 * an axis-aligned box on z = 0. Each visible vector layer then gets a CullState with that box, the
 * zoom level and the renderer's matrices, from which it works out its visible elements. The
 * renderer is told when the pass starts and ends.
 */
package com.renvinor.tasks;

import com.renvinor.components.Components;
import com.renvinor.components.Envelope;
import com.renvinor.components.MapPos;
import com.renvinor.components.MutableMapPos;
import com.renvinor.components.MutableVector;
import com.renvinor.components.Options;
import com.renvinor.components.Vector;
import com.renvinor.layers.Layers;
import com.renvinor.renderers.MapRenderer;
import com.renvinor.utils.Const;
import com.renvinor.vectorlayers.VectorLayer;

import java.util.ArrayList;
import java.util.List;

public class VectorCullTask implements Runnable {
	private static final float VECTOR_FRUSTUM_COEF = 2.0f;
	/**
	 * Milliseconds slept before each pass except the first.
	 */
	private static final int DELAY = 400;

	private boolean firstFrustumCalculation;
	private final Layers layers;
	private final CancelableThreadPoolExecutor vectorTaskPool;
	private final MapRenderer mapRenderer;
	private final Options options;

	private MapPos cameraPos;
	private MapPos focusPoint;
	private Vector upVector;
	private double far;
	private float aspect;
	private int zoomLevel;
	private float bestZoom0Distance;
	private float[] modelview;
	private float[] projection;

	public VectorCullTask(boolean firstFrustumCalculation, Components components) {
		this.firstFrustumCalculation = firstFrustumCalculation;
		this.layers = components.layers;
		this.vectorTaskPool = components.vectorTaskPool;
		this.mapRenderer = components.mapRenderers.getMapRenderer();
		this.options = components.options;
	}

	@Override
	public void run() {	
		waitForFrustumDelay();
		readMapRendererState();
		mapRenderer.startedVectorCull();
		// Tasks queued by earlier passes are cancelled before the layers compute new visible
		// elements.
		vectorTaskPool.cancelAll();
		cullVectorLayers();
		mapRenderer.finishedVectorCull();
	}

	/**
	 * Wait before frustum processing
	 */
	private void waitForFrustumDelay() {
		if (!firstFrustumCalculation) {
			// An interrupt just ends the sleep early and the pass continues.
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
		// All getters run under the general lock, so the values describe one camera state.
		mapRenderer.setGeneralLock(true);
		cameraPos = mapRenderer.getCameraPos();
		focusPoint = mapRenderer.getFocusPoint();
		upVector = mapRenderer.getUpVector();
		// Far distance scales with camera height: height 1000 with draw distance 5 gives 5000.
		far = cameraPos.z * options.getDrawDistance();
		aspect = mapRenderer.getAspectRatio();
		bestZoom0Distance = mapRenderer.getBestZoom0Distance();
		modelview = mapRenderer.getModelviewMatrix();
		projection = mapRenderer.getProjectionMatrix();
		mapRenderer.setGeneralLock(false);	
		// Same zoom formula as the raster pass: log of camera height over the best zoom-0
		// distance, divided by Const.LOG_E_05 and truncated toward zero.
		this.zoomLevel = (int)((float)Math.log(cameraPos.z / bestZoom0Distance) / Const.LOG_E_05);		
	}

	/**
	 * Cull drawable vector elements in all layers
	 * The calculated visibility is roughly related to current frustum
	 * The frustum is approximated by the bounding box of its far plane
	 * corners projected onto the x/y plane.
	 */
	MutableVector dirVector = new MutableVector();
	/**
	 * Scratch vectors and points shared by every cullVectorLayers call; each is set before it is
	 * read.
	 */
	MutableVector newUpVector = new MutableVector();
	MutableVector rightVector = new MutableVector();
	MutableMapPos farCenter = new MutableMapPos();
	MutableMapPos farCorner = new MutableMapPos();
	MutableMapPos bottomLeft = new MutableMapPos();
	MutableMapPos topRight = new MutableMapPos();
	
	private void cullVectorLayers() {
		
		// calculate the enveloping view
		double h = Const.HALF_FOV_TAN_Y * far;
		// Half height and half width of the far plane, from the vertical half-FOV tangent and the
		// aspect ratio.
		double w = h * aspect;
		// Start inverted so the first corner sets both bounds through min and max.
		bottomLeft.setCoords(500000.0, 500000.0);
		topRight.setCoords(-500000.0, -500000.0);
		
		// The horizontal offset is halved before normalizing, so the direction used is steeper
		// than the camera-to-focus line.
		dirVector.setCoords((focusPoint.x - cameraPos.x)/2, (focusPoint.y - cameraPos.y)/2, focusPoint.z - cameraPos.z);
		dirVector.normalize3D();
		
		// right = up × dir scaled to the half-width, then newUp = right × dir scaled to the
		// half-height, so the three axes are perpendicular even when upVector is not perpendicular
		// to dir.
		rightVector.setCoords(upVector.y * dirVector.z - upVector.z * dirVector.y,
				upVector.z * dirVector.x - upVector.x * dirVector.z, 
				upVector.x * dirVector.y - upVector.y * dirVector.x);
		rightVector.normalize3D();
		rightVector.setCoords(rightVector.x * w, rightVector.y * w, rightVector.z * w);

		newUpVector.setCoords(rightVector.y * dirVector.z - rightVector.z * dirVector.y, 
				rightVector.z * dirVector.x - rightVector.x * dirVector.z,
				rightVector.x * dirVector.y - rightVector.y * dirVector.x);
		newUpVector.normalize3D();
		newUpVector.setCoords(newUpVector.x * h, newUpVector.y * h, newUpVector.z * h);
		// The far plane's centre lies far units along the direction from the camera.
		farCenter.setCoords(cameraPos.x + dirVector.x * far, cameraPos.y + dirVector.y * far, cameraPos.z + dirVector.z * far);
		
		// project each far plane corner onto the z = 0 plane and extend the envelope with it
		farCorner.setCoords(farCenter.x + newUpVector.x - rightVector.x, farCenter.y + newUpVector.y - rightVector.y, farCenter.z + newUpVector.z - rightVector.z);
		// Each corner is moved along its ray from the camera until z = 0, using scale = cz / (cz -
		// fz). E.g. camera z 100 and corner z -100 give scale 0.5, the midpoint, whose z is 0.
		double scale = cameraPos.z / (cameraPos.z - farCorner.z); 
		farCorner.setCoords(cameraPos.x + (farCorner.x - cameraPos.x) * scale, cameraPos.y + (farCorner.y - cameraPos.y) * scale, cameraPos.z + (farCorner.z - cameraPos.z) * scale);
		bottomLeft.setCoords(Math.min(bottomLeft.x, farCorner.x), Math.min(bottomLeft.y, farCorner.y));
		topRight.setCoords(Math.max(topRight.x, farCorner.x), Math.max(topRight.y, farCorner.y));
		
		// The same projection follows for the other three corners, combining the signs of the up
		// and right offsets.
		farCorner.setCoords(farCenter.x + newUpVector.x + rightVector.x, farCenter.y + newUpVector.y + rightVector.y, farCenter.z + newUpVector.z + rightVector.z);
		scale = cameraPos.z / (cameraPos.z - farCorner.z); 
		farCorner.setCoords(cameraPos.x + (farCorner.x - cameraPos.x) * scale, cameraPos.y + (farCorner.y - cameraPos.y) * scale, cameraPos.z + (farCorner.z - cameraPos.z) * scale);
		bottomLeft.setCoords(Math.min(bottomLeft.x, farCorner.x), Math.min(bottomLeft.y, farCorner.y));
		topRight.setCoords(Math.max(topRight.x, farCorner.x), Math.max(topRight.y, farCorner.y));

		farCorner.setCoords(farCenter.x - newUpVector.x - rightVector.x, farCenter.y - newUpVector.y - rightVector.y, farCenter.z - newUpVector.z - rightVector.z);
		scale = cameraPos.z / (cameraPos.z - farCorner.z); 
		farCorner.setCoords(cameraPos.x + (farCorner.x - cameraPos.x) * scale, cameraPos.y + (farCorner.y - cameraPos.y) * scale, cameraPos.z + (farCorner.z - cameraPos.z) * scale);
		bottomLeft.setCoords(Math.min(bottomLeft.x, farCorner.x), Math.min(bottomLeft.y, farCorner.y));
		topRight.setCoords(Math.max(topRight.x, farCorner.x), Math.max(topRight.y, farCorner.y));
		
		farCorner.setCoords(farCenter.x - newUpVector.x + rightVector.x, farCenter.y - newUpVector.y + rightVector.y, farCenter.z - newUpVector.z + rightVector.z);
		scale = cameraPos.z / (cameraPos.z - farCorner.z); 
		farCorner.setCoords(cameraPos.x + (farCorner.x - cameraPos.x) * scale, cameraPos.y + (farCorner.y - cameraPos.y) * scale, cameraPos.z + (farCorner.z - cameraPos.z) * scale);
		bottomLeft.setCoords(Math.min(bottomLeft.x, farCorner.x), Math.min(bottomLeft.y, farCorner.y));
		topRight.setCoords(Math.max(topRight.x, farCorner.x), Math.max(topRight.y, farCorner.y));
		
		// Clamp the box to ±500000 in x and y.
		bottomLeft.setCoords(Math.max(bottomLeft.x, -500000.0),  Math.max(bottomLeft.y, -500000.0));
		topRight.setCoords(Math.min(topRight.x, 500000.0), Math.min(topRight.y, 500000.0));

		layers.setReadLock(true);
		// The layer list is copied under the read lock and iterated unlocked.
		List<VectorLayer> vectorLayers = new ArrayList<VectorLayer>(layers.getVectorLayers());
		layers.setReadLock(false);
		for (VectorLayer layer : vectorLayers) {
			if (!layer.isVisible()) {
				continue;
			}
			// Passed as min x, max x, min y, max y; a new envelope is built for each visible
			// layer.
			Envelope envelope = new Envelope(bottomLeft.x, topRight.x, bottomLeft.y, topRight.y);
			layer.calculateVisibleElements(new VectorLayer.CullState(envelope, zoomLevel, modelview, projection));			
		}
	}
}
