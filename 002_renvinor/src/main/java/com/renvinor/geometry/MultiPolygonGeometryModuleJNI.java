/*
 * Native bindings for MultiPolygonGeometry. Instance methods take the pointer plus the proxy, so
 * the proxy stays reachable during the call, and the upcast returns the base-class pointer for a
 * derived one.
 */
package com.renvinor.geometry;

import com.renvinor.wrappedcommons.PolygonGeometryVector;

public class MultiPolygonGeometryModuleJNI {  public final static native long new_MultiPolygonGeometry(long jarg1, PolygonGeometryVector jarg1_);
  public final static native void delete_MultiPolygonGeometry(long jarg1);
  public final static native long MultiPolygonGeometry_getGeometry(long jarg1, MultiPolygonGeometry jarg1_, int jarg2);
  public final static native String MultiPolygonGeometry_swigGetClassName(long jarg1, MultiPolygonGeometry jarg1_);
  public final static native Object MultiPolygonGeometry_swigGetDirectorObject(long jarg1, MultiPolygonGeometry jarg1_);
  public final static native long MultiPolygonGeometry_SWIGSmartPtrUpcast(long jarg1);
}
