package com.renvinor.components;

/**
 * Box that grows to take in the points added to it. It starts empty.
 */
public class MutableEnvelope {
	public double minX = Double.POSITIVE_INFINITY;
	public double maxX = Double.NEGATIVE_INFINITY;
	public double minY = Double.POSITIVE_INFINITY;
	public double maxY = Double.NEGATIVE_INFINITY;

	/**
	 * Starting at +/-infinity lets the first point set all four bounds with no special case.
	 */
	public void add(double x, double y) {
		minX = Math.min(minX, x);
		maxX = Math.max(maxX, x);
		minY = Math.min(minY, y);
		maxY = Math.max(maxY, y);
	}
}
