package com.renvinor.renderers;

import com.renvinor.components.Components;
import com.renvinor.components.Options;

/**
 * Stands in for the engine's GL renderers: it owns the map renderer of the current render mode.
 * Normal and stereo mode share the one stand-in renderer, which draws nothing.
 */
public class MapRenderers {
	private final MapRenderer mapRenderer;

	public MapRenderers(Components components) {
		mapRenderer = new MapRenderer(components);
	}

	public MapRenderer getMapRenderer() {
		return mapRenderer;
	}

	/**
	 * Switches to the given render mode; false for a mode that does not exist.
	 */
	public boolean reset(int renderMode) {
		return renderMode == Options.NORMAL_RENDERMODE || renderMode == Options.STEREO_RENDERMODE;
	}
}
