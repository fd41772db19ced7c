/*
 * Wraps a native style that combines a point, a line and a polygon style. The constructor passes
 * each part's pointer to native code, or 0 for a null part. Each getter wraps the pointer that
 * native code returns in a Java style object. Lifetime follows the other style wrappers: the
 * upcast pointer goes to Style, and delete() frees this level first.
 */
package com.renvinor.styles;

import com.renvinor.utils.Log;

/**
*  Style for GeometryCollections.
*/
public class GeometryCollectionStyle extends Style {
  @SuppressWarnings("deprecation")
  public GeometryCollectionStyle(long cPtr, boolean cMemoryOwn) {
    super(GeometryCollectionStyleModuleJNI.GeometryCollectionStyle_SWIGSmartPtrUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  public static long getCPtr(GeometryCollectionStyle obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  @Override
  protected void finalize() {
    delete();
  }

  @Override
  @SuppressWarnings("deprecation")
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        // Ownership is dropped before freeing, so a later delete() or finalizer run does not free
        // the object again.
        swigCMemOwn = false;
        GeometryCollectionStyleModuleJNI.delete_GeometryCollectionStyle(swigCPtr);
      }
      swigCPtr = 0;
    }
    super.delete();
  }

  /**
   * Returns null for pointer 0, an existing director object if the native style has one, and
   * otherwise a wrapper built by reflection from the class the native side names. Reflection
   * errors are logged and give null.
   */
  public static GeometryCollectionStyle swigCreatePolymorphicInstance(long cPtr, boolean cMemoryOwn) {
    if (cPtr == 0) {
      return null;
    }
    GeometryCollectionStyle director = (GeometryCollectionStyle)GeometryCollectionStyleModuleJNI.GeometryCollectionStyle_swigGetDirectorObject(cPtr, null);
    if (director != null) {
      return director;
    }
    String swigClassName = GeometryCollectionStyleModuleJNI.GeometryCollectionStyle_swigGetClassName(cPtr, null);
    String swigDynamicClassName = "com.renvinor.styles." + swigClassName;
    GeometryCollectionStyle instance = null;

    try {
      Class clazz = Class.forName(swigDynamicClassName);
      Class[] ctorParams = new Class[]{ long.class, boolean.class };
      Object[] parameters = new Object[]{cPtr, cMemoryOwn};
      instance = (GeometryCollectionStyle)clazz.getDeclaredConstructor(ctorParams).newInstance(parameters);
    } catch (Exception ex) {
      Log.error("Renvinor SDK: Could not instantiate class: " + swigClassName + " error: "+ex.getMessage());
    }

    return instance;
  }

  public GeometryCollectionStyle(PointStyle pointStyle, LineStyle lineStyle, PolygonStyle polygonStyle) {
    // getCPtr gives 0 for a null argument, so any part may be omitted; the wrapper objects are
    // passed alongside their pointers.
    this(GeometryCollectionStyleModuleJNI.new_GeometryCollectionStyle(PointStyle.getCPtr(pointStyle), pointStyle, LineStyle.getCPtr(lineStyle), lineStyle, PolygonStyle.getCPtr(polygonStyle), polygonStyle), true);
  }

  public PointStyle getPointStyle() {
    long cPtr = GeometryCollectionStyleModuleJNI.GeometryCollectionStyle_getPointStyle(swigCPtr, this);
    // A zero pointer means no point style and gives null; otherwise the wrapper is told it owns
    // the returned pointer.
    return (cPtr == 0) ? null : PointStyle.swigCreatePolymorphicInstance(cPtr, true);
  }

  public LineStyle getLineStyle() {
    long cPtr = GeometryCollectionStyleModuleJNI.GeometryCollectionStyle_getLineStyle(swigCPtr, this);
    return (cPtr == 0) ? null : LineStyle.swigCreatePolymorphicInstance(cPtr, true);
  }

  public PolygonStyle getPolygonStyle() {
    long cPtr = GeometryCollectionStyleModuleJNI.GeometryCollectionStyle_getPolygonStyle(swigCPtr, this);
    return (cPtr == 0) ? null : PolygonStyle.swigCreatePolymorphicInstance(cPtr, true);
  }

  @Override
  public String swigGetClassName() {
    return GeometryCollectionStyleModuleJNI.GeometryCollectionStyle_swigGetClassName(swigCPtr, this);
  }

  @Override
  public Object swigGetDirectorObject() {
    return GeometryCollectionStyleModuleJNI.GeometryCollectionStyle_swigGetDirectorObject(swigCPtr, this);
  }

  private long swigCPtr;

}
