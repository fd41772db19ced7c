/*
 * Wraps a native vector of strings held as a long handle, forwarding each operation to
 * StringVectorModuleJNI with that handle and the wrapper. Counts such as size and capacity come
 * back as long, while element access takes an int index. Freeing follows the same rule as the
 * other wrappers here: only when owned, and at most once, because delete() clears the flag and
 * zeroes the handle.
 */
package com.renvinor.wrappedcommons;

public class StringVector {

	protected boolean swigCMemOwn;
	private long swigCPtr;

	public StringVector(final long cPtr, final boolean cMemoryOwn) {
		this.swigCMemOwn = cMemoryOwn;
		this.swigCPtr = cPtr;
	}

	public static long getCPtr(final StringVector obj) {
		return obj == null ? 0 : obj.swigCPtr;
	}

	@Override
	protected void finalize() {
		delete();
	}

	/**
	 * An explicit call followed by the finalizer frees once: the second call finds the handle
	 * already 0.
	 */
	public synchronized void delete() {
		if (this.swigCPtr != 0) {
			if (this.swigCMemOwn) {
				this.swigCMemOwn = false;
				StringVectorModuleJNI.delete_StringVector(this.swigCPtr);
			}
			this.swigCPtr = 0;
		}
	}

	public StringVector() {
		this(StringVectorModuleJNI.new_StringVector__SWIG_0(), true);
	}

	public StringVector(final long n) {
		this(StringVectorModuleJNI.new_StringVector__SWIG_1(n), true);
	}

	public long size() {
		// Passing this next to the handle keeps the wrapper reachable for the length of the native
		// call, so its finalizer cannot free the handle while the call runs.
		return StringVectorModuleJNI.StringVector_size(this.swigCPtr, this);
	}

	public long capacity() {
		return StringVectorModuleJNI.StringVector_capacity(this.swigCPtr,
				this);
	}

	public void reserve(final long n) {
		StringVectorModuleJNI.StringVector_reserve(this.swigCPtr, this, n);
	}

	public boolean isEmpty() {
		return StringVectorModuleJNI.StringVector_isEmpty(this.swigCPtr,
				this);
	}

	public void clear() {
		StringVectorModuleJNI.StringVector_clear(this.swigCPtr, this);
	}

	public void add(final String x) {
		StringVectorModuleJNI.StringVector_add(this.swigCPtr, this, x);
	}

	public String get(final int i) {
		return StringVectorModuleJNI.StringVector_get(this.swigCPtr, this, i);
	}

	public void set(final int i, final String val) {
		StringVectorModuleJNI.StringVector_set(this.swigCPtr, this, i, val);
	}

}
