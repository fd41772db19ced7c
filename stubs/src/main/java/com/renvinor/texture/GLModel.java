package com.renvinor.texture;

import com.renvinor.nml.NMLPackage;

import java.util.HashMap;
import java.util.Map;

import javax.microedition.khronos.opengles.GL10;

/**
 * Stands in for the renderer's GL buffers of an NML model: it keeps the model's bounds and its
 * textures by material, and draws nothing beyond binding the textures.
 */
public class GLModel {
	private final float[] minBounds;
	private final float[] maxBounds;
	private final Map<String, TextureLoader> textures = new HashMap<String, TextureLoader>();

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

	/**
	 * Nothing is drawn, so the meshes are not kept.
	 */
	public void setMesh(String meshName, GLMesh mesh) {
	}

	public synchronized void setTexture(String material, TextureLoader texture) {
		textures.put(material, texture);
	}

	/**
	 * Binds each material's texture when drawing normally; the picking modes draw untextured.
	 */
	public synchronized void draw(GL10 gl, GLMesh.DrawMode mode) {
		if (mode == GLMesh.DrawMode.DRAW_NORMAL) {
			for (TextureLoader texture : textures.values()) {
				texture.bind(gl);
			}
		}
	}
}
