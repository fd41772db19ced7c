/*
 * Wraps a native vector whose elements cross into Java as short values, keeping its handle as a
 * long and forwarding every operation to UnsignedCharVectorModuleJNI with that handle and the
 * wrapper. The constructors mark the new handle as owned, so delete() or the finalizer frees it
 * once and then leaves the handle at 0. Wrappers built through the public (handle, flag)
 * constructor with the flag false never free anything.
 */
package com.renvinor.wrappedcommons;

public class UnsignedCharVector {

	/**
	 * Cleared before the native free, so a repeated delete() cannot free the same handle a second
	 * time.
	 */
	protected boolean swigCMemOwn;
	private long swigCPtr;

	public UnsignedCharVector(final long cPtr, final boolean cMemoryOwn) {
		this.swigCMemOwn = cMemoryOwn;
		this.swigCPtr = cPtr;
	}

	public static long getCPtr(final UnsignedCharVector obj) {
		return obj == null ? 0 : obj.swigCPtr;
	}

	@Override
	protected void finalize() {
		delete();
	}

	public synchronized void delete() {
		if (this.swigCPtr != 0) {
			if (this.swigCMemOwn) {
				this.swigCMemOwn = false;
				UnsignedCharVectorModuleJNI
						.delete_UnsignedCharVector(this.swigCPtr);
			}
			this.swigCPtr = 0;
		}
	}

	public UnsignedCharVector() {
		this(UnsignedCharVectorModuleJNI.new_UnsignedCharVector__SWIG_0(),
				true);
	}

	public UnsignedCharVector(final long n) {
		this(UnsignedCharVectorModuleJNI.new_UnsignedCharVector__SWIG_1(n),
				true);
	}

	public long size() {
		return UnsignedCharVectorModuleJNI.UnsignedCharVector_size(
				this.swigCPtr, this);
	}

	public long capacity() {
		return UnsignedCharVectorModuleJNI.UnsignedCharVector_capacity(
				this.swigCPtr, this);
	}

	public void reserve(final long n) {
		UnsignedCharVectorModuleJNI.UnsignedCharVector_reserve(this.swigCPtr,
				this, n);
	}

	public boolean isEmpty() {
		return UnsignedCharVectorModuleJNI.UnsignedCharVector_isEmpty(
				this.swigCPtr, this);
	}

	public void clear() {
		UnsignedCharVectorModuleJNI.UnsignedCharVector_clear(this.swigCPtr,
				this);
	}

	/**
	 * Elements travel as short rather than byte: a Java byte only spans -128 to 127, so a value
	 * such as 200 needs the wider type to arrive unchanged.
	 */
	public void add(final short x) {
		UnsignedCharVectorModuleJNI.UnsignedCharVector_add(this.swigCPtr,
				this, x);
	}

	public short get(final int i) {
		return UnsignedCharVectorModuleJNI.UnsignedCharVector_get(
				this.swigCPtr, this, i);
	}

	public void set(final int i, final short val) {
		UnsignedCharVectorModuleJNI.UnsignedCharVector_set(this.swigCPtr,
				this, i, val);
	}

}
