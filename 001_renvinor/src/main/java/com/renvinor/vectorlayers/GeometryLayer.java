package com.renvinor.vectorlayers;

import com.renvinor.geometry.VectorElement;
import com.renvinor.projections.Projection;

/**
 * A layer of 2D geometries (points, polygons).
 */
public class GeometryLayer extends VectorLayer<VectorElement> {

	/**
	 * Only fixes VectorLayer's element type to VectorElement.
	 */
	public GeometryLayer(Projection projection) {
		super(projection);
	}
}
