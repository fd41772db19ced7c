package com.renvinor.components;

/**
 * Reusable 3D direction.
 */
public class MutableVector {
	public double x;
	public double y;
	public double z;

	public void setCoords(double x, double y, double z) {
		this.x = x;
		this.y = y;
		this.z = z;
	}

	/**
	 * Scales the vector to unit length. A zero vector stays as it is.
	 */
	public void normalize3D() {
		double length = Math.sqrt(x * x + y * y + z * z);
		// Skipping zero length avoids 0 / 0, which would make every component NaN.
		if (length > 0) {
			x /= length;
			y /= length;
			z /= length;
		}
	}
}
