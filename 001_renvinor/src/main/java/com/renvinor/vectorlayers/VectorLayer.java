package com.renvinor.vectorlayers;

import com.renvinor.components.Components;
import com.renvinor.components.Envelope;
import com.renvinor.geometry.VectorElement;
import com.renvinor.layers.Layer;
import com.renvinor.projections.Projection;
import com.renvinor.tasks.Task;
import com.renvinor.utils.Quadtree;

import java.util.List;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

/**
 * A layer of vector elements, kept in a quadtree by their internal envelopes. The visible
 * elements are worked out in the background on the vector task pool whenever the view changes,
 * and published with setVisibleElementsList.
 */
public class VectorLayer<T extends VectorElement> extends Layer {

	/**
	 * What a vector cull pass hands to every visible layer: the view envelope on the ground
	 * plane, the zoom level and the camera matrices.
	 */
	public static class CullState {
		public final Envelope envelope;
		public final int zoom;
		/**
		 * Both matrices are kept by reference, not copied, so later changes to the arrays show
		 * through.
		 */
		public final float[] modelview;
		public final float[] projection;

		public CullState(Envelope envelope, int zoom, float[] modelview, float[] projection) {
			this.envelope = envelope;
			this.zoom = zoom;
			this.modelview = modelview;
			this.projection = projection;
		}
	}

	/**
	 * Queries the quadtree under modifyLock, then sets the styles for the zoom and publishes the
	 * list.
	 */
	protected class CalcVisibleTask implements Task {
		private final Envelope envelope;
		private final int zoom;

		public CalcVisibleTask(Envelope envelope, int zoom) {
			this.envelope = envelope;
			this.zoom = zoom;
		}

		@Override
		public void run() {
			// Only the query runs under the lock; setActiveStyle and publishing happen after it is
			// released.
			modifyLock.lock();
			final List<T> visibleElements = quadtree.query(envelope);
			modifyLock.unlock();
			// Styles are set for this task's zoom before the list is published, so readers of
			// getVisibleElements get elements already styled for it.
			for (T element : visibleElements) {
				element.setActiveStyle(zoom);
			}
			setVisibleElementsList(visibleElements);
		}

		@Override
		public boolean isCancelable() {
			// cancel() below does nothing, so it has no effect on a run already in progress.
			return true;
		}

		@Override
		public void cancel() {
		}
	}

	protected final Lock modifyLock = new ReentrantLock();
	/**
	 * add and remove both key an element by getInternalState().envelope as read at the moment of
	 * the call.
	 */
	protected final Quadtree<T> quadtree = new Quadtree<T>(1.0);
	/**
	 * Volatile so the render thread sees a list set by a background task; this class only ever
	 * replaces the list and never edits it in place.
	 */
	private volatile List<T> visibleElements;

	public VectorLayer(Projection projection) {
		super(projection);
	}

	public void add(T element) {
		// Attached before insertion here, and detached after removal in remove(), so a quadtree
		// query does not return an unattached element.
		element.attachToLayer(this);
		modifyLock.lock();
		quadtree.insert(element.getInternalState().envelope, element);
		modifyLock.unlock();
		// Asks for a new cull pass so the change shows up; a layer without components skips this.
		frustumChanged();
	}

	public void remove(T element) {
		modifyLock.lock();
		quadtree.remove(element.getInternalState().envelope, element);
		modifyLock.unlock();
		element.detachFromLayer();
		frustumChanged();
	}

	public void clear() {
		modifyLock.lock();
		// The elements are collected under the lock and detached only after it is released.
		final List<T> all = quadtree.getAll();
		quadtree.clear();
		modifyLock.unlock();
		// Null means no visible elements, the same state as before the first calculation.
		setVisibleElementsList(null);
		for (T element : all) {
			element.detachFromLayer();
		}
		frustumChanged();
	}

	private void frustumChanged() {
		Components components = getComponents();
		if (components != null) {
			components.mapRenderers.getMapRenderer().frustumChanged();
		}
	}

	/**
	 * Called by the vector cull task. Passes the envelope and zoom on to
	 * calculateVisibleElements(Envelope, int), which subclasses may override.
	 */
	public void calculateVisibleElements(CullState cullState) {
		calculateVisibleElements(cullState.envelope, cullState.zoom);
	}

	public void calculateVisibleElements(Envelope envelope, int zoom) {
		// Each call starts a new task and earlier ones are not cancelled here, so whichever task
		// calls setVisibleElementsList last decides the published list.
		executeVisibilityCalculationTask(new CalcVisibleTask(envelope, zoom));
	}

	/**
	 * Runs the task on the vector task pool. A detached layer drops it.
	 */
	protected void executeVisibilityCalculationTask(Task task) {
		Components components = getComponents();
		if (components != null) {
			components.vectorTaskPool.execute(task);
		}
	}

	/**
	 * Publishes the visible elements (null for none) and asks for a redraw.
	 */
	protected void setVisibleElementsList(List<T> visibleElements) {
		this.visibleElements = visibleElements;
		Components components = getComponents();
		if (components != null) {
			components.mapRenderers.getMapRenderer().requestRenderView();
		}
	}

	/**
	 * @return the elements found visible by the last calculation, or null before the first one
	 */
	public List<T> getVisibleElements() {
		return visibleElements;
	}

	/**
	 * Called when the map starts drawing on a new surface. The layer keeps no GL state of its own,
	 * so there is nothing to drop.
	 */
	public void onStartMapping() {
	}
}
