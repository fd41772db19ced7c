/*
 * Declares the static native functions VectorElementVector calls. Each instance function takes the
 * vector's handle and the wrapper, element inputs arrive as a handle with their Java object, and
 * element outputs return as a long that the caller turns into a VectorElement.
 */
package com.renvinor.wrappedcommons;

import com.renvinor.vectorelements.VectorElement;

public class VectorElementVectorModuleJNI {
	public final static native long new_VectorElementVector__SWIG_0();

	public final static native long new_VectorElementVector__SWIG_1(long jarg1);

	public final static native long VectorElementVector_size(long jarg1,
			VectorElementVector jarg1_);

	public final static native long VectorElementVector_capacity(long jarg1,
			VectorElementVector jarg1_);

	public final static native void VectorElementVector_reserve(long jarg1,
			VectorElementVector jarg1_, long jarg2);

	public final static native boolean VectorElementVector_isEmpty(
			long jarg1, VectorElementVector jarg1_);

	public final static native void VectorElementVector_clear(long jarg1,
			VectorElementVector jarg1_);

	public final static native void VectorElementVector_add(long jarg1,
			VectorElementVector jarg1_, long jarg2, VectorElement jarg2_);

	/**
	 * A result of 0 is mapped to null by VectorElementVector.get; any other value is wrapped as an
	 * owning VectorElement.
	 */
	public final static native long VectorElementVector_get(long jarg1,
			VectorElementVector jarg1_, int jarg2);

	public final static native void VectorElementVector_set(long jarg1,
			VectorElementVector jarg1_, int jarg2, long jarg3,
			VectorElement jarg3_);

	public final static native void delete_VectorElementVector(long jarg1);
}
