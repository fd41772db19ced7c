/*
 * Declares the native entry points behind Point: two constructors that return a new native
 * address, deletion, access to geometry, position and style, class-name and Java-object lookup,
 * and conversion to the VectorElement pointer.
 */
package com.renvinor.vectorelements;

import com.renvinor.core.MapPos;
import com.renvinor.geometry.PointGeometry;
import com.renvinor.styles.PointStyle;

/**
 * Native bindings for the Point class.
 */
public class PointModuleJNI {
  public final static native long new_Point__SWIG_0(long jarg1, PointGeometry jarg1_, long jarg2, PointStyle jarg2_);
  public final static native long new_Point__SWIG_1(long jarg1, MapPos jarg1_, long jarg2, PointStyle jarg2_);
  public final static native void delete_Point(long jarg1);
  public final static native long Point_getGeometry(long jarg1, Point jarg1_);
  public final static native void Point_setGeometry(long jarg1, Point jarg1_, long jarg2, PointGeometry jarg2_);
  /**
   * Returns the address of a position that Point.getPos wraps with ownership.
   */
  public final static native long Point_getPos(long jarg1, Point jarg1_);
  public final static native void Point_setPos(long jarg1, Point jarg1_, long jarg2, MapPos jarg2_);
  public final static native long Point_getStyle(long jarg1, Point jarg1_);
  public final static native void Point_setStyle(long jarg1, Point jarg1_, long jarg2, PointStyle jarg2_);
  /**
   * Accepts a null wrapper when called on a bare pointer.
   */
  public final static native String Point_swigGetClassName(long jarg1, Point jarg1_);
  public final static native Object Point_swigGetDirectorObject(long jarg1, Point jarg1_);
  public final native static long Point_SWIGSmartPtrUpcast(long cPtr);
}
