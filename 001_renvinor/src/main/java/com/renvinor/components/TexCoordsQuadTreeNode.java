package com.renvinor.components;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.FloatBuffer;

/**
 * Texture coordinates of a tile texture's sub-rectangles, in the quad tree order of
 * MapTileQuadTreeNode. The root covers the whole texture and each child its quadrant (v = 0 is the
 * top of the bitmap). The vertex order is the one of TextureInfo: bottom left, bottom right, top
 * left, top right. Children are made when first asked for, so the tree is as deep as needed.
 */
public class TexCoordsQuadTreeNode {
	public final FloatBuffer texBuf;
	private final float minU;
	private final float minV;
	private final float maxU;
	private final float maxV;
	private final TexCoordsQuadTreeNode[] children = new TexCoordsQuadTreeNode[4];

	public TexCoordsQuadTreeNode() {
		this(0, 0, 1, 1);
	}

	private TexCoordsQuadTreeNode(float minU, float minV, float maxU, float maxV) {
		this.minU = minU;
		this.minV = minV;
		this.maxU = maxU;
		this.maxV = maxV;
		// Eight floats of four bytes each, in a direct buffer in native byte order, so native code
		// can read it.
		texBuf = ByteBuffer.allocateDirect(8 * 4).order(ByteOrder.nativeOrder()).asFloatBuffer();
		texBuf.put(new float[] { minU, maxV, maxU, maxV, minU, minV, maxU, minV });
		// Rewinds so readers start at the first coordinate. The buffer is not written again.
		texBuf.position(0);
	}

	/**
	 * @param nodeType MapTileQuadTreeNode.TOP_LEFT, TOP_RIGHT, BOTTOM_RIGHT or BOTTOM_LEFT
	 */
	public synchronized TexCoordsQuadTreeNode getChild(int nodeType) {
		// nodeType indexes the array, so it must be 0 to 3. The method is synchronized, so
		// concurrent callers get the same child. Example: from the root, BOTTOM_RIGHT covers u and
		// v from 0.5 to 1.
		if (children[nodeType] == null) {
			float midU = (minU + maxU) / 2;
			float midV = (minV + maxV) / 2;
			boolean right = nodeType == MapTileQuadTreeNode.TOP_RIGHT || nodeType == MapTileQuadTreeNode.BOTTOM_RIGHT;
			boolean bottom = nodeType == MapTileQuadTreeNode.BOTTOM_RIGHT || nodeType == MapTileQuadTreeNode.BOTTOM_LEFT;
			children[nodeType] = new TexCoordsQuadTreeNode(right ? midU : minU, bottom ? midV : minV,
					right ? maxU : midU, bottom ? maxV : midV);
		}
		return children[nodeType];
	}
}
