package com.renvinor.styles;

import com.renvinor.graphics.Bitmap;
import com.renvinor.graphics.Color;
import com.renvinor.utils.Log;

/**
 * Style class for polygons.
 */
public class PolygonStyle extends Style {
  /**
   * Derived native pointer; the superclass keeps the upcast base pointer.
   */
  private long swigCPtr;

  /**
   * cMemoryOwn decides whether delete() frees the native style.
   */
  public PolygonStyle(long cPtr, boolean cMemoryOwn) {
    super(PolygonStyleModuleJNI.PolygonStyle_SWIGSmartPtrUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  public static long getCPtr(PolygonStyle obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  @Override
  protected void finalize() {
    delete();
  }

  /**
   * The flag is cleared before the native delete and the pointer zeroed after. This keeps a second
   * call, such as from finalize(), from freeing twice.
   */
  @Override
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        PolygonStyleModuleJNI.delete_PolygonStyle(swigCPtr);
      }
      swigCPtr = 0;
    }
    super.delete();
  }

  /**
   * Returns the Java object already bound to cPtr if any. Otherwise it instantiates the native
   * runtime class by name from this package, logging any failure and returning null.
   */
  public static PolygonStyle swigCreatePolymorphicInstance(long cPtr, boolean cMemoryOwn) {
    if (cPtr == 0) { return null; }
    {
      Object swigDirectorObject = PolygonStyleModuleJNI.PolygonStyle_swigGetDirectorObject(cPtr, null);
      if (swigDirectorObject != null) {
        return (PolygonStyle)swigDirectorObject;
      }
    }
    String swigClassName = PolygonStyleModuleJNI.PolygonStyle_swigGetClassName(cPtr, null);
    PolygonStyle objectBuilder = null;
    try {
      // The class name must match a class in this package with a (long, boolean) constructor.
      Class<?> objectClass = Class.forName("com.renvinor.styles." + swigClassName);
      Class<?>[] paramTypes = {Long.TYPE, Boolean.TYPE};
      java.lang.reflect.Constructor<?> methodConstructor = objectClass.getDeclaredConstructor(paramTypes);
      Object[] inputObjects = {cPtr, cMemoryOwn};
      objectBuilder = (PolygonStyle)methodConstructor.newInstance(inputObjects);
    } catch (Exception e) {
        Log.error("Renvinor SDK: Could not instantiate class: " + swigClassName + " error: " + e.getMessage());
    }
    return objectBuilder;
  }

  /**
   * Constructor from parameters.
   * @param color Color of the polygon.
   * @param bitmap Bitmap used for texturing the polygon.
   * @param lineStyle LineStyle to use for the border.
   */
  public PolygonStyle(Color color, Bitmap bitmap, LineStyle lineStyle) {
    // Each object argument passes as its raw pointer plus its Java wrapper. The new native style
    // is owned by this object.
    this(PolygonStyleModuleJNI.new_PolygonStyle(Color.getCPtr(color), color, Bitmap.getCPtr(bitmap), bitmap, LineStyle.getCPtr(lineStyle), lineStyle), true);
  }

  /**
   * Gets the texture used by the polygon.
   * @return The bitmap used for texturing the polygon, or null.
   */
  public Bitmap getBitmap() {
    long cPtr = PolygonStyleModuleJNI.PolygonStyle_getBitmap(swigCPtr, this);
    // Each call returns a new owning wrapper; 0 means no texture.
    return (cPtr == 0) ? null : new Bitmap(cPtr, true);
  }

  /**
   * Gets the LineStyle used for drawing polygon border lines.
   * @return The LineStyle used for drawing polygon border lines, or null.
   */
  public LineStyle getLineStyle() {
    long cPtr = PolygonStyleModuleJNI.PolygonStyle_getLineStyle(swigCPtr, this);
    // The line style is wrapped as its most specific subclass, or null for 0.
    return (cPtr == 0) ? null : LineStyle.swigCreatePolymorphicInstance(cPtr, true);
  }

  @Override
  public String swigGetClassName() {
    return PolygonStyleModuleJNI.PolygonStyle_swigGetClassName(swigCPtr, this);
  }

  @Override
  public Object swigGetDirectorObject() {
    return PolygonStyleModuleJNI.PolygonStyle_swigGetDirectorObject(swigCPtr, this);
  }

}
