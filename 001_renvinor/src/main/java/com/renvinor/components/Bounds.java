/*
 * Holds a projection's four edge values, fixed at construction, and derives the width from them.
 */
package com.renvinor.components;

/**
 * Extent of a projection, in projection coordinates.
 */
public class Bounds {
	public final double left;
	public final double top;
	public final double right;
	public final double bottom;

	public Bounds(double left, double top, double right, double bottom) {
		this.left = left;
		this.top = top;
		this.right = right;
		this.bottom = bottom;
	}

	/**
	 * Positive only when right is greater than left; the edge order is not checked anywhere.
	 */
	public double getWidth() {
		return right - left;
	}
}
