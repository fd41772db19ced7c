/*
 * Keeps a map's layers in one master list plus separate lists per layer kind, so each part of the
 * renderer can walk only the kind it draws. addLayer, removeLayer and setBaseLayer sort a layer by
 * its runtime type into these lists while holding readLock. setReadLock lets outside code hold the
 * same lock while it iterates the live lists the getters return. Each change attaches or detaches
 * the shared Components and then tells the map renderer that the frustum changed.
 */
package com.renvinor.layers;

import com.renvinor.components.Components;
import com.renvinor.geometry.VectorElement;
import com.renvinor.rasterlayers.RasterLayer;
import com.renvinor.vectorlayers.GeometryLayer;
import com.renvinor.vectorlayers.MarkerLayer;
import com.renvinor.vectorlayers.NMLModelLayer;
import com.renvinor.vectorlayers.Polygon3DLayer;
import com.renvinor.vectorlayers.TextLayer;
import com.renvinor.vectorlayers.VectorLayer;

import java.util.Collections;
import java.util.LinkedList;
import java.util.List;
import java.util.concurrent.locks.ReentrantLock;

public class Layers {

	/**
	 * Taken by every add and remove; outside readers take it through setReadLock so the lists
	 * cannot change under an iteration.
	 */
	private ReentrantLock readLock = new ReentrantLock();

	/**
	 * At most one base layer is tracked; setBaseLayer fully removes the previous one before
	 * installing the next.
	 */
	private Layer baseLayer;
	
	/**
	 * Every added layer, including the base layer, in insertion order; getLayers hands it out only
	 * as a read-only view.
	 */
	private final List<Layer> layers = new LinkedList<Layer>();
	
	/**
	 * Declared as LinkedList so setBaseLayer can addFirst, which puts a raster base layer at index
	 * 0 ahead of later additions.
	 */
	private final LinkedList<RasterLayer> rasterLayers = new LinkedList<RasterLayer>();
	private final List<VectorLayer<VectorElement>> vectorLayers = new LinkedList<VectorLayer<VectorElement>>();
	

	/**
	 * Holds both raster layers and GeometryLayer vector layers in one ordered list.
	 */
	private final LinkedList<Layer> geometryOverlayLayers = new LinkedList<Layer>();
	
	private final List<TextLayer> textLayers = new LinkedList<TextLayer>();
	private final List<MarkerLayer> markerLayers = new LinkedList<MarkerLayer>();
	private final List<Polygon3DLayer> polygon3DLayers = new LinkedList<Polygon3DLayer>();
	private final List<NMLModelLayer> modelLayers = new LinkedList<NMLModelLayer>();

	
	private final Components components;

	/**
	 * The engine's own layers behind a native handle: the map view's handle has them as its
	 * director.
	 */
	public static Layers swigCreatePolymorphicInstance(long cPtr, boolean cMemoryOwn) {
		return (cPtr == 0) ? null : (Layers) LayersModuleJNI.Layers_swigGetDirectorObject(cPtr, null);
	}

	public Layers(final Components components) {
		super();
		this.components = components;
	}

	/**
	 * Each setReadLock(true) needs a matching setReadLock(false) on the same thread, because
	 * ReentrantLock throws IllegalMonitorStateException when a thread that does not hold it
	 * unlocks.
	 */
	public void setReadLock(final boolean readLockStatus) {
		if (readLockStatus) {
			this.readLock.lock();
		} else {
			this.readLock.unlock();
		}
	}
	
	/**
	 * Returns the live list, not a copy, so callers should iterate it inside
	 * setReadLock(true)/setReadLock(false).
	 */
	public List<RasterLayer> getRasterLayers(){
		return rasterLayers;
	}
	
	public List<VectorLayer<VectorElement>> getVectorLayers(){
		return vectorLayers;
	}
	
	public List<Layer> getGeometryOverlayLayers() {
		return geometryOverlayLayers;
	}
	
	public List<TextLayer> getTextLayers() {
		return textLayers;
	}
	
	public List<MarkerLayer> getMarkerLayers() {
		return markerLayers;
	}
	
	public List<Polygon3DLayer> getPolygon3DLayers() {
		return polygon3DLayers;
	}
	
	public synchronized List<NMLModelLayer> getModelLayers() {
		return modelLayers;
	}
	
