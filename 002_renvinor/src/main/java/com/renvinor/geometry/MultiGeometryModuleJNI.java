/*
 * Native entry points for a geometry collection. A collection is created from a GeometryVector
 * handle, asked for its count, and then read by int index to get sub-geometry handles. Its derived
 * handle is upcast to the base Geometry handle.
 */
package com.renvinor.geometry;

import com.renvinor.wrappedcommons.GeometryVector;

public class MultiGeometryModuleJNI {
  public final static native long new_MultiGeometry(long jarg1, GeometryVector jarg1_);
  public final static native void delete_MultiGeometry(long jarg1);
  public final static native long MultiGeometry_getCenterPos(long jarg1, MultiGeometry jarg1_);
  public final static native int MultiGeometry_getGeometryCount(long jarg1, MultiGeometry jarg1_);
  /**
   * A returned handle of 0 becomes null in MultiGeometry.getGeometry.
   */
  public final static native long MultiGeometry_getGeometry(long jarg1, MultiGeometry jarg1_, int jarg2);
  public final static native String MultiGeometry_swigGetClassName(long jarg1, MultiGeometry jarg1_);
  public final static native Object MultiGeometry_swigGetDirectorObject(long jarg1, MultiGeometry jarg1_);
  public final static native long MultiGeometry_SWIGSmartPtrUpcast(long jarg1);
}
