/*
 * Declares the native calls behind PolygonStyle: construction from color, bitmap and line style,
 * deletion, bitmap and line style getters, class-name and director lookups, and the upcast.
 */
package com.renvinor.styles;

import com.renvinor.graphics.Bitmap;
import com.renvinor.graphics.Color;

public class PolygonStyleModuleJNI {
  public final static native long new_PolygonStyle(long jarg1, Color jarg1_, long jarg2, Bitmap jarg2_, long jarg3, LineStyle jarg3_);
  public final static native void delete_PolygonStyle(long jarg1);
  public final static native long PolygonStyle_getBitmap(long jarg1, PolygonStyle jarg1_);
  /**
   * Returns a line style handle, or zero when there is none, which PolygonStyle maps to null.
   */
  public final static native long PolygonStyle_getLineStyle(long jarg1, PolygonStyle jarg1_);
  public final static native String PolygonStyle_swigGetClassName(long jarg1, PolygonStyle jarg1_);
  public final static native Object PolygonStyle_swigGetDirectorObject(long jarg1, PolygonStyle jarg1_);
  public final static native long PolygonStyle_SWIGSmartPtrUpcast(long jarg1);
}
