/*
 * Wraps a native object reached through a long handle and exposes it as an
 * NMLModelLODTreeDataSource. The public constructor builds the native object from a projection
 * handle and a server string, and marks it as owned by Java. delete(), which finalize() also
 * calls, passes an owned handle to the native delete entry point once, zeroes the handle and then
 * chains to the base class. swigCreatePolymorphicInstance turns a raw handle back into a Java
 * object, either an existing director object or a reflectively built one.
 */
package com.renvinor.datasources;

import java.lang.reflect.Constructor;

import com.renvinor.projections.Projection;
import com.renvinor.utils.Log;

public class OnlineNMLModelLODTreeDataSource extends NMLModelLODTreeDataSource {
  private long swigCPtr;
  
  public OnlineNMLModelLODTreeDataSource(long cPtr, boolean cMemoryOwn) {
    // The base class gets the handle after the upcast entry point converts it, while this class
    // keeps the unconverted one, so the two can differ for one object.
    super(OnlineNMLModelLODTreeDataSourceModuleJNI.OnlineNMLModelLODTreeDataSource_SWIGSmartPtrUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  public static long getCPtr(OnlineNMLModelLODTreeDataSource obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  @SuppressWarnings("deprecation")
  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    // Clearing the flag before the native call and zeroing the handle mean a second delete(), such
    // as finalize() after an explicit call, skips the native delete.
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        OnlineNMLModelLODTreeDataSourceModuleJNI.delete_OnlineNMLModelLODTreeDataSource(swigCPtr);
      }
      swigCPtr = 0;
    }
    super.delete();
  }

  public static OnlineNMLModelLODTreeDataSource swigCreatePolymorphicInstance(long cPtr, boolean cMemoryOwn) {
    if (cPtr == 0) {
      return null;
    } else {
      // A non-null result is an existing Java object already tied to this handle; it is returned
      // as is and cMemoryOwn is ignored.
      OnlineNMLModelLODTreeDataSource dummyobj = (OnlineNMLModelLODTreeDataSource) OnlineNMLModelLODTreeDataSourceModuleJNI.OnlineNMLModelLODTreeDataSource_swigGetDirectorObject(cPtr, null);
      if (dummyobj != null) {
        return dummyobj;
      }
    }
    String className = OnlineNMLModelLODTreeDataSourceModuleJNI.OnlineNMLModelLODTreeDataSource_swigGetClassName(cPtr, null);
    OnlineNMLModelLODTreeDataSource object = null;
    try {
        // If the native side reports "X", this loads com.renvinor.datasources.X and calls its
        // (long, boolean) constructor. A missing class or constructor, or a class that does not
        // extend this one, throws an exception that is logged, and null is returned.
        Class<?> classObj = Class.forName("com.renvinor.datasources." + className);
        Constructor<?> constructor = classObj.getDeclaredConstructor(new Class[]{Long.TYPE, Boolean.TYPE});
        object = (OnlineNMLModelLODTreeDataSource)constructor.newInstance(new Object[]{cPtr, cMemoryOwn});
    } catch (Exception e) {
        Log.error("Renvinor SDK: Could not instantiate class: " + className + " error: " + e.getMessage());
    }
    return object;
  }

  public OnlineNMLModelLODTreeDataSource(Projection projection, String serverURL) {
    this(OnlineNMLModelLODTreeDataSourceModuleJNI.new_OnlineNMLModelLODTreeDataSource(Projection.getCPtr(projection), projection, serverURL), true);
  }

  public String swigGetClassName() {
    return OnlineNMLModelLODTreeDataSourceModuleJNI.OnlineNMLModelLODTreeDataSource_swigGetClassName(swigCPtr, this);
  }

  public Object swigGetDirectorObject() {
    return OnlineNMLModelLODTreeDataSourceModuleJNI.OnlineNMLModelLODTreeDataSource_swigGetDirectorObject(swigCPtr, this);
  }

}
