/*
 * Native methods for PolygonGeometry. The three numbered constructors map to the three Java
 * overloads in order: positions only, positions with holes, and holes only. Getter methods return
 * raw pointers that the Java side wraps with ownership. Each instance method takes the pointer and
 * the proxy, and the upcast maps the polygon pointer to its Geometry base pointer.
 */
package com.renvinor.geometry;

import com.renvinor.wrappedcommons.MapPosVector;
import com.renvinor.wrappedcommons.MapPosVectorVector;

public class PolygonGeometryModuleJNI {  public final static native long new_PolygonGeometry__SWIG_0(long jarg1, MapPosVector jarg1_);
  public final static native long new_PolygonGeometry__SWIG_1(long jarg1, MapPosVector jarg1_, long jarg2, MapPosVectorVector jarg2_);
  public final static native long new_PolygonGeometry__SWIG_2(long jarg1, MapPosVectorVector jarg1_);
  public final static native void delete_PolygonGeometry(long jarg1);
  public final static native long PolygonGeometry_getCenterPos(long jarg1, PolygonGeometry jarg1_);
  public final static native long PolygonGeometry_getPoses(long jarg1, PolygonGeometry jarg1_);
  public final static native long PolygonGeometry_getHoles(long jarg1, PolygonGeometry jarg1_);
  public final static native long PolygonGeometry_getRings(long jarg1, PolygonGeometry jarg1_);
  public final static native String PolygonGeometry_swigGetClassName(long jarg1, PolygonGeometry jarg1_);
  public final static native Object PolygonGeometry_swigGetDirectorObject(long jarg1, PolygonGeometry jarg1_);
  public final static native long PolygonGeometry_SWIGSmartPtrUpcast(long jarg1);
}
