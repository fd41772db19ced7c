/*
 * Wraps a native point element that pairs one location with a PointStyle, built from a
 * PointGeometry or a MapPos. The location can be read or replaced either as geometry or as a plain
 * MapPos, and the style separately, all through PointModuleJNI with the stored native pointer.
 * Getters wrap returned pointers in new owning Java objects and give null where the geometry or
 * style pointer is 0. delete, finalize and swigCreatePolymorphicInstance follow the same ownership
 * and reflection rules as Line.
 */
package com.renvinor.vectorelements;

import com.renvinor.core.MapPos;
import com.renvinor.geometry.PointGeometry;
import com.renvinor.styles.PointStyle;
import com.renvinor.utils.Log;

/**
 * A class representing a point object with a single coordinate location and a point style.
 */
@SuppressWarnings("all")
public class Point extends VectorElement {
  /**
   * Own native address of the point, 0 after delete.
   */
  private long swigCPtr;

  public Point(long cPtr, boolean cMemoryOwn) {
    super(PointModuleJNI.Point_SWIGSmartPtrUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  public static long getCPtr(Point obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  @Override
  protected void finalize() {
    delete();
  }

  @Override
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        // Runs at most once, because the ownership flag is cleared first; the pointer is zeroed
        // whether or not it was owned.
        PointModuleJNI.delete_Point(swigCPtr);
      }
      swigCPtr = 0;
    }
    super.delete();
  }

  public static Point swigCreatePolymorphicInstance(long cPtr, boolean cMemoryOwn) {
    if (cPtr == 0) {
      return null;
    }
    
    // A Java object already tied to this native point is returned as is.
    Object ret = PointModuleJNI.Point_swigGetDirectorObject(cPtr, null);
    if (ret != null) {
      return (Point)ret;
    }

    String swigClassName = PointModuleJNI.Point_swigGetClassName(cPtr, null);
    Class<?> swigClass = null;
    Point swigInstance = null;
    try {
      swigClass = Class.forName("com.renvinor.vectorelements." + swigClassName);
    } catch(ClassNotFoundException swigE) {
      Log.error("Renvinor SDK: Could not instantiate class: " + swigClassName + " error: " + swigE.getMessage());
    }

    if (swigClass != null) {
      try {
        Class[] swigParamTypes = new Class[2];
        swigParamTypes[0] = long.class;
        swigParamTypes[1] = boolean.class;
        java.lang.reflect.Constructor<?> swigConstructor = swigClass.getDeclaredConstructor(swigParamTypes);
        
        Object[] swigParams = new Object[2];
        swigParams[0] = cPtr;
        swigParams[1] = cMemoryOwn;
        // The cast assumes the named class is a Point. A failing cast is caught by the same
        // handler, logged, and yields null.
        swigInstance = (Point)swigConstructor.newInstance(swigParams);
      } catch (Exception swigE) {
        Log.error("Renvinor SDK: Could not instantiate class: " + swigClassName + " error: " + swigE.getMessage());
      }
    }
    return swigInstance;
  }

  public Point(PointGeometry geom, PointStyle style) {
    this(PointModuleJNI.new_Point__SWIG_0(PointGeometry.getCPtr(geom), geom, PointStyle.getCPtr(style), style), true);
  }

  public Point(MapPos pos, PointStyle style) {
    // Both constructors own the native point they create.
    this(PointModuleJNI.new_Point__SWIG_1(MapPos.getCPtr(pos), pos, PointStyle.getCPtr(style), style), true);
  }

  @Override
  public PointGeometry getGeometry() {
    long cPtr = PointModuleJNI.Point_getGeometry(swigCPtr, this);
    return (cPtr == 0) ? null : PointGeometry.swigCreatePolymorphicInstance(cPtr, true);
  }

  public void setGeometry(PointGeometry geom) {
    PointModuleJNI.Point_setGeometry(swigCPtr, this, PointGeometry.getCPtr(geom), geom);
  }

  public MapPos getPos() {
    // Unlike getGeometry, this never returns null; each call wraps a new MapPos that owns its
    // native value.
    return new MapPos(PointModuleJNI.Point_getPos(swigCPtr, this), true);
  }

  public void setPos(MapPos pos) {
    PointModuleJNI.Point_setPos(swigCPtr, this, MapPos.getCPtr(pos), pos);
  }

  public PointStyle getStyle() {
    long cPtr = PointModuleJNI.Point_getStyle(swigCPtr, this);
    return (cPtr == 0) ? null : PointStyle.swigCreatePolymorphicInstance(cPtr, true);
  }

  public void setStyle(PointStyle style) {
    PointModuleJNI.Point_setStyle(swigCPtr, this, PointStyle.getCPtr(style), style);
  }

  @Override
  public String swigGetClassName() {
    return PointModuleJNI.Point_swigGetClassName(swigCPtr, this);
  }

  @Override
  public Object swigGetDirectorObject() {
    return PointModuleJNI.Point_swigGetDirectorObject(swigCPtr, this);
  }

}
