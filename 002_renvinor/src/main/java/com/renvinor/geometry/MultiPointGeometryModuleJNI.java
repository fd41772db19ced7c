/*
 * Holds the native methods that MultiPointGeometry calls. Each instance method receives both the
 * raw pointer and the Java proxy, and the last method upcasts a derived pointer to its base
 * pointer.
 */
package com.renvinor.geometry;

import com.renvinor.wrappedcommons.PointGeometryVector;

public class MultiPointGeometryModuleJNI {  public final static native long new_MultiPointGeometry(long jarg1, PointGeometryVector jarg1_);
  public final static native void delete_MultiPointGeometry(long jarg1);
  public final static native long MultiPointGeometry_getGeometry(long jarg1, MultiPointGeometry jarg1_, int jarg2);
  public final static native String MultiPointGeometry_swigGetClassName(long jarg1, MultiPointGeometry jarg1_);
  public final static native Object MultiPointGeometry_swigGetDirectorObject(long jarg1, MultiPointGeometry jarg1_);
  public final static native long MultiPointGeometry_SWIGSmartPtrUpcast(long jarg1);
}
