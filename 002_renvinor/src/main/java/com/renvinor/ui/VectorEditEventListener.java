package com.renvinor.ui;

import com.renvinor.geometry.Geometry;
import com.renvinor.styles.PointStyle;
import com.renvinor.utils.Log;
import com.renvinor.vectorelements.VectorElement;

/**
 * Event listener for handling the editing of vector elements.
 */
public class VectorEditEventListener {
  private long swigCPtr;
  protected boolean swigCMemOwn;

  /**
   * Creates a Java class instance that attach to (wraps) native class instance.
   * This method is only meant to be called by SWIG generated code.
   * Using this method in Java code would result in undefined behavior.
   */
  public VectorEditEventListener(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  /**
   * Returns C++ pointer to the native class instance.
   * This method is only meant to be called by SWIG generated code.
   * Using this method in Java code would result in undefined behavior.
   */
  public static long getCPtr(VectorEditEventListener obj) {
    // A null wrapper maps to pointer 0.
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  @SuppressWarnings("deprecation")
  protected void finalize() {
    // Runs on garbage collection and frees the native instance only while this wrapper still owns
    // it.
    delete();
  }

  /**
   * Releases native class instance.
   * WARNING: After calling this method, this Java class instance will become invalid!
   * NOTE: You should only call this method if you are 100% sure that native instance is not used anywhere ANYMORE!
   * Using native class instance after calling this method would result in undefined behavior!!!
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        // Ownership is cleared before the native delete, so a repeated delete or a later finalize
        // cannot free it twice. The pointer is zeroed either way.
        swigCMemOwn = false;
        VectorEditEventListenerModuleJNI.delete_VectorEditEventListener(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  protected void swigDirectorDisconnect() {
    // With ownership cleared first, delete only drops the pointer and leaves the native instance
    // alive.
    swigCMemOwn = false;
    delete();
  }

  public void swigReleaseOwnership() {
    // After release, neither delete nor finalize frees the native instance.
    swigCMemOwn = false;
    VectorEditEventListenerModuleJNI.VectorEditEventListener_change_ownership(this, swigCPtr, false);
  }

  public void swigTakeOwnership() {
    swigCMemOwn = true;
    VectorEditEventListenerModuleJNI.VectorEditEventListener_change_ownership(this, swigCPtr, true);
  }

  public static VectorEditEventListener swigCreatePolymorphicInstance(long cPtr, boolean cMemoryOwn) {
    if (cPtr == 0)
      return null;
    // A native instance created from a Java subclass already has a Java object, and reusing it
    // keeps the overrides reachable.
    Object instance = VectorEditEventListenerModuleJNI.VectorEditEventListener_swigGetDirectorObject(cPtr, null);
    if (instance != null) {
      return (VectorEditEventListener) instance;
    } else {
      String swigClassName = VectorEditEventListenerModuleJNI.VectorEditEventListener_swigGetClassName(cPtr, null);
      // Otherwise the wrapper is built from the native class name in com.renvinor.ui through its
      // (long, boolean) constructor. Errors are logged and null is returned.
      String swigMangledName = "com.renvinor.ui." + swigClassName;
      try {
        Class<?> cls = Class.forName(swigMangledName);
        Class<?>[] paramTypes = new Class<?>[2];
        paramTypes[0] = Long.TYPE;
        paramTypes[1] = Boolean.TYPE;
        java.lang.reflect.Constructor<?> ctor = cls.getDeclaredConstructor(paramTypes);
        Object[] params = new Object[2];
        params[0] = cPtr;
        params[1] = cMemoryOwn;
        return (VectorEditEventListener) ctor.newInstance(params);
      } catch (Exception ex) {
        Log.error("Renvinor SDK: Could not instantiate class: " + swigClassName + " error: " + ex.getMessage());
        return null;
      }
    }
  }
  /**
   * Callback for element selection.
   * @param element The element which was selected
   * @return true if selection should happen, false otherwise.
   */
  public boolean onElementSelect(VectorElement element) {
    // Both the pointer and the Java object are passed. A null element is sent as pointer 0.
    return VectorEditEventListenerModuleJNI.VectorEditEventListener_onElementSelect(swigCPtr, this, VectorElement.getCPtr(element), element);
  }

  /**
   * Callback for element deselection.
   * @param element The element which was deselected
   */
  public void onElementDeselected(VectorElement element) {
    VectorEditEventListenerModuleJNI.VectorEditEventListener_onElementDeselected(swigCPtr, this, VectorElement.getCPtr(element), element);
  }

  /**
   * Callback for element editing.
   * @param element The element which was modified
   * @param newGeometry The new geometry of the modified element
   */
  public void onElementModify(VectorElement element, Geometry newGeometry) {
    VectorEditEventListenerModuleJNI.VectorEditEventListener_onElementModify(swigCPtr, this, VectorElement.getCPtr(element), element, Geometry.getCPtr(newGeometry), newGeometry);
  }

  /**
   * Callback for element deletion.
   * @param element The element which was deleted
   */
  public void onElementDelete(VectorElement element) {
    VectorEditEventListenerModuleJNI.VectorEditEventListener_onElementDelete(swigCPtr, this, VectorElement.getCPtr(element), element);
  }

  /**
   * Callback for drag start.
   * @param dragInfo drag info.
   * @return the drag result.
   */
  public VectorElementDragResult onDragStart(VectorElementDragInfo dragInfo) {
    // The native int result is mapped back to the enum, as in onDragMove and onDragEnd.
    return VectorElementDragResult.swigToEnum(VectorEditEventListenerModuleJNI.VectorEditEventListener_onDragStart(swigCPtr, this, VectorElementDragInfo.getCPtr(dragInfo), dragInfo));
  }

  /**
   * Callback for drag move (in progress).
   * @param dragInfo drag info.
   * @return the drag result.
   */
  public VectorElementDragResult onDragMove(VectorElementDragInfo dragInfo) {
    return VectorElementDragResult.swigToEnum(VectorEditEventListenerModuleJNI.VectorEditEventListener_onDragMove(swigCPtr, this, VectorElementDragInfo.getCPtr(dragInfo), dragInfo));
  }

  /**
   * Callback for drag end.
   * @param dragInfo drag info.
   * @return the drag result.
   */
  public VectorElementDragResult onDragEnd(VectorElementDragInfo dragInfo) {
    return VectorElementDragResult.swigToEnum(VectorEditEventListenerModuleJNI.VectorEditEventListener_onDragEnd(swigCPtr, this, VectorElementDragInfo.getCPtr(dragInfo), dragInfo));
  }

  /**
   * Callback for drag point style values.
   * @param element Vector element for which drag point style is requested.
   * @param pointStyle Requested point style.
   * @return PointStyle
   */
  public PointStyle getDragPointStyle(VectorElement element, VectorElementDragPointStyle pointStyle) {
    // pointStyle must not be null, because its swigValue() is read before the native call.
    long cPtr = VectorEditEventListenerModuleJNI.VectorEditEventListener_getDragPointStyle(swigCPtr, this, VectorElement.getCPtr(element), element, pointStyle.swigValue());
    // Pointer 0 becomes null. Any other result is wrapped with ownership, so the returned wrapper
    // frees it.
    return (cPtr == 0) ? null : PointStyle.swigCreatePolymorphicInstance(cPtr, true);
  }

  public String swigGetClassName() {
    return VectorEditEventListenerModuleJNI.VectorEditEventListener_swigGetClassName(swigCPtr, this);
  }

  public Object swigGetDirectorObject() {
    return VectorEditEventListenerModuleJNI.VectorEditEventListener_swigGetDirectorObject(swigCPtr, this);
  }

  /**
   * Default constructor.
   */
  public VectorEditEventListener() {
    this(VectorEditEventListenerModuleJNI.new_VectorEditEventListener(), true);
    // This must follow this(...), which sets swigCPtr. The final true asks for a weak global
    // reference, so the native side does not keep this listener alive.
    VectorEditEventListenerModuleJNI.VectorEditEventListener_director_connect(this, swigCPtr, swigCMemOwn, true);
  }

}
