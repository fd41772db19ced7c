/*
 * Wraps a native line element that Java code builds from a LineGeometry or a MapPosVector plus a
 * LineStyle, and whose parts it can then read or replace. Every accessor passes the stored native
 * pointer and this object to a static method in LineModuleJNI. Getters wrap any returned pointer
 * in a new Java object that owns it. The native object lives until delete runs, either when called
 * directly or from finalize. swigCreatePolymorphicInstance turns a bare native pointer into the
 * most specific Java wrapper it can find.
 */
package com.renvinor.vectorelements;

import com.renvinor.geometry.LineGeometry;
import com.renvinor.styles.LineStyle;
import com.renvinor.utils.Log;
import com.renvinor.wrappedcommons.MapPosVector;

/**
 * A class representing a line, defined by a line geometry or a list of points, and a line style.
 */
@SuppressWarnings("all")
public class Line extends VectorElement {
  /**
   * Native address of the line, kept apart from the base-class pointer handed to the superclass;
   * it is 0 once delete has run.
   */
  private long swigCPtr;

  public Line(long cPtr, boolean cMemoryOwn) {
    // The superclass gets the pointer converted to its own base type, while this class keeps the
    // original for Line calls.
    super(LineModuleJNI.Line_SWIGSmartPtrUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  public static long getCPtr(Line obj) {
    // A null line maps to pointer 0, which is what native constructors and setters receive for a
    // null argument.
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
        // The flag is cleared before the native delete so a repeated call cannot free the same
        // object twice, and synchronized keeps two callers from interleaving.
        swigCMemOwn = false;
        LineModuleJNI.delete_Line(swigCPtr);
      }
      swigCPtr = 0;
    }
    // The superclass releases its own handle after this level, even when this wrapper never owned
    // the native object.
    super.delete();
  }

  public static Line swigCreatePolymorphicInstance(long cPtr, boolean cMemoryOwn) {
    if (cPtr == 0) {
      return null;
    }
    
    // A non-null result is a Java object already tied to this native line, so it is returned
    // instead of building a new wrapper.
    Object ret = LineModuleJNI.Line_swigGetDirectorObject(cPtr, null);
    if (ret != null) {
      return (Line)ret;
    }

    String swigClassName = LineModuleJNI.Line_swigGetClassName(cPtr, null);
    Class<?> swigClass = null;
    Line swigInstance = null;
    try {
      // The native class name picks the wrapper: a name of Line loads
      // com.renvinor.vectorelements.Line. Any lookup or reflection failure is logged, and the
      // method returns null.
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
        swigInstance = (Line)swigConstructor.newInstance(swigParams);
      } catch (Exception swigE) {
        Log.error("Renvinor SDK: Could not instantiate class: " + swigClassName + " error: " + swigE.getMessage());
      }
    }
    return swigInstance;
  }

  public Line(LineGeometry geom, LineStyle style) {
    // Passing true makes this wrapper the owner, so delete will free the new native line.
    this(LineModuleJNI.new_Line__SWIG_0(LineGeometry.getCPtr(geom), geom, LineStyle.getCPtr(style), style), true);
  }

  public Line(MapPosVector vertexList, LineStyle style) {
    this(LineModuleJNI.new_Line__SWIG_1(MapPosVector.getCPtr(vertexList), vertexList, LineStyle.getCPtr(style), style), true);
  }

  @Override
  public LineGeometry getGeometry() {
    long cPtr = LineModuleJNI.Line_getGeometry(swigCPtr, this);
    // The geometry wrapper owns its pointer, and a 0 pointer yields null rather than an empty
    // object.
    return (cPtr == 0) ? null : LineGeometry.swigCreatePolymorphicInstance(cPtr, true);
  }

  public void setGeometry(LineGeometry geom) {
    LineModuleJNI.Line_setGeometry(swigCPtr, this, LineGeometry.getCPtr(geom), geom);
  }

  public MapPosVector getPoses() {
    // Each call returns a new vector wrapper that owns its native vector.
    return new MapPosVector(LineModuleJNI.Line_getPoses(swigCPtr, this), true);
  }

  public void setPoses(MapPosVector vertexList) {
    LineModuleJNI.Line_setPoses(swigCPtr, this, MapPosVector.getCPtr(vertexList), vertexList);
  }

  public LineStyle getStyle() {
    long cPtr = LineModuleJNI.Line_getStyle(swigCPtr, this);
    return (cPtr == 0) ? null : LineStyle.swigCreatePolymorphicInstance(cPtr, true);
  }

  public void setStyle(LineStyle style) {
    LineModuleJNI.Line_setStyle(swigCPtr, this, LineStyle.getCPtr(style), style);
  }

  @Override
  public String swigGetClassName() {
    return LineModuleJNI.Line_swigGetClassName(swigCPtr, this);
  }

  @Override
  public Object swigGetDirectorObject() {
    return LineModuleJNI.Line_swigGetDirectorObject(swigCPtr, this);
  }

}
