package com.renvinor.geometry;

import com.renvinor.wrappedcommons.MapPosVector;
import com.renvinor.wrappedcommons.MapPosVectorVector;

/**
 * Native entry points for PolygonGeometry. The _SWIG_0 and _SWIG_1 suffixes split the two
 * constructor overloads, without holes and with holes.
 */
public class PolygonGeometryModuleJNI {
  public final static native long new_PolygonGeometry__SWIG_0(long jarg1, MapPosVector jarg1_);
  public final static native long new_PolygonGeometry__SWIG_1(long jarg1, MapPosVector jarg1_, long jarg2, MapPosVectorVector jarg2_);
  public final static native void delete_PolygonGeometry(long jarg1);
  public final static native long PolygonGeometry_getCenterPos(long jarg1, PolygonGeometry jarg1_);
  public final static native long PolygonGeometry_getPoses(long jarg1, PolygonGeometry jarg1_);
  public final static native long PolygonGeometry_getHoles(long jarg1, PolygonGeometry jarg1_);
  public final static native long PolygonGeometry_SWIGSmartPtrUpcast(long jarg1);
}
