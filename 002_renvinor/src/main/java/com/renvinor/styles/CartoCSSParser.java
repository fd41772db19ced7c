/*
 * Turns CartoCSS text into point, line, polygon or marker style builders through static native
 * calls. It returns null when the native parser yields a zero pointer. Instances hold only a
 * native parser pointer and its ownership flag, which delete() and the finalizer release.
 */
package com.renvinor.styles;

public class CartoCSSParser {
  public CartoCSSParser(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(CartoCSSParser obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  @Override
  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        CartoCSSParserModuleJNI.delete_CartoCSSParser(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public static PointStyleBuilder createPointStyleBuilder(String cartoCSS) {
    long cPtr = CartoCSSParserModuleJNI.CartoCSSParser_createPointStyleBuilder(cartoCSS);
    // Ownership true hands the new native builder to the returned wrapper; a zero pointer from the
    // parser becomes null rather than an exception.
    return (cPtr == 0) ? null : PointStyleBuilder.swigCreatePolymorphicInstance(cPtr, true);
  }

  public static LineStyleBuilder createLineStyleBuilder(String cartoCSS) {
    long cPtr = CartoCSSParserModuleJNI.CartoCSSParser_createLineStyleBuilder(cartoCSS);
    return (cPtr == 0) ? null : LineStyleBuilder.swigCreatePolymorphicInstance(cPtr, true);
  }

  public static PolygonStyleBuilder createPolygonStyleBuilder(String cartoCSS) {
    long cPtr = CartoCSSParserModuleJNI.CartoCSSParser_createPolygonStyleBuilder(cartoCSS);
    return (cPtr == 0) ? null : PolygonStyleBuilder.swigCreatePolymorphicInstance(cPtr, true);
  }

  public static MarkerStyleBuilder createMarkerStyleBuilder(String cartoCSS) {
    long cPtr = CartoCSSParserModuleJNI.CartoCSSParser_createMarkerStyleBuilder(cartoCSS);
    return (cPtr == 0) ? null : MarkerStyleBuilder.swigCreatePolymorphicInstance(cPtr, true);
  }

  public CartoCSSParser() {
    // Creates and owns a new native parser, so delete() or finalization frees it.
    this(CartoCSSParserModuleJNI.new_CartoCSSParser(), true);
  }

  protected boolean swigCMemOwn;
  private long swigCPtr;

}
