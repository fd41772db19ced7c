/*
 * Native entry points for line geometry; new_LineGeometry takes the coordinate vector's handle and
 * object, and getCenterPos and getPoses return handles that LineGeometry wraps with ownership.
 */
package com.renvinor.geometry;

import com.renvinor.wrappedcommons.MapPosVector;

public class LineGeometryModuleJNI {
  public final static native long new_LineGeometry(long jarg1, MapPosVector jarg1_);
  public final static native void delete_LineGeometry(long jarg1);
  public final static native long LineGeometry_getCenterPos(long jarg1, LineGeometry jarg1_);
  public final static native long LineGeometry_getPoses(long jarg1, LineGeometry jarg1_);
  public final static native String LineGeometry_swigGetClassName(long jarg1, LineGeometry jarg1_);
  public final static native Object LineGeometry_swigGetDirectorObject(long jarg1, LineGeometry jarg1_);
  /**
   * Gives the base Geometry handle for a derived line handle.
   */
  public final static native long LineGeometry_SWIGSmartPtrUpcast(long jarg1);
}
