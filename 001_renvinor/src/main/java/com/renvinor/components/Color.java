package com.renvinor.components;

/**
 * ARGB colour split into 0..1 components, with the packed int kept.
 */
public class Color {
	public final float r;
	public final float g;
	public final float b;
	public final float a;
	public final int colorInt;

	public Color(int argb) {
		this.colorInt = argb;
		// >>> keeps the top byte unsigned. Example: 0x80FF0000 gives a = 128/255, about 0.502, and
		// r = 1.
		this.a = ((argb >>> 24) & 0xFF) / 255.0f;
		this.r = ((argb >> 16) & 0xFF) / 255.0f;
		this.g = ((argb >> 8) & 0xFF) / 255.0f;
		this.b = (argb & 0xFF) / 255.0f;
	}
}
