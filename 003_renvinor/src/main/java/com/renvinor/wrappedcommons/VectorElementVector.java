/*
 * Wraps a native vector of VectorElement values held as a long handle, sending each operation to
 * VectorElementVectorModuleJNI with the handle and the wrapper. Elements enter as a handle plus
 * object and leave as a handle that VectorElement.swigCreatePolymorphicInstance turns into a
 * wrapper of the element's own class. The vector itself is freed once, and only when owned,
 * through delete() or its finalizer.
 */
package com.renvinor.wrappedcommons;

import com.renvinor.vectorelements.VectorElement;

public class VectorElementVector {

	protected boolean swigCMemOwn;
	private long swigCPtr;

	public VectorElementVector(final long cPtr, final boolean cMemoryOwn) {
		this.swigCMemOwn = cMemoryOwn;
		this.swigCPtr = cPtr;
	}

	public static long getCPtr(final VectorElementVector obj) {
		return obj == null ? 0 : obj.swigCPtr;
	}

	@Override
	protected void finalize() {
		delete();
	}

	/**
	 * Zeroing the handle whether or not it was owned means any later call passes handle 0 to the
	 * native side.
	 */
	public synchronized void delete() {
		if (this.swigCPtr != 0) {
			if (this.swigCMemOwn) {
				this.swigCMemOwn = false;
				VectorElementVectorModuleJNI
						.delete_VectorElementVector(this.swigCPtr);
			}
			this.swigCPtr = 0;
		}
	}

	public VectorElementVector() {
		this(VectorElementVectorModuleJNI.new_VectorElementVector__SWIG_0(),
				true);
	}

	public VectorElementVector(final long n) {
		this(VectorElementVectorModuleJNI.new_VectorElementVector__SWIG_1(n),
				true);
	}

	public long size() {
		return VectorElementVectorModuleJNI.VectorElementVector_size(
				this.swigCPtr, this);
	}

	public long capacity() {
		return VectorElementVectorModuleJNI.VectorElementVector_capacity(
				this.swigCPtr, this);
	}

	public void reserve(final long n) {
		VectorElementVectorModuleJNI.VectorElementVector_reserve(this.swigCPtr,
				this, n);
	}

	public boolean isEmpty() {
		return VectorElementVectorModuleJNI.VectorElementVector_isEmpty(
				this.swigCPtr, this);
	}

	public void clear() {
		VectorElementVectorModuleJNI.VectorElementVector_clear(this.swigCPtr,
				this);
	}

	/**
	 * VectorElement.getCPtr maps a null element to handle 0, and the object is passed too so it
	 * stays reachable during the call.
	 */
	public void add(final VectorElement x) {
		VectorElementVectorModuleJNI.VectorElementVector_add(this.swigCPtr,
				this, VectorElement.getCPtr(x), x);
	}

	public VectorElement get(final int i) {
		final long cPtr = VectorElementVectorModuleJNI
				.VectorElementVector_get(this.swigCPtr, this, i);
		// Pointer 0 maps to null. Otherwise each call builds a fresh owning wrapper (true) of the
		// element's own class, which frees its own native handle when deleted or finalized.
		return cPtr == 0 ? null : VectorElement.swigCreatePolymorphicInstance(cPtr, true);
	}

	/**
	 * Same handle-plus-object pairing as add, with the int index choosing the slot.
	 */
	public void set(final int i, final VectorElement val) {
		VectorElementVectorModuleJNI.VectorElementVector_set(this.swigCPtr,
				this, i, VectorElement.getCPtr(val), val);
	}

}
