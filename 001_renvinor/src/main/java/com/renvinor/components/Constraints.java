package com.renvinor.components;

/**
 * Zoom, tilt and rotation limits of the map. Nothing in the engine reads them yet.
 */
public class Constraints {
	private final Components components;

	/**
	 * Only stores the components. No limit is set or enforced here.
	 */
	public Constraints(Components components) {
		this.components = components;
	}
}
