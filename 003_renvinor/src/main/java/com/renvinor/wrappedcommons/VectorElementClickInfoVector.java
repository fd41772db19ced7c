/*
 * Wraps a native vector of VectorElementClickInfo values held as a long handle, forwarding each
 * operation to VectorElementClickInfoVectorModuleJNI with the handle and the wrapper. Elements
 * cross as handles: add and set pass the element's handle together with its Java object, and get
 * wraps the returned handle in a new VectorElementClickInfo. The vector frees its own native
 * storage once, on delete() or finalization, and only when it owns it.
 */
package com.renvinor.wrappedcommons;

import com.renvinor.ui.VectorElementClickInfo;

public class VectorElementClickInfoVector {

	protected boolean swigCMemOwn;
	private long swigCPtr;

	public VectorElementClickInfoVector(final long cPtr, final boolean cMemoryOwn) {
		this.swigCMemOwn = cMemoryOwn;
		this.swigCPtr = cPtr;
	}

	public static long getCPtr(final VectorElementClickInfoVector obj) {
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
				VectorElementClickInfoVectorModuleJNI
						.delete_VectorElementClickInfoVector(this.swigCPtr);
			}
			this.swigCPtr = 0;
		}
	}

	public VectorElementClickInfoVector() {
		this(VectorElementClickInfoVectorModuleJNI
				.new_VectorElementClickInfoVector__SWIG_0(), true);
	}

	public VectorElementClickInfoVector(final long n) {
		this(VectorElementClickInfoVectorModuleJNI
				.new_VectorElementClickInfoVector__SWIG_1(n), true);
	}

	public long size() {
		return VectorElementClickInfoVectorModuleJNI
				.VectorElementClickInfoVector_size(this.swigCPtr, this);
	}

	public long capacity() {
		return VectorElementClickInfoVectorModuleJNI
				.VectorElementClickInfoVector_capacity(this.swigCPtr, this);
	}

	public void reserve(final long n) {
		VectorElementClickInfoVectorModuleJNI
				.VectorElementClickInfoVector_reserve(this.swigCPtr, this, n);
	}

	public boolean isEmpty() {
		return VectorElementClickInfoVectorModuleJNI
				.VectorElementClickInfoVector_isEmpty(this.swigCPtr, this);
	}

	public void clear() {
		VectorElementClickInfoVectorModuleJNI
				.VectorElementClickInfoVector_clear(this.swigCPtr, this);
	}

	/**
	 * Passes both the element's handle and the object itself, so the element wrapper stays
	 * reachable during the native call; getCPtr maps a null element to handle 0.
	 */
	public void add(final VectorElementClickInfo x) {
		VectorElementClickInfoVectorModuleJNI
				.VectorElementClickInfoVector_add(this.swigCPtr, this,
						VectorElementClickInfo.getCPtr(x), x);
	}

	/**
	 * The returned wrapper is built with ownership false, so its delete() or finalizer only zeroes
	 * its own handle and never frees native memory. Each call builds a new Java object, even for
	 * the same index.
	 */
	public VectorElementClickInfo get(final int i) {
		return new VectorElementClickInfo(
				VectorElementClickInfoVectorModuleJNI
						.VectorElementClickInfoVector_get(this.swigCPtr, this,
								i), false);
	}

	public void set(final int i, final VectorElementClickInfo val) {
		VectorElementClickInfoVectorModuleJNI
				.VectorElementClickInfoVector_set(this.swigCPtr, this, i,
						VectorElementClickInfo.getCPtr(val), val);
	}

}
