package com.renvinor.projections;

import com.renvinor.components.Bounds;

/**
 * UTM zone 35 projection. Projection input values are UTM coordinates in meters.
 */
public class EPSG32635 extends Projection {

	
	/**
	 * Splitting on single spaces turns the double space into an empty element, and "<>" becomes
	 * the last element.
	 */
	private static final String[] projArgs = "+proj=utm +zone=35 +ellps=WGS84 +datum=WGS84 +units=m +no_defs  <>".split(" ");	
	
	private final static Bounds bounds = new Bounds(-20037508.0, 20037508.0, 20037508.0, -20037508.0);
	
	public EPSG32635() {
		super(projArgs, bounds);		
	}
	
	@Override
	public String name() {
		return "EPSG:32635";
	}
}
