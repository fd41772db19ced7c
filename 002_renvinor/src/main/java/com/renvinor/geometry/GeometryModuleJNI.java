/*
 * Native entry points for the base geometry; getCenterPos and getBounds return handles that
 * Geometry wraps in new MapPos and MapBounds objects, which own them.
 */
package com.renvinor.geometry;

public class GeometryModuleJNI {
  public final static native void delete_Geometry(long jarg1);
  public final static native long Geometry_getCenterPos(long jarg1, Geometry jarg1_);
  public final static native long Geometry_getBounds(long jarg1, Geometry jarg1_);
  public final static native String Geometry_swigGetClassName(long jarg1, Geometry jarg1_);
  public final static native Object Geometry_swigGetDirectorObject(long jarg1, Geometry jarg1_);
}
