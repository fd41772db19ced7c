package com.renvinor.utils;

/**
 * The six planes of a view frustum, taken from the projection and modelview matrices, for
 * visibility tests in the same coordinates as the modelview's input.
 */
public class Frustum {
	// a, b, c, d per plane; a*x + b*y + c*z + d >= 0 inside, with (a, b, c) of unit length
	private final double[] planes = new double[6 * 4];

	public void update(float[] projection, float[] modelview) {
		// clip maps modelview input straight to clip space, so the planes come out in those input
		// coordinates.
		float[] clip = new float[16];
		Matrix.multiplyMM(clip, 0, projection, 0, modelview, 0);
		for (int p = 0; p < 6; p++) {
			// left, right: w +- x; bottom, top: w +- y; near, far: w +- z
			int row = p / 2;
			double sign = (p % 2 == 0) ? 1 : -1;
			double len = 0;
			for (int col = 0; col < 4; col++) {
				// Column-major clip[row + col * 4]: row 3 plus or minus row p / 2 gives the plane.
				double v = clip[3 + col * 4] + sign * clip[row + col * 4];
				planes[p * 4 + col] = v;
				if (col < 3) {
					len += v * v;
				}
			}
			// Dividing by the length of (a, b, c) makes a*x + b*y + c*z + d a true distance, so a
			// radius can be compared with it.
			len = Math.sqrt(len);
			for (int col = 0; col < 4; col++) {
				planes[p * 4 + col] /= len;
			}
		}
	}

	/**
	 * Tests a circle on the z = 0 plane.
	 */
	public boolean circleIntersects(float x, float y, float radius) {
		for (int p = 0; p < 6; p++) {
			double a = planes[p * 4], b = planes[p * 4 + 1], d = planes[p * 4 + 3];
			// Within z = 0, the circle reaches radius * sqrt(a*a + b*b) along the normal. It is
			// rejected only if even that point is outside.
			if (a * x + b * y + d < -radius * Math.sqrt(a * a + b * b)) {
				return false;
			}
		}
		return true;
	}

	/**
	 * Tests an axis-aligned square on the z = 0 plane. It is kept unless one plane has all of it
	 * outside, so a square near a corner of the frustum may be kept although it is outside.
	 */
	public boolean squareIntersects(float minX, float minY, float maxX, float maxY) {
		for (int p = 0; p < 6; p++) {
			double a = planes[p * 4], b = planes[p * 4 + 1], d = planes[p * 4 + 3];
			// The corner farthest along the normal. If it is outside, the whole square is.
			if (a * (a > 0 ? maxX : minX) + b * (b > 0 ? maxY : minY) + d < 0) {
				return false;
			}
		}
		return true;
	}

	/**
	 * Tests an axis-aligned box: 0 if it is outside, 1 if it crosses the frustum's boundary, 2 if it
	 * is inside.
	 */
	public int cuboidIntersects(double minX, double minY, double minZ, double maxX, double maxY, double maxZ) {
		int result = 2;
		for (int p = 0; p < 6; p++) {
			double a = planes[p * 4], b = planes[p * 4 + 1], c = planes[p * 4 + 2], d = planes[p * 4 + 3];
			if (a * (a > 0 ? maxX : minX) + b * (b > 0 ? maxY : minY) + c * (c > 0 ? maxZ : minZ) + d < 0) {
				return 0;
			}
			// If the nearest corner is outside, the box straddles this plane. Any plane that
			// rejects the box returns 0 at once.
			if (a * (a > 0 ? minX : maxX) + b * (b > 0 ? minY : maxY) + c * (c > 0 ? minZ : maxZ) + d < 0) {
				result = 1;
			}
		}
		return result;
	}
}
