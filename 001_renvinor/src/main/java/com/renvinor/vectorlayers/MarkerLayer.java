package com.renvinor.vectorlayers;

import com.renvinor.components.Components;
import com.renvinor.components.Envelope;
import com.renvinor.geometry.DynamicMarker;
import com.renvinor.geometry.Marker;
import com.renvinor.projections.Projection;
import com.renvinor.tasks.Task;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * The layer containing markers.
 */
public class MarkerLayer extends VectorLayer<Marker> {

	/**
	 * Queries under modifyLock, then sets styles and publishes the list outside it. The lock is
	 * held only while collecting.
	 */
	protected class MarkerCalcVisibleTask implements Task {

		private final Envelope envelope;
		private final int zoom;

		public MarkerCalcVisibleTask(Envelope envelope, int zoom) {
			this.envelope = envelope;
			this.zoom = zoom;
		}

		@Override
		public void run() {
			modifyLock.lock();
			final List<Marker> visibleElements = quadtree.query(envelope);
			// Dynamic markers bypass the quadtree and are always reported visible, whatever the
			// envelope.
			visibleElements.addAll(dynamicMarkers);
			modifyLock.unlock();

			// update active style of visible elements for the current zoom
			for (Marker element : visibleElements) {
				element.setActiveStyle(zoom);
			}

			setVisibleElementsList(visibleElements);
		}

		@Override
		public boolean isCancelable() {
			return true;
		}

		@Override
		public void cancel() {
		}

	}

	protected Set<DynamicMarker> dynamicMarkers = new HashSet<DynamicMarker>();

	/**
	 * Instantiates layer with markers.
	 * 
	 * @param baseProjection The projection used in vector layer and markers.
	 */
	public MarkerLayer(Projection baseProjection) {
		super(baseProjection);
	}

	/**
	 * Removes all markers from the layer. Layer will be empty after calling
	 * this.
	 */
	@Override
	public void clear() {
		modifyLock.lock();
		// Markers are gathered and the containers emptied under the lock, but markers are detached
		// only after it is released.
		final List<Marker> allMarkers = quadtree.getAll();
		allMarkers.addAll(dynamicMarkers);
		quadtree.clear();
		dynamicMarkers.clear();
		modifyLock.unlock();

		setVisibleElementsList(null);
		for (Marker marker : allMarkers) {
			marker.detachFromLayer();
		}
		Components components = getComponents();
		if (components != null) {
			components.mapRenderers.getMapRenderer().frustumChanged();
		}
	}

	/**
	 * Adds a new marker to the layer.
	 * 
	 * @param marker The marker to be added.
	 */
	@Override
	public void add(Marker marker) {
		marker.attachToLayer(this);

		modifyLock.lock();
		if (marker instanceof DynamicMarker) {
			dynamicMarkers.add((DynamicMarker) marker);
		} else {
			// Stored under the envelope it has now. Removal looks it up by its envelope at that
			// later time, which must still intersect this one.
			quadtree.insert(marker.getInternalState().envelope, marker);
		}

		modifyLock.unlock();
		Components components = getComponents();
		if (components != null) {
			components.mapRenderers.getMapRenderer().frustumChanged();
		}
	}

	/**
	 * Removes given marker from the layer.
	 * 
	 * @param marker
	 *            The marker to be removed.
	 */
	@Override
	public void remove(Marker marker) {
		modifyLock.lock();
		if (marker instanceof DynamicMarker) {
			dynamicMarkers.remove(marker);
		} else {
			quadtree.remove(marker.getInternalState().envelope, marker);
		}

		modifyLock.unlock();
		// The visible list is copied and the marker dropped from it, so the marker disappears
		// without waiting for the next visibility calculation. A null list (none calculated yet)
		// stays null.
		List<Marker> visibleElements = getVisibleElements();
		if (visibleElements != null) {
			List<Marker> newVisibleElements = new ArrayList<Marker>(visibleElements);
			newVisibleElements.remove(marker);
			setVisibleElementsList(newVisibleElements);
		}
		marker.detachFromLayer();
		// The renderer is notified only when the layer has components.
		Components components = getComponents();
		if (components != null) {
			components.mapRenderers.getMapRenderer().frustumChanged();
		}
	}

	/* called every time when needed to recalculate markers which are visible on screen */
	@Override
	public void calculateVisibleElements(Envelope envelope, int zoom) {
		executeVisibilityCalculationTask(new MarkerCalcVisibleTask(envelope, zoom));
	}
}
