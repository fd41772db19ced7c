/*
 * Declares the native entry points behind Marker: three constructors that return a new native
 * address, deletion, style access, class-name and Java-object lookup, and conversion to the
 * Billboard pointer.
 */
package com.renvinor.vectorelements;

import com.renvinor.core.MapPos;
import com.renvinor.geometry.Geometry;
import com.renvinor.styles.MarkerStyle;

/**
 * Native bindings for the Marker class.
 */
public class MarkerModuleJNI {
  public final static native long new_Marker__SWIG_0(long jarg1, Billboard jarg1_, long jarg2, MarkerStyle jarg2_);
  public final static native long new_Marker__SWIG_1(long jarg1, Geometry jarg1_, long jarg2, MarkerStyle jarg2_);
  public final static native long new_Marker__SWIG_2(long jarg1, MapPos jarg1_, long jarg2, MarkerStyle jarg2_);
  public final static native void delete_Marker(long jarg1);
  public final static native long Marker_getStyle(long jarg1, Marker jarg1_);
  public final static native void Marker_setStyle(long jarg1, Marker jarg1_, long jarg2, MarkerStyle jarg2_);
  /**
   * Takes a null wrapper when called on a bare pointer from swigCreatePolymorphicInstance.
   */
  public final static native String Marker_swigGetClassName(long jarg1, Marker jarg1_);
  public final static native Object Marker_swigGetDirectorObject(long jarg1, Marker jarg1_);
  public final native static long Marker_SWIGSmartPtrUpcast(long cPtr);
}
