package com.renvinor.vectorlayers;

import com.renvinor.geometry.NMLModel;
import com.renvinor.projections.Projection;

/**
 * A layer of 3D NML models.
 */
public class NMLModelLayer extends VectorLayer<NMLModel> {

	/**
	 * Only fixes the element type; indexing, culling and publishing all come from VectorLayer.
	 */
	public NMLModelLayer(Projection projection) {
		super(projection);
	}
}
