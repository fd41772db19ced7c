/*
 * Declares the native calls behind CartoCSSParser: four factories that take CartoCSS text and
 * return a builder pointer or 0, plus parser creation and deletion.
 */
package com.renvinor.styles;

public class CartoCSSParserModuleJNI {
  public final static native long CartoCSSParser_createPointStyleBuilder(String jarg1);
  public final static native long CartoCSSParser_createLineStyleBuilder(String jarg1);
  public final static native long CartoCSSParser_createPolygonStyleBuilder(String jarg1);
  public final static native long CartoCSSParser_createMarkerStyleBuilder(String jarg1);
  public final static native long new_CartoCSSParser();
  public final static native void delete_CartoCSSParser(long jarg1);
}
