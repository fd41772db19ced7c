package com.renvinor.styles;

import com.renvinor.graphics.Bitmap;
import com.renvinor.graphics.Color;
import com.renvinor.utils.Log;

/**
 * Style class for points.
 */
public class PointStyle extends Style {
  private long swigCPtr;

  public PointStyle(long cPtr, boolean cMemoryOwn) {
    // The base style keeps the upcast pointer. This class keeps the original pointer.
    super(PointStyleModuleJNI.PointStyle_SWIGSmartPtrUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  public static long getCPtr(PointStyle obj) {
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
        // Only an owner frees the native style, and the flag is cleared first so the delete runs
        // once.
        swigCMemOwn = false;
        PointStyleModuleJNI.delete_PointStyle(swigCPtr);
      }
      swigCPtr = 0;
    }
    // Base-level pointers are cleared after this level's pointer.
    super.delete();
  }

  public static PointStyle swigCreatePolymorphicInstance(long cPtr, boolean cMemoryOwn) {
    if (cPtr == 0) { return null; }
    {
      // A native style backed by a Java subclass returns that Java object.
      Object swigDirectorObject = PointStyleModuleJNI.PointStyle_swigGetDirectorObject(cPtr, null);
      if (swigDirectorObject != null) {
        return (PointStyle)swigDirectorObject;
      }
    }
    String swigClassName = PointStyleModuleJNI.PointStyle_swigGetClassName(cPtr, null);
    PointStyle objectBuilder = null;
    try {
      // The name must match a class in this package with a (long, boolean) constructor. Otherwise
      // the error is logged, and null is returned.
      Class<?> objectClass = Class.forName("com.renvinor.styles." + swigClassName);
      Class<?>[] paramTypes = {Long.TYPE, Boolean.TYPE};
      java.lang.reflect.Constructor<?> methodConstructor = objectClass.getDeclaredConstructor(paramTypes);
      Object[] inputObjects = {cPtr, cMemoryOwn};
      objectBuilder = (PointStyle)methodConstructor.newInstance(inputObjects);
    } catch (Exception e) {
        Log.error("Renvinor SDK: Could not instantiate class: " + swigClassName + " error: " + e.getMessage());
    }
    return objectBuilder;
  }

  /**
   * Constructor from parameters.
   * @param color Color of the point.
   * @param bitmap Bitmap of the point.
   * @param clickSize Size of the clickable area around the point.
   * @param size Size of the point on the screen.
   */
  public PointStyle(Color color, Bitmap bitmap, float clickSize, float size) {
    // A null color or bitmap crosses as a zero pointer. The new wrapper owns the native style.
    this(PointStyleModuleJNI.new_PointStyle(Color.getCPtr(color), color, Bitmap.getCPtr(bitmap), bitmap, clickSize, size), true);
  }

  /**
   * Gets the bitmap of the point.
   * @return The bitmap, or null.
   */
  public Bitmap getBitmap() {
    long cPtr = PointStyleModuleJNI.PointStyle_getBitmap(swigCPtr, this);
    // Each call makes a new owning bitmap wrapper. A zero pointer gives null.
    return (cPtr == 0) ? null : new Bitmap(cPtr, true);
  }

  /**
   * Gets the clickable screen size of the point.
   * @return The size of the clickable area around the point.
   */
  public float getClickSize() {
    return PointStyleModuleJNI.PointStyle_getClickSize(swigCPtr, this);
  }

  /**
   * Gets the size of the point on the screen.
   * @return The size of the point.
   */
  public float getSize() {
    return PointStyleModuleJNI.PointStyle_getSize(swigCPtr, this);
  }

  @Override
  public String swigGetClassName() {
    return PointStyleModuleJNI.PointStyle_swigGetClassName(swigCPtr, this);
  }

  @Override
  public Object swigGetDirectorObject() {
    return PointStyleModuleJNI.PointStyle_swigGetDirectorObject(swigCPtr, this);
  }

}
