package com.renvinor.vectorlayers;

import com.renvinor.geometry.Polygon3D;
import com.renvinor.projections.Projection;

/**
 * A layer of extruded 3D polygons.
 */
public class Polygon3DLayer extends VectorLayer<Polygon3D> {

	/**
	 * Only fixes the element type; indexing, culling and publishing all come from VectorLayer.
	 */
	public Polygon3DLayer(Projection projection) {
		super(projection);
	}
}
