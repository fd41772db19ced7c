/*
 * Declares the static native functions StringVector calls. Each instance operation receives the
 * vector's handle and the wrapper, and the two constructor functions return a fresh handle that
 * the wrapper is built to own.
 */
package com.renvinor.wrappedcommons;

public class StringVectorModuleJNI {
	public final static native long new_StringVector__SWIG_0();

	public final static native long new_StringVector__SWIG_1(long jarg1);

	public final static native long StringVector_size(long jarg1,
			StringVector jarg1_);

	public final static native long StringVector_capacity(long jarg1,
			StringVector jarg1_);

	public final static native void StringVector_reserve(long jarg1,
			StringVector jarg1_, long jarg2);

	public final static native boolean StringVector_isEmpty(long jarg1,
			StringVector jarg1_);

	public final static native void StringVector_clear(long jarg1,
			StringVector jarg1_);

	public final static native void StringVector_add(long jarg1,
			StringVector jarg1_, String jarg2);

	public final static native String StringVector_get(long jarg1,
			StringVector jarg1_, int jarg2);

	public final static native void StringVector_set(long jarg1,
			StringVector jarg1_, int jarg2, String jarg3);

	/**
	 * Called from StringVector.delete() only while the ownership flag is set, and that flag is
	 * cleared before the call.
	 */
	public final static native void delete_StringVector(long jarg1);
}
