package com.renvinor.projections;

import com.renvinor.components.Bounds;

/**
 * Spherical (Web) Mercator projection. Projection input values are Mercator coordinates in meters.
 */
public class EPSG3857 extends Projection {

	/**
	 * Split on single spaces, so the arguments must be separated by exactly one space.
	 */
	private static final String[] projArgs = "+proj=merc +a=6378137 +b=6378137 +lat_ts=0.0 +lon_0=0.0 +x_0=0.0 +y_0=0 +k=1.0 +units=m +nadgrids=@null +no_defs".split(" ");

	/**
	 * 20037508.34 is pi times the 6378137 m radius. The arguments are in (left, top, right,
	 * bottom) order.
	 */
	private final static Bounds bounds = new Bounds(-20037508.34, 20037508.34, 20037508.34, -20037508.34);

	public EPSG3857() {
		super(projArgs, bounds);
	}

	@Override
	public String name() {
		return "EPSG:3857";
	}
}
