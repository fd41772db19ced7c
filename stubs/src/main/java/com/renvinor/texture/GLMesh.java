package com.renvinor.texture;

import com.renvinor.nml.NMLPackage;

/**
 * Stands in for the renderer's GL buffers of an NML mesh: it keeps the mesh data and draws
 * nothing.
 */
public class GLMesh {
	private final NMLPackage.MeshData mesh;

	public GLMesh(NMLPackage.MeshData mesh) {
		this.mesh = mesh;
	}
}
