/*
 * Declares the static native entry points behind a PackageInfo vector: two constructors plus size,
 * capacity, reserve, isEmpty, clear, add, get, set and delete. Each call on an existing vector
 * takes the vector's pointer as a long together with its Java wrapper. add and set also take the
 * element's pointer and wrapper, and get returns an element pointer as a long.
 */
package com.renvinor.wrappedcommons;

import com.renvinor.packagemanager.PackageInfo;

public class PackageInfoVectorModuleJNI {
  public final static native long new_PackageInfoVector__SWIG_0();
  public final static native long new_PackageInfoVector__SWIG_1(long jarg1);
  public final static native long PackageInfoVector_size(long jarg1, PackageInfoVector jarg1_);
  public final static native long PackageInfoVector_capacity(long jarg1, PackageInfoVector jarg1_);
  public final static native void PackageInfoVector_reserve(long jarg1, PackageInfoVector jarg1_, long jarg2);
  public final static native boolean PackageInfoVector_isEmpty(long jarg1, PackageInfoVector jarg1_);
  public final static native void PackageInfoVector_clear(long jarg1, PackageInfoVector jarg1_);
  public final static native void PackageInfoVector_add(long jarg1, PackageInfoVector jarg1_, long jarg2, PackageInfo jarg2_);
  public final static native long PackageInfoVector_get(long jarg1, PackageInfoVector jarg1_, int jarg2);
  public final static native void PackageInfoVector_set(long jarg1, PackageInfoVector jarg1_, int jarg2, long jarg3, PackageInfo jarg3_);
  public final static native void delete_PackageInfoVector(long jarg1);
}
