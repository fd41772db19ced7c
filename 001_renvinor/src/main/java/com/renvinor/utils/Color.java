package com.renvinor.utils;

public class Color {

	/**
	 * Turns a picking colour read back from the frame buffer into the id it encodes: red is the
	 * high byte, blue the low byte, and alpha is not used.
	 */
	public static int decodeIntFromColor(byte[] rgba) {
		// & 0xFF undoes the sign extension of Java bytes. Example: {1, 2, 3, any} gives 0x010203 =
		// 66051.
		return ((rgba[0] & 0xFF) << 16) | ((rgba[1] & 0xFF) << 8) | (rgba[2] & 0xFF);
	}
}
