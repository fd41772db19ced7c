package com.renvinor.texture;

import com.renvinor.nml.NMLPackage;

import java.util.HashMap;
import java.util.Map;

/**
 * Stands in for the renderer's GL buffers of an NML model: it keeps the model's bounds and its
 * meshes by name, and draws nothing.
 */
public class GLModel {
	private final float[] minBounds;
	private final float[] maxBounds;
	private final Map<String, GLMesh> meshes = new HashMap<String, GLMesh>();

	public GLModel(NMLPackage.ModelData model) {
		NMLPackage.Bounds3 b = model.getBounds();
		minBounds = new float[] { b.getMin().getX(), b.getMin().getY(), b.getMin().getZ() };
		maxBounds = new float[] { b.getMax().getX(), b.getMax().getY(), b.getMax().getZ() };
	}

	public float[] getMinBounds() {
		return minBounds;
	}

	public float[] getMaxBounds() {
		return maxBounds;
	}

	public synchronized void setMesh(String meshName, GLMesh mesh) {
		meshes.put(meshName, mesh);
	}
}
