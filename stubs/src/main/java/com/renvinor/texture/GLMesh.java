package com.renvinor.texture;

import com.renvinor.nml.NMLPackage;

/**
 * Stands in for the renderer's GL buffers of an NML mesh: it makes none and draws nothing.
 */
public class GLMesh {
	/**
	 * How a model is drawn: textured and lit, in one constant (picking) colour, or with each
	 * vertex coloured by the id of the element it belongs to.
	 */
	public enum DrawMode {
		DRAW_NORMAL, DRAW_CONST, DRAW_VERTEX_IDS
	}

	public GLMesh(NMLPackage.MeshData mesh) {
	}
}
