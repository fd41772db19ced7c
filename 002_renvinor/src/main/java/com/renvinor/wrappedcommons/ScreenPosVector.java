/*
 * Wraps a native vector of ScreenPos values by its pointer and forwards each operation to
 * ScreenPosVectorModuleJNI, passing the pointer along with this object. swigCMemOwn says whether
 * this wrapper frees the native vector. The two constructors that build a new vector set it to
 * true, while the (pointer, flag) constructor takes the caller's choice. delete frees the vector
 * at most once and zeroes the pointer, and finalize calls delete.
 */
package com.renvinor.wrappedcommons;

import com.renvinor.core.ScreenPos;

/**
 * Handle to a native ScreenPos vector at swigCPtr.
 */
public class ScreenPosVector {
  protected boolean swigCMemOwn;
  private long swigCPtr;

  public ScreenPosVector(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(ScreenPosVector obj) {
    // A null wrapper maps to pointer 0.
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        // Clearing the flag and zeroing the pointer turn a second delete, or a finalize after an
        // explicit delete, into a no-op, so the vector is never freed twice.
        swigCMemOwn = false;
        ScreenPosVectorModuleJNI.delete_ScreenPosVector(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public ScreenPosVector() {
    this(ScreenPosVectorModuleJNI.new_ScreenPosVector__SWIG_0(), true);
  }

  public ScreenPosVector(long n) {
    this(ScreenPosVectorModuleJNI.new_ScreenPosVector__SWIG_1(n), true);
  }

  public long size() {
    return ScreenPosVectorModuleJNI.ScreenPosVector_size(swigCPtr, this);
  }

  public long capacity() {
    return ScreenPosVectorModuleJNI.ScreenPosVector_capacity(swigCPtr, this);
  }

  public void reserve(long n) {
    ScreenPosVectorModuleJNI.ScreenPosVector_reserve(swigCPtr, this, n);
  }

  public boolean isEmpty() {
    return ScreenPosVectorModuleJNI.ScreenPosVector_isEmpty(swigCPtr, this);
  }

  public void clear() {
    ScreenPosVectorModuleJNI.ScreenPosVector_clear(swigCPtr, this);
  }

  public void add(ScreenPos pos) {
    // The position wrapper is passed with its pointer so it stays reachable during the call.
    ScreenPosVectorModuleJNI.ScreenPosVector_add(swigCPtr, this, ScreenPos.getCPtr(pos), pos);
  }

  public ScreenPos get(int index) {
    long cPtr = ScreenPosVectorModuleJNI.ScreenPosVector_get(swigCPtr, this, index);
    // The returned wrapper is built with ownership true, so it frees its own native ScreenPos when
    // deleted or finalized. A zero pointer becomes null.
    return (cPtr == 0) ? null : new ScreenPos(cPtr, true);
  }

  public void set(int index, ScreenPos pos) {
    ScreenPosVectorModuleJNI.ScreenPosVector_set(swigCPtr, this, index, ScreenPos.getCPtr(pos), pos);
  }

}
