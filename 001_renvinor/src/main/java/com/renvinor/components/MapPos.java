/*
 * Holds a fixed x, y and z and gives value equality over all three, so a position can serve as a
 * hash key.
 */
package com.renvinor.components;

/**
 * Immutable 3D position, in projection or internal coordinates.
 */
public class MapPos {
	public final double x;
	public final double y;
	public final double z;

	public MapPos(double x, double y) {
		// A 2D position gets z = 0, so it equals the 3D position with the same x and y.
		this(x, y, 0);
	}

	public MapPos(double x, double y, double z) {
		this.x = x;
		this.y = y;
		this.z = z;
	}

	public MapPos(MapPos mapPos) {
		this(mapPos.x, mapPos.y, mapPos.z);
	}

	@Override
	public boolean equals(Object o) {
		if (!(o instanceof MapPos)) {
			return false;
		}
		MapPos other = (MapPos) o;
		return x == other.x && y == other.y && z == other.z;
	}

	@Override
	public int hashCode() {
		// Combines the three Double hashes with the factor 31, so equal positions hash alike.
		return (Double.hashCode(x) * 31 + Double.hashCode(y)) * 31 + Double.hashCode(z);
	}

	@Override
	public String toString() {
		return "MapPos [x=" + x + ", y=" + y + ", z=" + z + "]";
	}
}
