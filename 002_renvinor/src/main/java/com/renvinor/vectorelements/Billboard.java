package com.renvinor.vectorelements;

import com.renvinor.core.MapBounds;
import com.renvinor.core.MapPos;
import com.renvinor.geometry.Geometry;
import com.renvinor.utils.Log;

/**
 A billboard represents something that is always placed in a specific spot in the scene and
 rotates to face the viewer. In default implementation the element has a geometry with size,
 placement and style and is represented in the map view as an image, label or popup.
 When user taps an element, then the user listener is called.  
*/
public class Billboard extends VectorElement {
  /**
   * Pointer to the native Billboard. It is zero after delete, and subclasses keep their own
   * separate pointer.
   */
  private long swigCPtr;

  public Billboard(long cPtr, boolean cMemoryOwn) {
    // The upcast result goes to VectorElement, while cPtr is kept for Billboard calls.
    super(BillboardModuleJNI.Billboard_SWIGSmartPtrUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  public static long getCPtr(Billboard obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  /**
   * Frees native memory at most once and only if owned. The superclass pointer is released
   * afterwards in every case.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        // Clearing ownership first keeps a repeated or concurrent-after-return call from freeing
        // twice.
        swigCMemOwn = false;
        BillboardModuleJNI.delete_Billboard(swigCPtr);
      }
      swigCPtr = 0;
    }
    super.delete();
  }

  /**
   * Returns the attached Java object if one exists, or else a reflectively built wrapper of the
   * native class's actual type. Returns null on a zero pointer or on any reflection failure.
   */
  public static Billboard swigCreatePolymorphicInstance(long cPtr, boolean cMemoryOwn) {
    if (cPtr == 0) {
      return null;
    }
    Billboard object = (Billboard)BillboardModuleJNI.Billboard_swigGetDirectorObject(cPtr, null);
    if (object != null) {
      return object;
    }
    String name = BillboardModuleJNI.Billboard_swigGetClassName(cPtr, null);
    try {
      /* Use Reflection to create new object */
      Class<?> clazz = Class.forName("com.renvinor.vectorelements." + name);
      java.lang.reflect.Constructor<?> constructor = clazz.getDeclaredConstructor(new Class<?>[] {Long.TYPE, Boolean.TYPE});
      object = (Billboard)constructor.newInstance(new Object[] {cPtr, cMemoryOwn});
    } catch (Exception e) { Log.error("Renvinor SDK: Could not instantiate class: " + name + " error: " + e.getMessage()); }
    return object;
  }

  /**
   Returns the base billboard object, if the object is LabeledMarker and has one. "This" if no reference is used.
   @return The base billboard
   */
  public Billboard getBaseBillboard() {
    long cPtr = BillboardModuleJNI.Billboard_getBaseBillboard(swigCPtr, this);
    // Built polymorphically, so a base that is a Label comes back as a Label. Per the doc above,
    // the result may be this same element.
    return (cPtr == 0) ? null : swigCreatePolymorphicInstance(cPtr, true);
  }

  /**
   Sets the base billboard object.
   @param baseBb Billboard to be referenced as base.
   */
  public void setBaseBillboard(Billboard baseBb) {
    // Passing null sends pointer zero.
    BillboardModuleJNI.Billboard_setBaseBillboard(swigCPtr, this, Billboard.getCPtr(baseBb), baseBb);
  }

  /**
   Returns the bounding box for this element. The bounding box coordinates are in base coordinates and can be passed to <code>BaseLayer</code> methods directly.
   @return The bounding box for this element.
   */
  public MapBounds getBounds() {
    // Unlike the other getters there is no zero check, and the result is always wrapped as an
    // owned MapBounds.
    return new MapBounds(BillboardModuleJNI.Billboard_getBounds(swigCPtr, this), true);
  }

  /**
   Returns the root geometry of the billboard. In case of labeled point, it returns 
   a point geometry (marker). For other geometries (lines, polygons) it returns them
   as they are.
   @return The root geometry of the billboard.
   */
  public Geometry getRootGeometry() {
    long cPtr = BillboardModuleJNI.Billboard_getRootGeometry(swigCPtr, this);
    // The root geometry may differ from getGeometry, for example a point for a labelled marker.
    return (cPtr == 0) ? null : Geometry.swigCreatePolymorphicInstance(cPtr, true);
  }

  /**
   Returns the geometry of the billboard.
   @return The geometry of the billboard.
   */
  public Geometry getGeometry() {
    long cPtr = BillboardModuleJNI.Billboard_getGeometry(swigCPtr, this);
    return (cPtr == 0) ? null : Geometry.swigCreatePolymorphicInstance(cPtr, true);
  }

  /**
   Sets the geometry of the billboard. This method is used for example in an edit mode.
   @param geom The new geometry of the billboard.
   */
  public void setGeometry(Geometry geom) {
    BillboardModuleJNI.Billboard_setGeometry(swigCPtr, this, Geometry.getCPtr(geom), geom);
  }

  /**
   Changes the position of the billboard.
   @param pos The base position.
   */
  public void setPos(MapPos pos) {
    BillboardModuleJNI.Billboard_setPos(swigCPtr, this, MapPos.getCPtr(pos), pos);
  }

  /**
   Returns the rotation of the billboard in the map view.
   The rotation angle is in degrees, clockwise
   @return The rotation. Default is zero.
   */
  public float getRotation() {
    return BillboardModuleJNI.Billboard_getRotation(swigCPtr, this);
  }

  /**
   Sets the rotation of the billboard in the map view.
   The rotation angle is in degrees, clockwise
   @param angle The rotation. Default is zero.
   */
  public void setRotation(float angle) {
    BillboardModuleJNI.Billboard_setRotation(swigCPtr, this, angle);
  }

  public String swigGetClassName() {
    return BillboardModuleJNI.Billboard_swigGetClassName(swigCPtr, this);
  }

  public Object swigGetDirectorObject() {
    return BillboardModuleJNI.Billboard_swigGetDirectorObject(swigCPtr, this);
  }

}
