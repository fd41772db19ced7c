/*
 * Declares the static native functions VectorElementClickInfoVector calls. Every instance function
 * takes the vector's handle and wrapper, and element arguments come as a handle paired with their
 * Java object. Element results come back as a bare long handle that the Java side wraps.
 */
package com.renvinor.wrappedcommons;

import com.renvinor.ui.VectorElementClickInfo;

public class VectorElementClickInfoVectorModuleJNI {
	public final static native long new_VectorElementClickInfoVector__SWIG_0();

	public final static native long new_VectorElementClickInfoVector__SWIG_1(
			long jarg1);

	public final static native long VectorElementClickInfoVector_size(
			long jarg1, VectorElementClickInfoVector jarg1_);

	public final static native long VectorElementClickInfoVector_capacity(
			long jarg1, VectorElementClickInfoVector jarg1_);

	public final static native void VectorElementClickInfoVector_reserve(
			long jarg1, VectorElementClickInfoVector jarg1_, long jarg2);

	public final static native boolean VectorElementClickInfoVector_isEmpty(
			long jarg1, VectorElementClickInfoVector jarg1_);

	public final static native void VectorElementClickInfoVector_clear(
			long jarg1, VectorElementClickInfoVector jarg1_);

	/**
	 * jarg2 is the element's handle and jarg2_ its wrapper; the pair matches what
	 * VectorElementClickInfoVector.add builds with getCPtr.
	 */
	public final static native void VectorElementClickInfoVector_add(
			long jarg1, VectorElementClickInfoVector jarg1_, long jarg2,
			VectorElementClickInfo jarg2_);

	/**
	 * Returns a raw handle, not an object; VectorElementClickInfoVector.get wraps it without
	 * taking ownership.
	 */
	public final static native long VectorElementClickInfoVector_get(
			long jarg1, VectorElementClickInfoVector jarg1_, int jarg2);

	public final static native void VectorElementClickInfoVector_set(
			long jarg1, VectorElementClickInfoVector jarg1_, int jarg2,
			long jarg3, VectorElementClickInfo jarg3_);

	public final static native void delete_VectorElementClickInfoVector(
			long jarg1);
}
