/*
 * Declares the static native entry points behind MultiLineGeometry. Each instance method takes the
 * raw pointer together with its Java proxy, and the upcast maps a derived pointer to the base
 * pointer.
 */
package com.renvinor.geometry;

import com.renvinor.wrappedcommons.LineGeometryVector;

public class MultiLineGeometryModuleJNI {  public final static native long new_MultiLineGeometry(long jarg1, LineGeometryVector jarg1_);
  public final static native void delete_MultiLineGeometry(long jarg1);
  public final static native long MultiLineGeometry_getGeometry(long jarg1, MultiLineGeometry jarg1_, int jarg2);
  public final static native String MultiLineGeometry_swigGetClassName(long jarg1, MultiLineGeometry jarg1_);
  public final static native Object MultiLineGeometry_swigGetDirectorObject(long jarg1, MultiLineGeometry jarg1_);
  public final static native long MultiLineGeometry_SWIGSmartPtrUpcast(long jarg1);
}
