package com.renvinor.utils;

import com.renvinor.components.MapPos;

/**
 * Worked values: LIGHT_DIR has length sqrt(1/6 + 1/6 + 4/6) = 1, and TILE_ID_OFFSET is 2^51, about
 * 2.25e15. A camera at a quarter of zoom0Distance gives zoom ln(0.25) / ln(0.5) = 2.
 */
public class Const {
	/**
	 * ln(0.5): zoom = ln(cameraZ / zoom0Distance) / LOG_E_05, as each zoom level halves the distance.
	 */
	public static final float LOG_E_05 = (float) Math.log(0.5);

	/**
	 * Half-height of the view at distance 1, tan(fovY / 2), for the 60 degree vertical field of view.
	 */
	public static final float HALF_FOV_TAN_Y = (float) Math.tan(Math.toRadians(30));

	/**
	 * Unit direction of the light that shades 3D polygons: from above, slanting along +x and +y.
	 */
	public static final MapPos LIGHT_DIR = new MapPos(1 / Math.sqrt(6), 1 / Math.sqrt(6), -2 / Math.sqrt(6));

	/**
	 * Tile id stride between raster layers; above the largest quadtree id (about 1.5e15 at zoom 25).
	 */
	public static final long TILE_ID_OFFSET = 1L << 51;
}
