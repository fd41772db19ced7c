/*
 * Binds text elements to the vector layer machinery, with the projection passed straight up to
 * VectorLayer.
 */
package com.renvinor.vectorlayers;

import com.renvinor.geometry.Text;
import com.renvinor.projections.Projection;

/**
 * A layer of texts.
 */
public class TextLayer extends VectorLayer<Text> {

	public TextLayer(Projection projection) {
		super(projection);
	}
}
