/*
 * Wraps a native vector of PackageInfo records, keeping its address in swigCPtr and passing that
 * address with the wrapper to PackageInfoVectorModuleJNI for each vector operation. Unlike the
 * geometry vectors, get rebuilds each element with the plain PackageInfo constructor rather than a
 * polymorphic factory. The ownership flag set at construction decides whether delete, called
 * directly or from finalize, releases the native vector.
 */
package com.renvinor.wrappedcommons;

import com.renvinor.packagemanager.PackageInfo;

public class PackageInfoVector {
  protected boolean swigCMemOwn;
  private long swigCPtr;

  public PackageInfoVector(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  /**
   * Returns 0 for a null wrapper, which is how an absent vector is passed across as an address.
   */
  public static long getCPtr(PackageInfoVector obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        PackageInfoVectorModuleJNI.delete_PackageInfoVector(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public PackageInfoVector() {
    this(PackageInfoVectorModuleJNI.new_PackageInfoVector__SWIG_0(), true);
  }

  public PackageInfoVector(long n) {
    this(PackageInfoVectorModuleJNI.new_PackageInfoVector__SWIG_1(n), true);
  }

  public long size() {
    return PackageInfoVectorModuleJNI.PackageInfoVector_size(swigCPtr, this);
  }

  public long capacity() {
    return PackageInfoVectorModuleJNI.PackageInfoVector_capacity(swigCPtr, this);
  }

  public void reserve(long n) {
    PackageInfoVectorModuleJNI.PackageInfoVector_reserve(swigCPtr, this, n);
  }

  public boolean isEmpty() {
    return PackageInfoVectorModuleJNI.PackageInfoVector_isEmpty(swigCPtr, this);
  }

  public void clear() {
    PackageInfoVectorModuleJNI.PackageInfoVector_clear(swigCPtr, this);
  }

  /**
   * A null info is sent as address 0 together with the null object.
   */
  public void add(PackageInfo info) {
    PackageInfoVectorModuleJNI.PackageInfoVector_add(swigCPtr, this, PackageInfo.getCPtr(info), info);
  }

  public PackageInfo get(int index) {
    long cPtr = PackageInfoVectorModuleJNI.PackageInfoVector_get(swigCPtr, this, index);
    return (cPtr == 0) ? null : new PackageInfo(cPtr, true);
  }

  public void set(int index, PackageInfo info) {
    PackageInfoVectorModuleJNI.PackageInfoVector_set(swigCPtr, this, index, PackageInfo.getCPtr(info), info);
  }

}
