/*
 * Declares the static native entry points behind StringMap. Each instance operation takes the
 * map's handle as a long plus the Java wrapper, and both constructor functions return a new handle
 * that StringMap wraps as owned.
 */
package com.renvinor.wrappedcommons;

public class StringMapModuleJNI {
	public final static native long new_StringMap__SWIG_0();

	public final static native long new_StringMap__SWIG_1(
			long jarg1, StringMap jarg1_);

	public final static native long StringMap_size(long jarg1,
			StringMap jarg1_);

	public final static native boolean StringMap_empty(long jarg1,
			StringMap jarg1_);

	public final static native void StringMap_clear(long jarg1,
			StringMap jarg1_);

	public final static native String StringMap_get(long jarg1,
			StringMap jarg1_, String jarg2);

	public final static native void StringMap_set(long jarg1,
			StringMap jarg1_, String jarg2, String jarg3);

	public final static native void StringMap_del(long jarg1,
			StringMap jarg1_, String jarg2);

	public final static native boolean StringMap_has_key(long jarg1,
			StringMap jarg1_, String jarg2);

	public final static native String StringMap_get_key(long jarg1,
			StringMap jarg1_, long jarg2);

	/**
	 * Takes only the handle, with no wrapper, and is reached from StringMap.delete() only while
	 * the ownership flag is still set.
	 */
	public final static native void delete_StringMap(long jarg1);
}
