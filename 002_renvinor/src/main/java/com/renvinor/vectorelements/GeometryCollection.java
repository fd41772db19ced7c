package com.renvinor.vectorelements;

import com.renvinor.geometry.MultiGeometry;
import com.renvinor.styles.GeometryCollectionStyle;
import com.renvinor.utils.Log;

/**
 A collection element that holds a group of geometry objects as one object. This makes
 sense for functionalities that support also geometry collections and want to represent
 them as one item to the end-user.
*/
public class GeometryCollection extends VectorElement {
  /**
   * Pointer to the native GeometryCollection, zero after delete.
   */
  private long swigCPtr;

  public GeometryCollection(long cPtr, boolean cMemoryOwn) {
    // VectorElement receives the upcast pointer, while this class keeps cPtr for its own calls.
    super(GeometryCollectionModuleJNI.GeometryCollection_SWIGSmartPtrUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  public static long getCPtr(GeometryCollection obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  /**
   * Frees the native collection at most once and only when owned, then lets VectorElement release
   * its pointer.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        GeometryCollectionModuleJNI.delete_GeometryCollection(swigCPtr);
      }
      swigCPtr = 0;
    }
    super.delete();
  }

  /**
   * Reuses an attached Java object if there is one, else wraps by the native class name. Returns
   * null for a zero pointer or a failed lookup.
   */
  public static GeometryCollection swigCreatePolymorphicInstance(long cPtr, boolean cMemoryOwn) {
    if (cPtr == 0) {
      return null;
    }
    GeometryCollection object = (GeometryCollection)GeometryCollectionModuleJNI.GeometryCollection_swigGetDirectorObject(cPtr, null);
    if (object != null) {
      return object;
    }
    String name = GeometryCollectionModuleJNI.GeometryCollection_swigGetClassName(cPtr, null);
    try {
      /* Use Reflection to create new object */
      Class<?> clazz = Class.forName("com.renvinor.vectorelements." + name);
      java.lang.reflect.Constructor<?> constructor = clazz.getDeclaredConstructor(new Class<?>[] {Long.TYPE, Boolean.TYPE});
      object = (GeometryCollection)constructor.newInstance(new Object[] {cPtr, cMemoryOwn});
    } catch (Exception e) { Log.error("Renvinor SDK: Could not instantiate class: " + name + " error: " + e.getMessage()); }
    return object;
  }

  /**
   Constructs a new collection object.
   @param geometry The objects in the group.
   @note All objects in a geometry collection must belong to the same projection.
   @param style The style of the collection.
   */
  public GeometryCollection(MultiGeometry geometry, GeometryCollectionStyle style) {
    // All geometries must share one projection. The new native object is owned by this wrapper.
    this(GeometryCollectionModuleJNI.new_GeometryCollection(MultiGeometry.getCPtr(geometry), geometry, GeometryCollectionStyle.getCPtr(style), style), true);
  }

  /**
   Returns the object group of the collection
   @return The object group
   */
  public MultiGeometry getGeometry() {
    long cPtr = GeometryCollectionModuleJNI.GeometryCollection_getGeometry(swigCPtr, this);
    // Wrapped polymorphically so the concrete MultiGeometry subclass is returned, or null when the
    // native side gives zero.
    return (cPtr == 0) ? null : MultiGeometry.swigCreatePolymorphicInstance(cPtr, true);
  }

  /**
   Sets objects in the group.
   @param geometry The objects in the group.
   @note All objects in a geometry collection must belong to the same projection.
   */
  public void setGeometry(MultiGeometry geometry) {
    // Passing null sends pointer zero to native code.
    GeometryCollectionModuleJNI.GeometryCollection_setGeometry(swigCPtr, this, MultiGeometry.getCPtr(geometry), geometry);
  }

  /**
   Returns the style of the collection
   @return The style of the collection
   */
  public GeometryCollectionStyle getStyle() {
    long cPtr = GeometryCollectionModuleJNI.GeometryCollection_getStyle(swigCPtr, this);
    return (cPtr == 0) ? null : GeometryCollectionStyle.swigCreatePolymorphicInstance(cPtr, true);
  }

  /**
   Changes the style of the collection
   @param style The new style of the collection
   */
  public void setStyle(GeometryCollectionStyle style) {
    GeometryCollectionModuleJNI.GeometryCollection_setStyle(swigCPtr, this, GeometryCollectionStyle.getCPtr(style), style);
  }

  public String swigGetClassName() {
    return GeometryCollectionModuleJNI.GeometryCollection_swigGetClassName(swigCPtr, this);
  }

  public Object swigGetDirectorObject() {
    return GeometryCollectionModuleJNI.GeometryCollection_swigGetDirectorObject(swigCPtr, this);
  }

}
