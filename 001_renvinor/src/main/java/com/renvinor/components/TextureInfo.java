/*
 * Pads a bitmap out to power-of-two dimensions for texturing and builds texture coordinates that
 * select only the original image within the padded bitmap. The coordinates go into a direct,
 * native-order float buffer. The reported width and height keep the source's aspect ratio, scaled
 * by the given size.
 */
package com.renvinor.components;

import android.graphics.Bitmap;
import android.graphics.Canvas;

import com.renvinor.utils.Utils;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.FloatBuffer;

public class TextureInfo {
	public final Bitmap bitmap;
	public final float width;
	public final float height;
	public final FloatBuffer texBuf;

	public TextureInfo(Bitmap bitmap, float[] texCoords, float width, float height) {
		this.bitmap = bitmap;
		this.width = width;
		this.height = height;

		// Four bytes per float, so the usual eight coordinates take 32 bytes.
		ByteBuffer buffer = ByteBuffer.allocateDirect(texCoords.length * 32 / 8);
		buffer.order(ByteOrder.nativeOrder());
		this.texBuf = buffer.asFloatBuffer();
		// Position is reset to 0 after the put so readers start at the first coordinate.
		texBuf.put(texCoords);
		texBuf.position(0);
	}

	public static TextureInfo createFromSize(Bitmap bmp, float size) {
		int srcWidth = bmp.getWidth();
		int srcHeight = bmp.getHeight();
		int width = Utils.upperPow2(srcWidth);
		int height = Utils.upperPow2(srcHeight);

		// If a 100-pixel-wide source is padded to 128, the U range ends at 100/128 = 0.78125.
		float texScaleX = (float) srcWidth / (float) width;
		float texScaleY = (float) srcHeight / (float) height;
		// Four (u, v) pairs: (0, sy), (sx, sy), (0, 0), (sx, 0).
		float texCoords[] = { 0.0f, texScaleY, texScaleX, texScaleY, 0.0f, 0.0f, texScaleX, 0.0f };

		Bitmap expandedBitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
		expandedBitmap.setDensity(bmp.getDensity());
		Canvas canvas = new Canvas(expandedBitmap);
		// The source is drawn at the top-left corner, and the padding stays transparent.
		canvas.drawBitmap(bmp, 0, 0, null);
		// For a 50x100 source with size 1, width is 500000 and height is 100/50 * 500000 =
		// 1000000.
		return new TextureInfo(expandedBitmap, texCoords, size * 500000.0f, (float) srcHeight / srcWidth * size * 500000.0f);
	}

	public static TextureInfo createFromSize(Bitmap bmp, float size, float stretch) {
		int srcWidth = bmp.getWidth();
		int srcHeight = bmp.getHeight();
		int width = Utils.upperPow2(srcWidth);
		int height = Utils.upperPow2(srcHeight);

		// The V range ends at 1/stretch and not at texScaleY. The source is first scaled to the
		// full padded width, keeping its own height, so the U range ends at 1.
		float texCoords[] = { 0.0f, 1.0f/stretch, 1.0f, 1.0f/stretch, 0.0f, 0.0f, 1.0f, 0.0f };

		// The source is stretched horizontally only.
		Bitmap scaledBitmap = Bitmap.createScaledBitmap(bmp, width, srcHeight, true);

		Bitmap expandedBitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
		expandedBitmap.setDensity(bmp.getDensity());
		Canvas canvas = new Canvas(expandedBitmap);
		canvas.drawBitmap(scaledBitmap, 0, 0, null);
		return new TextureInfo(expandedBitmap, texCoords, size * 500000.0f, (float) srcHeight / srcWidth * size * 500000.0f);
	}
}
