package com.renvinor.components;

/**
 * Reusable position, for scratch values and the camera position.
 */
public class MutableMapPos {
	public double x;
	public double y;
	public double z;

	/**
	 * Leaves z as it was, so a reused position keeps its old z.
	 */
	public void setCoords(double x, double y) {
		this.x = x;
		this.y = y;
	}

	public void setCoords(double x, double y, double z) {
		this.x = x;
		this.y = y;
		this.z = z;
	}
}
