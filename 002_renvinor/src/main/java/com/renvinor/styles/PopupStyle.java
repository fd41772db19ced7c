package com.renvinor.styles;

import com.renvinor.graphics.Color;
import com.renvinor.utils.Log;

/**
 * Style class for popups.
 */
public class PopupStyle extends BillboardStyle {
  /**
   * Derived native pointer; BillboardStyle keeps the upcast pointer.
   */
  private long swigCPtr;

  /**
   * cMemoryOwn decides whether delete() frees the native popup style.
   */
  public PopupStyle(long cPtr, boolean cMemoryOwn) {
    super(PopupStyleModuleJNI.PopupStyle_SWIGSmartPtrUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  public static long getCPtr(PopupStyle obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  @Override
  protected void finalize() {
    delete();
  }

  /**
   * Ownership is dropped before the native delete and the pointer zeroed after, so explicit and
   * finalizer calls free only once. The base handle is released last.
   */
  @Override
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        PopupStyleModuleJNI.delete_PopupStyle(swigCPtr);
      }
      swigCPtr = 0;
    }
    super.delete();
  }

  /**
   * Reuses a Java object already bound to cPtr. Otherwise it builds the native runtime class by
   * name from this package. Lookup or constructor errors are logged and return null.
   */
  public static PopupStyle swigCreatePolymorphicInstance(long cPtr, boolean cMemoryOwn) {
    if (cPtr == 0) { return null; }
    {
      Object swigDirectorObject = PopupStyleModuleJNI.PopupStyle_swigGetDirectorObject(cPtr, null);
      if (swigDirectorObject != null) {
        return (PopupStyle)swigDirectorObject;
      }
    }
    String swigClassName = PopupStyleModuleJNI.PopupStyle_swigGetClassName(cPtr, null);
    PopupStyle objectBuilder = null;
    try {
      // The named class must exist here and declare a (long, boolean) constructor.
      Class<?> objectClass = Class.forName("com.renvinor.styles." + swigClassName);
      Class<?>[] paramTypes = {Long.TYPE, Boolean.TYPE};
      java.lang.reflect.Constructor<?> methodConstructor = objectClass.getDeclaredConstructor(paramTypes);
      Object[] inputObjects = {cPtr, cMemoryOwn};
      objectBuilder = (PopupStyle)methodConstructor.newInstance(inputObjects);
    } catch (Exception e) {
        Log.error("Renvinor SDK: Could not instantiate class: " + swigClassName + " error: " + e.getMessage());
    }
    return objectBuilder;
  }

  /**
   * Constructor from parameters.
   *
   * @param color  Color of the popup background
   * @param minWidth Minimum width of the popup.
   * @param minHeight Minimum height of the popup.
   * @param showButton Whether the close button is shown.
   * @param showBubble Whether the tip bubble is shown pointing at the location.
   * @param tipOffset Offset of the tip bubble. 
   * @param tipSize Size of the tip bubble. 
   * @param padding Padding between popup content and frame.
   * @param clickable Whether the popup should react to clicks
   */
  public PopupStyle(Color color, float minWidth, float minHeight, boolean showButton, boolean showBubble, float tipOffset, float tipSize, int padding, boolean clickable) {
    // Arguments go to native code in declaration order, with the color as pointer plus wrapper.
    // Padding is an int, unlike the float sizes, and the new native style is owned by this object.
    this(PopupStyleModuleJNI.new_PopupStyle(Color.getCPtr(color), color, minWidth, minHeight, showButton, showBubble, tipOffset, tipSize, padding, clickable), true);
  }

  @Override
  public String swigGetClassName() {
    return PopupStyleModuleJNI.PopupStyle_swigGetClassName(swigCPtr, this);
  }

  @Override
  public Object swigGetDirectorObject() {
    return PopupStyleModuleJNI.PopupStyle_swigGetDirectorObject(swigCPtr, this);
  }

}
