/*
 * Quad tree node over a map tile, holding its square bounds in map units, its tile coordinates and
 * id, and links to its parent and four children. A root covers a 1,000,000-unit square, and each
 * child takes one quadrant of its parent, halving size and radius. Child tile coordinates double
 * the parent's, and ids grow as parent id × 4 + nodeType + 1, so root id 0 yields children 1 to 4
 * and node 1 yields 5 to 8.
 */
package com.renvinor.components;

public class MapTileQuadTreeNode extends MapTile {
	public static final int LEFT = -1;
	public static final int CENTER = 0;
	public static final int RIGHT = 1;
	public static final int TOP_LEFT = 0;
	public static final int TOP_RIGHT = 1;
	public static final int BOTTOM_RIGHT = 2;
	public static final int BOTTOM_LEFT = 3;
	public final int nodeType;
	public final float centerX;
	public final float centerY;
	public final float minX;
	public final float maxX;
	public final float minY;
	public final float maxY;
	public final float size;
	public final float radius;
	/**
	 * Left unset by the constructors and free for callers to fill.
	 */
	public float distance;

	public MapTileQuadTreeNode topLeft;
	public MapTileQuadTreeNode topRight;
	public MapTileQuadTreeNode bottomRight;
	public MapTileQuadTreeNode bottomLeft;
	public MapTileQuadTreeNode parent;

	protected static int childX(int parentX, int nodeType) {
		// The right children take the odd column, and the bottom children the odd row. Example:
		// parent (3,5) with BOTTOM_RIGHT gives (7,11).
		return (nodeType == TOP_RIGHT || nodeType == BOTTOM_RIGHT) ? parentX * 2 + 1 : parentX * 2;
	}

	protected static int childY(int parentY, int nodeType) {
		return (nodeType == BOTTOM_RIGHT || nodeType == BOTTOM_LEFT) ? parentY * 2 + 1 : parentY * 2;
	}

	public MapTileQuadTreeNode(MapTileQuadTreeNode parent, int nodeType) {
		// Tile rows grow downward, so the top children sit on the even row while in map units they
		// take the upper half, from parent.centerY to maxY.
		super(childX(parent.x, nodeType), childY(parent.y, nodeType), parent.zoom + 1, (parent.id * 4L) + nodeType + 1L);
		this.parent = parent;
		this.nodeType = nodeType;
		this.size = parent.size / 2;
		this.radius = parent.radius / 2;
		switch (nodeType) {
		case TOP_LEFT:
			minX = parent.minX;
			minY = parent.centerY;
			maxX = parent.centerX;
			maxY = parent.maxY;
			break;
		case TOP_RIGHT:
			minX = parent.centerX;
			minY = parent.centerY;
			maxX = parent.maxX;
			maxY = parent.maxY;
			break;
		case BOTTOM_RIGHT:
			minX = parent.centerX;
			minY = parent.minY;
			maxX = parent.maxX;
			maxY = parent.centerY;
			break;
		case BOTTOM_LEFT:
		default:
			minX = parent.minX;
			minY = parent.minY;
			maxX = parent.centerX;
			maxY = parent.centerY;
			break;
		}
		// size is already halved, so these add a quarter of the parent's side to the quadrant's
		// minimum corner.
		centerX = minX + size * 0.5f;
		centerY = minY + size * 0.5f;
	}

	public MapTileQuadTreeNode(int rootType) {
		super(0, 0, 0, 0);
		this.parent = null;
		this.nodeType = -1;
		// rootType, such as LEFT, CENTER or RIGHT, shifts the root by a whole side width; -1 gives
		// centerX -1,000,000 and bounds -1,500,000 to -500,000.
		this.centerX = rootType * 500000.0f * 2.0f;
		this.centerY = 0;
		this.minX = centerX - 500000.0f;
		this.maxX = centerX + 500000.0f;
		this.minY = centerY - 500000.0f;
		this.maxY = centerY + 500000.0f;
		this.size = maxX - minX;
		// Half the diagonal, the radius of the circle around the square, about 707107 for a root.
		this.radius = (float) (Math.sqrt(2 * size * size) / 2);
	}
}
