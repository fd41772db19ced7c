/*
 * Wraps a native popup style builder for Java and ties its native memory to the Java object's
 * lifetime. Each instance keeps its own native pointer and passes an upcast pointer to the parent
 * wrapper. It frees the native builder through delete or finalization when it owns it, and turns
 * native pointers back into Java objects. buildStyle asks the native builder for a new style and
 * hands it to PopupStyle's polymorphic factory with ownership, so the returned style frees its own
 * native object.
 */
package com.renvinor.styles;

import com.renvinor.utils.Log;

public class PopupStyleBuilder extends BillboardStyleBuilder {
  private long swigCPtr;

  public PopupStyleBuilder(long cPtr, boolean cMemoryOwn) {
    // The parent receives the pointer converted to its own base type, while this class keeps the
    // original in swigCPtr for its own native calls.
    super(PopupStyleBuilderModuleJNI.PopupStyleBuilder_SWIGSmartPtrUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  public static long getCPtr(PopupStyleBuilder obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  @SuppressWarnings("deprecation")
  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        // Clearing the inherited ownership flag before the native delete means super.delete()
        // below already sees false, and a second call finds swigCPtr at 0 and skips the native
        // delete.
        swigCMemOwn = false;
        PopupStyleBuilderModuleJNI.delete_PopupStyleBuilder(swigCPtr);
      }
      swigCPtr = 0;
    }
    super.delete();
  }

  public static PopupStyleBuilder swigCreatePolymorphicInstance(long cPtr, boolean cMemoryOwn) {
    if (cPtr == 0)
      return null;

    Object originalInstance = PopupStyleBuilderModuleJNI.PopupStyleBuilder_swigGetDirectorObject(cPtr, null);
    if (originalInstance != null) {
      return (PopupStyleBuilder)originalInstance;
    }

    String className = PopupStyleBuilderModuleJNI.PopupStyleBuilder_swigGetClassName(cPtr, null);
    PopupStyleBuilder instance = null;
    try {
      Class clazz = Class.forName("com.renvinor.styles." + className);

      Class[] paramTypes = new Class[2];
      paramTypes[0] = long.class;
      paramTypes[1] = boolean.class;

      Object[] arguments = new Object[2];
      arguments[0] = cPtr;
      arguments[1] = cMemoryOwn;

      instance = ((PopupStyleBuilder)clazz.getDeclaredConstructor(paramTypes).newInstance(arguments));
    } catch (Exception ex) {
      Log.error("Renvinor SDK: Could not instantiate class: " + className + " error: " + ex.getMessage());
    }
    return instance;
  }

  public PopupStyleBuilder() {
    this(PopupStyleBuilderModuleJNI.new_PopupStyleBuilder(), true);
  }

  public PopupStyle buildStyle() {
    long cPtr = PopupStyleBuilderModuleJNI.PopupStyleBuilder_buildStyle(swigCPtr, this);
    return (cPtr == 0) ? null : PopupStyle.swigCreatePolymorphicInstance(cPtr, true);
  }

  public String swigGetClassName() {
    return PopupStyleBuilderModuleJNI.PopupStyleBuilder_swigGetClassName(swigCPtr, this);
  }

  public Object swigGetDirectorObject() {
    return PopupStyleBuilderModuleJNI.PopupStyleBuilder_swigGetDirectorObject(swigCPtr, this);
  }

}
