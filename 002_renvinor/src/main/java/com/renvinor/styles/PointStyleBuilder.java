package com.renvinor.styles;

import com.renvinor.graphics.Bitmap;
import com.renvinor.utils.Log;

/**
 * Builder class for creating {@link PointStyle} instances. 
 */
public class PointStyleBuilder extends StyleBuilder {
  /**
   * Pointer to the native point-style builder itself. The superclass keeps the upcast base
   * pointer, so the two values can differ and must not be swapped.
   */
  private long swigCPtr;

  /**
   * Wraps an existing native object. cMemoryOwn decides whether delete() frees it; pass false when
   * the object is owned elsewhere.
   */
  public PointStyleBuilder(long cPtr, boolean cMemoryOwn) {
    super(PointStyleBuilderModuleJNI.PointStyleBuilder_SWIGSmartPtrUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  /**
   * A null builder maps to 0, so it reaches native code as a null pointer.
   */
  public static long getCPtr(PointStyleBuilder obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  @Override
  protected void finalize() {
    delete();
  }

  /**
   * Can run more than once, including from finalize() on another thread. The lock, the flag
   * cleared before freeing and the pointer zeroed after mean the native object is freed at most
   * once.
   */
  @Override
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        PointStyleBuilderModuleJNI.delete_PointStyleBuilder(swigCPtr);
      }
      swigCPtr = 0;
    }
    // The base-class handle is released only after this class's own.
    super.delete();
  }

  /**
   * If a Java object is already bound to cPtr, that same object is returned. Otherwise a wrapper
   * of the native object's runtime class is built by name from this package. Any failure is logged
   * and gives null.
   */
  public static PointStyleBuilder swigCreatePolymorphicInstance(long cPtr, boolean cMemoryOwn) {
    if (cPtr == 0) { return null; }
    {
      Object swigDirectorObject = PointStyleBuilderModuleJNI.PointStyleBuilder_swigGetDirectorObject(cPtr, null);
      if (swigDirectorObject != null) {
        return (PointStyleBuilder)swigDirectorObject;
      }
    }
    String swigClassName = PointStyleBuilderModuleJNI.PointStyleBuilder_swigGetClassName(cPtr, null);
    PointStyleBuilder objectBuilder = null;
    try {
      Class<?> objectClass = Class.forName("com.renvinor.styles." + swigClassName);
      Class<?>[] paramTypes = {Long.TYPE, Boolean.TYPE};
      // Every class reached this way must declare a (long, boolean) constructor.
      java.lang.reflect.Constructor<?> methodConstructor = objectClass.getDeclaredConstructor(paramTypes);
      Object[] inputObjects = {cPtr, cMemoryOwn};
      objectBuilder = (PointStyleBuilder)methodConstructor.newInstance(inputObjects);
    } catch (Exception e) {
        Log.error("Renvinor SDK: Could not instantiate class: " + swigClassName + " error: " + e.getMessage());
    }
    return objectBuilder;
  }

  public PointStyleBuilder() {
    this(PointStyleBuilderModuleJNI.new_PointStyleBuilder(), true);
  }

  /**
   * Gets the bitmap to use for the point.
   * @return The bitmap. If not set, null is returned.
   */
  public Bitmap getBitmap() {
    long cPtr = PointStyleBuilderModuleJNI.PointStyleBuilder_getBitmap(swigCPtr, this);
    // A 0 pointer means no bitmap is set; otherwise the new wrapper owns its native handle.
    return (cPtr == 0) ? null : new Bitmap(cPtr, true);
  }

  /**
   * Sets the bitmap to use for the point. 
   * @param bitmap The bitmap.
   */
  public void setBitmap(Bitmap bitmap) {
    PointStyleBuilderModuleJNI.PointStyleBuilder_setBitmap(swigCPtr, this, Bitmap.getCPtr(bitmap), bitmap);
  }

  /**
   * Gets the clickable screen size of the point.
   * @return The size of the clickable area around the point.
   */
  public float getClickSize() {
    return PointStyleBuilderModuleJNI.PointStyleBuilder_getClickSize(swigCPtr, this);
  }

  /**
   * Sets the clickable screen size of the point. 
   * @param clickSize The size of the clickable area around the point.
  */
  public void setClickSize(float clickSize) {
    PointStyleBuilderModuleJNI.PointStyleBuilder_setClickSize(swigCPtr, this, clickSize);
  }

  /**
   * Gets the size of the point on the screen.
   * @return The size of the point.
   */
  public float getSize() {
    return PointStyleBuilderModuleJNI.PointStyleBuilder_getSize(swigCPtr, this);
  }

  /**
   * Sets the size of the point on the screen.
   * @param size The size of the point.
   */
  public void setSize(float size) {
    PointStyleBuilderModuleJNI.PointStyleBuilder_setSize(swigCPtr, this, size);
  }

  /**
   * Builds and returns {@link PointStyle} using properties set in this builder.
   * @return The built style, or null if the native side returned none.
   */
  public PointStyle buildStyle() {
    long cPtr = PointStyleBuilderModuleJNI.PointStyleBuilder_buildStyle(swigCPtr, this);
    // The style is wrapped as its most specific class and owns its native object.
    return (cPtr == 0) ? null : PointStyle.swigCreatePolymorphicInstance(cPtr, true);
  }

  @Override
  public String swigGetClassName() {
    return PointStyleBuilderModuleJNI.PointStyleBuilder_swigGetClassName(swigCPtr, this);
  }

  @Override
  public Object swigGetDirectorObject() {
    return PointStyleBuilderModuleJNI.PointStyleBuilder_swigGetDirectorObject(swigCPtr, this);
  }

}
