/*
 * Wraps a native string-to-string map held as a long handle, sending every operation to a static
 * native method in StringMapModuleJNI along with the handle and the wrapper itself. Only a wrapper
 * whose ownership flag is set frees the map, and it does so at most once, through delete() or its
 * finalizer; after that the handle reads 0.
 */
package com.renvinor.wrappedcommons;

public class StringMap {

	protected boolean swigCMemOwn;
	private long swigCPtr;

	public StringMap(final long cPtr, final boolean cMemoryOwn) {
		this.swigCMemOwn = cMemoryOwn;
		this.swigCPtr = cPtr;
	}

	public static long getCPtr(final StringMap obj) {
		return obj == null ? 0 : obj.swigCPtr;
	}

	@Override
	protected void finalize() {
		delete();
	}

	/**
	 * Synchronized so an explicit call and the finalizer cannot both free the map. For example, on
	 * an owning wrapper the first call clears the flag, frees and zeroes the handle, and a second
	 * call sees 0 and does nothing. A non-owning wrapper only zeroes its handle.
	 */
	public synchronized void delete() {
		if (this.swigCPtr != 0) {
			if (this.swigCMemOwn) {
				this.swigCMemOwn = false;
				StringMapModuleJNI.delete_StringMap(this.swigCPtr);
			}
			this.swigCPtr = 0;
		}
	}

	public StringMap() {
		this(StringMapModuleJNI.new_StringMap__SWIG_0(), true);
	}

	public StringMap(final StringMap other) {
		// getCPtr turns a null argument into handle 0 rather than throwing here.
		this(StringMapModuleJNI.new_StringMap__SWIG_1(
				StringMap.getCPtr(other), other), true);
	}

	public long size() {
		return StringMapModuleJNI.StringMap_size(this.swigCPtr, this);
	}

	public boolean empty() {
		return StringMapModuleJNI.StringMap_empty(this.swigCPtr, this);
	}

	public void clear() {
		StringMapModuleJNI.StringMap_clear(this.swigCPtr, this);
	}

	public String get(final String key) {
		return StringMapModuleJNI.StringMap_get(this.swigCPtr, this, key);
	}

	public void set(final String key, final String x) {
		StringMapModuleJNI.StringMap_set(this.swigCPtr, this, key, x);
	}

	public void del(final String key) {
		StringMapModuleJNI.StringMap_del(this.swigCPtr, this, key);
	}

	public boolean has_key(final String key) {
		return StringMapModuleJNI.StringMap_has_key(this.swigCPtr, this, key);
	}

	public String get_key(final long idx) {
		return StringMapModuleJNI.StringMap_get_key(this.swigCPtr, this, idx);
	}

}
