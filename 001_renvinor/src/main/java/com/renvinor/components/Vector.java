package com.renvinor.components;

/**
 * Immutable 3D direction, such as the camera up vector.
 */
public class Vector {
	public final double x;
	public final double y;
	public final double z;

	/**
	 * Components are kept as given. Nothing normalizes them.
	 */
	public Vector(double x, double y, double z) {
		this.x = x;
		this.y = y;
		this.z = z;
	}
}
