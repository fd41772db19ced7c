/*
 * Declares the static native functions UnsignedCharVector calls. Instance functions take the
 * vector's handle plus the wrapper, element values go in and out as short, and the constructor
 * functions return a handle that the wrapper takes as owned.
 */
package com.renvinor.wrappedcommons;

public class UnsignedCharVectorModuleJNI {
	public final static native long new_UnsignedCharVector__SWIG_0();

	public final static native long new_UnsignedCharVector__SWIG_1(long jarg1);

	public final static native long UnsignedCharVector_size(long jarg1,
			UnsignedCharVector jarg1_);

	public final static native long UnsignedCharVector_capacity(long jarg1,
			UnsignedCharVector jarg1_);

	public final static native void UnsignedCharVector_reserve(long jarg1,
			UnsignedCharVector jarg1_, long jarg2);

	public final static native boolean UnsignedCharVector_isEmpty(long jarg1,
			UnsignedCharVector jarg1_);

	public final static native void UnsignedCharVector_clear(long jarg1,
			UnsignedCharVector jarg1_);

	/**
	 * The short argument carries one element; how an out-of-range short is narrowed is left to the
	 * native side.
	 */
	public final static native void UnsignedCharVector_add(long jarg1,
			UnsignedCharVector jarg1_, short jarg2);

	public final static native short UnsignedCharVector_get(long jarg1,
			UnsignedCharVector jarg1_, int jarg2);

	public final static native void UnsignedCharVector_set(long jarg1,
			UnsignedCharVector jarg1_, int jarg2, short jarg3);

	public final static native void delete_UnsignedCharVector(long jarg1);
}