	/**
	 * Callers cannot modify this view, but it still reflects later adds and removes.
	 */
	public List<Layer> getLayers() {
		return Collections.unmodifiableList(layers);
	}
	
	public void addLayer(final Layer layer) {
		// Components are set before the layer enters any list, so a reader that finds it there
		// sees it attached.
		layer.setComponents(components);
		
		readLock.lock();
		
		layers.add(layer);
		
		// A raster layer goes into the overlay and raster lists. A vector layer goes into at most
		// one kind list, chosen by the first matching subtype, and always into vectorLayers. A
		// TextLayer therefore ends up in layers, textLayers and vectorLayers, while a layer of
		// neither kind stays only in layers.
		if (layer instanceof RasterLayer) {
			geometryOverlayLayers.add(layer);
			rasterLayers.add((RasterLayer) layer);
		} else if (layer instanceof VectorLayer) {
			if (layer instanceof GeometryLayer) {
				geometryOverlayLayers.add(layer);
			} else if (layer instanceof TextLayer) {
				textLayers.add((TextLayer) layer);
			} else if (layer instanceof MarkerLayer) {
				markerLayers.add((MarkerLayer) layer);
			} else if (layer instanceof Polygon3DLayer) {
				polygon3DLayers.add((Polygon3DLayer) layer);
			} else if (layer instanceof NMLModelLayer) {
				modelLayers.add((NMLModelLayer) layer);
			}
			vectorLayers.add((VectorLayer<VectorElement>) layer);
		}
		readLock.unlock();
		// Runs after the unlock, so the renderer's recalculation happens without readLock held.
		components.mapRenderers.getMapRenderer().frustumChanged();
	}

	public void removeLayer(final Layer layer) {
		readLock.lock();
		
		// Removing a layer that was never added changes nothing, because List.remove only returns
		// false.
		layers.remove(layer);
		
		if (layer instanceof RasterLayer) {
			geometryOverlayLayers.remove(layer);
			rasterLayers.remove(layer);
		} else if (layer instanceof VectorLayer) {
			if (layer instanceof GeometryLayer) {
				geometryOverlayLayers.remove(layer);
			} else if (layer instanceof TextLayer) {
				textLayers.remove(layer);
			} else if (layer instanceof MarkerLayer) {
				markerLayers.remove(layer);
			} else if (layer instanceof Polygon3DLayer) {
				polygon3DLayers.remove(layer);
			} else if (layer instanceof NMLModelLayer) {
				modelLayers.remove(layer);
			}
			vectorLayers.remove(layer);
		}

		readLock.unlock();
		
		// Detached only after the layer has left every list.
		layer.setComponents(null);
		components.mapRenderers.getMapRenderer().frustumChanged();
	}

	public Layer getBaseLayer() {
		return baseLayer;
	}

	public void setBaseLayer(final Layer layer) {
		// A null argument keeps the current base layer as it is.
		if (layer == null) {
			return;
		}

		if (this.baseLayer != null) {
			removeLayer(this.baseLayer);
		}

		layer.setComponents(components);
		
		readLock.lock();
		
		// The master list gets the base layer at its end, but the raster and overlay lists get it
		// at their front.
		layers.add(layer);
		
		if (layer instanceof RasterLayer) {
			geometryOverlayLayers.addFirst(layer);
			rasterLayers.addFirst((RasterLayer) layer);
		} else if (layer instanceof VectorLayer) {
			if (layer instanceof GeometryLayer) {
				geometryOverlayLayers.addFirst(layer);
			} else if (layer instanceof TextLayer) {
				textLayers.add((TextLayer) layer);
			} else if (layer instanceof MarkerLayer) {
				markerLayers.add((MarkerLayer) layer);
			} else if (layer instanceof Polygon3DLayer) {
				polygon3DLayers.add((Polygon3DLayer) layer);
			} else if (layer instanceof NMLModelLayer) {
				modelLayers.add((NMLModelLayer) layer);
			}
			vectorLayers.add((VectorLayer<VectorElement>) layer);
		}

		this.baseLayer = layer;
		readLock.unlock();
		components.mapRenderers.getMapRenderer().frustumChanged();
	}
	
	/**
	 * Forwards to each vector layer without taking readLock.
	 */
	public void onStartMapping() {
		for (VectorLayer<VectorElement> layer : vectorLayers){
			layer.onStartMapping();
		}
	}
	
}
