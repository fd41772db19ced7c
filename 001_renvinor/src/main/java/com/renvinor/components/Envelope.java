/*
 * Stores a fixed box and tests other boxes against it. Both tests compare with >= and <=, so
 * touching edges count as contained or intersecting.
 */
package com.renvinor.components;

/**
 * Immutable axis-aligned 2D box in internal coordinates. Edges count as inside.
 */
public class Envelope {
	public final double minX;
	public final double maxX;
	public final double minY;
	public final double maxY;

	/**
	 * Envelope of a single point.
	 */
	public Envelope(double x, double y) {
		// A point envelope has zero width and height, but it still intersects any box whose edge
		// it lies on.
		this(x, x, y, y);
	}

	public Envelope(double minX, double maxX, double minY, double maxY) {
		this.minX = minX;
		this.maxX = maxX;
		this.minY = minY;
		this.maxY = maxY;
	}

	public Envelope(Envelope envelope) {
		this(envelope.minX, envelope.maxX, envelope.minY, envelope.maxY);
	}

	/**
	 * Freezes a MutableEnvelope's current bounds. One with no points added keeps its infinite
	 * start values, and then both tests return false for any finite box.
	 */
	public Envelope(MutableEnvelope envelope) {
		this(envelope.minX, envelope.maxX, envelope.minY, envelope.maxY);
	}

	public double getMinX() {
		return minX;
	}

	public double getMaxX() {
		return maxX;
	}

	public double getMinY() {
		return minY;
	}

	public double getMaxY() {
		return maxY;
	}

	public boolean contains(Envelope e) {
		return e.minX >= minX && e.maxX <= maxX && e.minY >= minY && e.maxY <= maxY;
	}

	/**
	 * Two boxes meet when neither lies wholly beyond the other on either axis.
	 */
	public boolean intersects(Envelope e) {
		return e.minX <= maxX && e.maxX >= minX && e.minY <= maxY && e.maxY >= minY;
	}

	@Override
	public String toString() {
		return "Envelope [minX=" + minX + ", maxX=" + maxX + ", minY=" + minY + ", maxY=" + maxY + "]";
	}
}
