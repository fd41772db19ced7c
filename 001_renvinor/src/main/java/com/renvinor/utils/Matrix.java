package com.renvinor.utils;

/**
 * 4x4 matrix math on column-major arrays, as android.opengl.Matrix, in float and double.
 */
public class Matrix {

	/**
	 * result = lhs x rhs. The result may share an array with either operand.
	 */
	public static void multiplyMM(float[] result, int resultOffset, float[] lhs, int lhsOffset, float[] rhs, int rhsOffset) {
		// Summing into tmp first lets result share an array with lhs or rhs without reading
		// overwritten values.
		float[] tmp = new float[16];
		for (int i = 0; i < 4; i++) {
			for (int j = 0; j < 4; j++) {
				float sum = 0;
				for (int k = 0; k < 4; k++) {
					// Index i + k * 4 is row i, column k in column-major order.
					sum += lhs[lhsOffset + i + k * 4] * rhs[rhsOffset + k + j * 4];
				}
				tmp[i + j * 4] = sum;
			}
		}
		System.arraycopy(tmp, 0, result, resultOffset, 16);
	}

	public static void multiplyMM(double[] result, int resultOffset, double[] lhs, int lhsOffset, double[] rhs, int rhsOffset) {
		double[] tmp = new double[16];
		for (int i = 0; i < 4; i++) {
			for (int j = 0; j < 4; j++) {
				double sum = 0;
				for (int k = 0; k < 4; k++) {
					sum += lhs[lhsOffset + i + k * 4] * rhs[rhsOffset + k + j * 4];
				}
				tmp[i + j * 4] = sum;
			}
		}
		System.arraycopy(tmp, 0, result, resultOffset, 16);
	}

	/**
	 * resultVec = lhsMat x rhsVec, for 4-element vectors.
	 */
	public static void multiplyMV(float[] resultVec, int resultVecOffset, float[] lhsMat, int lhsMatOffset, float[] rhsVec, int rhsVecOffset) {
		// Sums go into a fresh zeroed array, so resultVec may share an array with rhsVec.
		float[] tmp = new float[4];
		for (int i = 0; i < 4; i++) {
			for (int k = 0; k < 4; k++) {
				tmp[i] += lhsMat[lhsMatOffset + i + k * 4] * rhsVec[rhsVecOffset + k];
			}
		}
		System.arraycopy(tmp, 0, resultVec, resultVecOffset, 4);
	}

	public static void multiplyMV(double[] resultVec, int resultVecOffset, double[] lhsMat, int lhsMatOffset, double[] rhsVec, int rhsVecOffset) {
		double[] tmp = new double[4];
		for (int i = 0; i < 4; i++) {
			for (int k = 0; k < 4; k++) {
				tmp[i] += lhsMat[lhsMatOffset + i + k * 4] * rhsVec[rhsVecOffset + k];
			}
		}
		System.arraycopy(tmp, 0, resultVec, resultVecOffset, 4);
	}

	/**
	 * Viewing transformation from an eye point, a centre of view and an up vector, computed in
	 * double precision.
	 */
	public static void setLookAtM(float[] rm, double eyeX, double eyeY, double eyeZ, double centerX, double centerY,
			double centerZ, double upX, double upY, double upZ) {
		// Eye must differ from centre and up must not be parallel to the view direction. Otherwise
		// a length is 0 and the matrix fills with infinity or NaN.
		double fx = centerX - eyeX;
		double fy = centerY - eyeY;
		double fz = centerZ - eyeZ;
		double rlf = 1.0 / Math.sqrt(fx * fx + fy * fy + fz * fz);
		fx *= rlf;
		fy *= rlf;
		fz *= rlf;

		// s = f x up, normalized
		double sx = fy * upZ - fz * upY;
		double sy = fz * upX - fx * upZ;
		double sz = fx * upY - fy * upX;
		double rls = 1.0 / Math.sqrt(sx * sx + sy * sy + sz * sz);
		sx *= rls;
		sy *= rls;
		sz *= rls;

		// u = s x f
		double ux = sy * fz - sz * fy;
		double uy = sz * fx - sx * fz;
		double uz = sx * fy - sy * fx;

		// Rows are s, u and -f, stored column-major.
		double[] m = { sx, ux, -fx, 0, sy, uy, -fy, 0, sz, uz, -fz, 0, 0, 0, 0, 1 };
		// translate by -eye
		for (int i = 0; i < 4; i++) {
			// m[12 + i] becomes minus row i dotted with eye, which gives the translation column.
			m[12 + i] -= m[i] * eyeX + m[4 + i] * eyeY + m[8 + i] * eyeZ;
		}
		// Precision drops only here, after every term has been formed in double.
		doubleToFloatM(rm, 0, m, 0);
	}

	/**
	 * Writes the terms of a perspective frustum into m. The other elements are kept as they are, so m
	 * must already hold zeros and -1 at index 11.
	 */
	public static void frustumReinitializeM(float[] m, double left, double right, double bottom, double top, double near,
			double far) {
		double rWidth = 1.0 / (right - left);
		double rHeight = 1.0 / (top - bottom);
		// Negative when far > near, giving negative m[10] and m[14]. Example: left -1, right 1,
		// near 1 gives m[0] = 1 and m[8] = 0.
		double rDepth = 1.0 / (near - far);
		m[0] = (float) (2.0 * near * rWidth);
		m[5] = (float) (2.0 * near * rHeight);
		m[8] = (float) ((right + left) * rWidth);
		m[9] = (float) ((top + bottom) * rHeight);
		m[10] = (float) ((far + near) * rDepth);
		m[14] = (float) (2.0 * far * near * rDepth);
	}

	public static void doubleToFloatM(float[] dst, int dstOffset, double[] src, int srcOffset) {
		for (int i = 0; i < 16; i++) {
			dst[dstOffset + i] = (float) src[srcOffset + i];
		}
	}

	public static void floatToDoubleM(double[] dst, int dstOffset, float[] src, int srcOffset) {
		// Widening float to double is exact.
		for (int i = 0; i < 16; i++) {
			dst[dstOffset + i] = src[srcOffset + i];
		}
	}
}
