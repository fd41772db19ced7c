package com.renvinor.geometry;

/**
 * Native calls shared by Geometry wrappers, each taking the raw pointer.
 */
public class GeometryModuleJNI {
  public final static native void delete_Geometry(long jarg1);
  public final static native long Geometry_getCenterPos(long jarg1, Geometry jarg1_);
  public final static native long Geometry_getBounds(long jarg1, Geometry jarg1_);
}
