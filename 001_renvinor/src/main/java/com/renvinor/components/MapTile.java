package com.renvinor.components;

/**
 * Tile address with its quadtree id: the root is 0 and a child is parent * 4 + type + 1.
 */
public class MapTile {
	public final int x;
	public final int y;
	public final int zoom;
	public final long id;

	/**
	 * The id is taken as given and is not checked against x, y and zoom.
	 */
	public MapTile(int x, int y, int zoom, long id) {
		this.x = x;
		this.y = y;
		this.zoom = zoom;
		this.id = id;
	}
}
