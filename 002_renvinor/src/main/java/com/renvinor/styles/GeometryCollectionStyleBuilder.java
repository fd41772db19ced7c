/*
 * Wraps a native builder that holds a point, a line and a polygon style and turns them into a
 * GeometryCollectionStyle. Each instance keeps its native address in swigCPtr and passes the
 * upcast address to the StyleBuilder parent. Every getter, setter and buildStyle call goes to a
 * static native method in GeometryCollectionStyleBuilderModuleJNI, along with the wrapper itself.
 * Returned addresses are wrapped through swigCreatePolymorphicInstance, and an address of 0
 * becomes null.
 */
package com.renvinor.styles;

public class GeometryCollectionStyleBuilder extends com.renvinor.styles.StyleBuilder {
  /**
   * Native address of this builder as its own type. It is 0 after delete, and later calls then
   * pass 0 to native code.
   */
  private long swigCPtr;

  public GeometryCollectionStyleBuilder(long cPtr, boolean cMemoryOwn) {
    // The parent stores the upcast address and this class keeps the raw one, so each level can
    // free its own view. cMemoryOwn decides whether either level frees anything.
    super(GeometryCollectionStyleBuilderModuleJNI.GeometryCollectionStyleBuilder_SWIGSmartPtrUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  public static long getCPtr(GeometryCollectionStyleBuilder obj) {
    // A null wrapper maps to 0, so the setters can forward a null style as a zero address.
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    // The ownership flag is cleared before the native delete, so a second call, such as finalize
    // after an explicit delete, frees nothing. swigCPtr is zeroed even when not owned, and
    // super.delete always runs.
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        GeometryCollectionStyleBuilderModuleJNI.delete_GeometryCollectionStyleBuilder(swigCPtr);
      }
      swigCPtr = 0;
    }
    super.delete();
  }

  public static GeometryCollectionStyleBuilder swigCreatePolymorphicInstance(long swigCPtr, boolean swigCMemOwn) {
    if (swigCPtr == 0) {
      return null;
    }
    // If the native object is backed by a Java object, that same Java object is returned instead
    // of a new wrapper.
    java.lang.Object swigDirector = GeometryCollectionStyleBuilderModuleJNI.GeometryCollectionStyleBuilder_swigGetDirectorObject(swigCPtr, null);
    if (swigDirector != null) {
      return (GeometryCollectionStyleBuilder)swigDirector;
    }
    // Otherwise the native class name picks a class in com.renvinor.styles, which must declare a
    // (long, boolean) constructor.
    java.lang.String name = GeometryCollectionStyleBuilderModuleJNI.GeometryCollectionStyleBuilder_swigGetClassName(swigCPtr, null);
    GeometryCollectionStyleBuilder result = null;
    try {
      java.lang.Class cls = java.lang.Class.forName("com.renvinor.styles." + name);
      java.lang.Class[] paramTypes = { Long.TYPE, Boolean.TYPE };
      java.lang.Object[] inputArgs = { new Long(swigCPtr), new Boolean(swigCMemOwn) };
      result = (GeometryCollectionStyleBuilder)cls.getDeclaredConstructor(paramTypes).newInstance(inputArgs);
    } catch (Exception ex) {
      com.renvinor.utils.Log.error("Renvinor SDK: Could not instantiate class: " + name + " error: " + ex.getMessage());
    }
    return result;
  }

  public GeometryCollectionStyleBuilder() {
    // Creates a new native builder and takes ownership of it, so delete will free it.
    this(GeometryCollectionStyleBuilderModuleJNI.new_GeometryCollectionStyleBuilder(), true);
  }

  public PointStyle getPointStyle() {
    long cPtr = GeometryCollectionStyleBuilderModuleJNI.GeometryCollectionStyleBuilder_getPointStyle(swigCPtr, this);
    // Each call builds a new wrapper that owns the returned native reference. Two calls give two
    // distinct Java objects.
    return (cPtr == 0) ? null : PointStyle.swigCreatePolymorphicInstance(cPtr, true);
  }

  public void setPointStyle(PointStyle pointStyle) {
    // Passes both the raw address (0 for null) and the Java object to the native setter.
    GeometryCollectionStyleBuilderModuleJNI.GeometryCollectionStyleBuilder_setPointStyle(swigCPtr, this, PointStyle.getCPtr(pointStyle), pointStyle);
  }

  public LineStyle getLineStyle() {
    long cPtr = GeometryCollectionStyleBuilderModuleJNI.GeometryCollectionStyleBuilder_getLineStyle(swigCPtr, this);
    return (cPtr == 0) ? null : LineStyle.swigCreatePolymorphicInstance(cPtr, true);
  }

  public void setLineStyle(LineStyle lineStyle) {
    GeometryCollectionStyleBuilderModuleJNI.GeometryCollectionStyleBuilder_setLineStyle(swigCPtr, this, LineStyle.getCPtr(lineStyle), lineStyle);
  }

  public PolygonStyle getPolygonStyle() {
    long cPtr = GeometryCollectionStyleBuilderModuleJNI.GeometryCollectionStyleBuilder_getPolygonStyle(swigCPtr, this);
    return (cPtr == 0) ? null : PolygonStyle.swigCreatePolymorphicInstance(cPtr, true);
  }

  public void setPolygonStyle(PolygonStyle polygonStyle) {
    GeometryCollectionStyleBuilderModuleJNI.GeometryCollectionStyleBuilder_setPolygonStyle(swigCPtr, this, PolygonStyle.getCPtr(polygonStyle), polygonStyle);
  }

  public GeometryCollectionStyle buildStyle() {
    long cPtr = GeometryCollectionStyleBuilderModuleJNI.GeometryCollectionStyleBuilder_buildStyle(swigCPtr, this);
    // Returns a fresh owning wrapper, or null when native code yields address 0.
    return (cPtr == 0) ? null : GeometryCollectionStyle.swigCreatePolymorphicInstance(cPtr, true);
  }

  public java.lang.String swigGetClassName() {
    return GeometryCollectionStyleBuilderModuleJNI.GeometryCollectionStyleBuilder_swigGetClassName(swigCPtr, this);
  }

  public java.lang.Object swigGetDirectorObject() {
    return GeometryCollectionStyleBuilderModuleJNI.GeometryCollectionStyleBuilder_swigGetDirectorObject(swigCPtr, this);
  }

}
