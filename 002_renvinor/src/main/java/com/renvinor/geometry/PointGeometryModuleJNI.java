package com.renvinor.geometry;

import com.renvinor.core.MapPos;

/**
 * Native methods for PointGeometry. The two getters return pointers that the Java side wraps with
 * ownership, and the upcast maps a point pointer to its Geometry base pointer.
 */
public class PointGeometryModuleJNI {  public final static native long new_PointGeometry(long jarg1, MapPos jarg1_);
  public final static native void delete_PointGeometry(long jarg1);
  public final static native long PointGeometry_getCenterPos(long jarg1, PointGeometry jarg1_);
  public final static native long PointGeometry_getPos(long jarg1, PointGeometry jarg1_);
  public final static native String PointGeometry_swigGetClassName(long jarg1, PointGeometry jarg1_);
  public final static native Object PointGeometry_swigGetDirectorObject(long jarg1, PointGeometry jarg1_);
  public final static native long PointGeometry_SWIGSmartPtrUpcast(long jarg1);
}
