/*
 * Native entry points behind MarkerStyle: the bitmap and size getters, freeing, type lookup, and
 * the upcast used when the parent wrapper is built.
 */
package com.renvinor.styles;

public class MarkerStyleModuleJNI {
  public final static native long MarkerStyle_getBitmap(long jarg1, MarkerStyle jarg1_);
  public final static native float MarkerStyle_getSize(long jarg1, MarkerStyle jarg1_);
  public final static native void delete_MarkerStyle(long jarg1);
  public final static native String MarkerStyle_swigGetClassName(long jarg1, MarkerStyle jarg1_);
  public final static native Object MarkerStyle_swigGetDirectorObject(long jarg1, MarkerStyle jarg1_);
  public final static native long MarkerStyle_SWIGSmartPtrUpcast(long jarg1);
}
