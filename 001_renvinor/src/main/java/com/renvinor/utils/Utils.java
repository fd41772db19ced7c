package com.renvinor.utils;

public class Utils {

	/**
	 * Clamps v into [min, max].
	 */
	public static float toRange(float v, float min, float max) {
		// If min > max, the result is min.
		return Math.max(min, Math.min(max, v));
	}

	/**
	 * Smallest power of two that is at least n (1 for n <= 1). Example: 100 gives 128.
	 */
	public static int upperPow2(int n) {
		int pow2 = 1;
		while (pow2 < n) {
			pow2 <<= 1;
		}
		return pow2;
	}
}
