package com.renvinor.layers;

import com.renvinor.components.Components;
import com.renvinor.projections.Projection;

/**
 * Base of every map layer: its projection, and the engine components while it is on the map
 * (null while detached). Its native handle is connected to it as its director, so a handle that
 * the native side hands back leads to this very layer.
 */
public abstract class Layer {
	protected final Projection projection;
	protected volatile boolean visible = true;
	private volatile Components components;

	/**
	 * Field initializers run in order before the constructor body. So the handle exists when the
	 * block below connects it, and projection is still null at that point.
	 */
	private final long swigCPtr = LayerModuleJNI.new_Layer();
	{
		LayerModuleJNI.Layer_director_connect(this, swigCPtr, true, true);
	}

	public static long getCPtr(Layer obj) {
		// A null layer maps to the null handle 0.
		return (obj == null) ? 0 : obj.swigCPtr;
	}

	public static Layer swigCreatePolymorphicInstance(long cPtr, boolean cMemoryOwn) {
		// 0 gives null. Any other handle returns the Java layer that Layer_director_connect bound
		// to it.
		return (cPtr == 0) ? null : (Layer) LayerModuleJNI.Layer_swigGetDirectorObject(cPtr, null);
	}

	public Layer(Projection projection) {
		this.projection = projection;
	}

	public Projection getProjection() {
		return projection;
	}

	public Components getComponents() {
		return components;
	}

	/**
	 * Called by Layers with its components when the layer is added, and with null when it is
	 * removed.
	 */
	public void setComponents(Components components) {
		this.components = components;
	}

	public boolean isVisible() {
		return visible;
	}
}
