/*
 * Precomputes the endpoints, midpoint, direction and length of a segment between two map positions
 * for drawing it. With no second point the segment collapses to the first point, with zero
 * rotation and length.
 */
package com.renvinor.components;

public class EdgeInfo {
	public final double mapPosX1;
	public final double mapPosY1;
	public final double mapPosX2;
	public final double mapPosY2;
	public final double centerX;
	public final double centerY;
	public final float rotation;
	public final float length;

	public EdgeInfo(MapPos mapPos1, MapPos mapPos2) {
		this.mapPosX1 = mapPos1.x;
		this.mapPosY1 = mapPos1.y;
		if (mapPos2 != null) {
			this.mapPosX2 = mapPos2.x;
			this.mapPosY2 = mapPos2.y;
			double dx = mapPos2.x - mapPos1.x;
			double dy = mapPos2.y - mapPos1.y;
			this.centerX = mapPos1.x + dx / 2;
			this.centerY = mapPos1.y + dy / 2;
			// Degrees, less 90: from (0,0) to (0,10) atan2 gives 90°, so rotation is 0, length is
			// 10 and the center is (0,5).
			this.rotation = (float) Math.atan2(dy, dx) * 57.29578f - 90f;
			this.length = (float) Math.sqrt(dx * dx + dy * dy);
		}
		else {
			this.mapPosX2 = mapPos1.x;
			this.mapPosY2 = mapPos1.y;
			this.centerX = mapPos1.x;
			this.centerY = mapPos1.y;
			this.rotation = 0;
			this.length = 0;
		}
	}
}
