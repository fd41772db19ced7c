/*
 * Wraps a native LOD tree source by its address and frees it through delete when owned.
 * swigCreatePolymorphicInstance turns a bare native address into the most specific Java object:
 * the Java object tied to the native instance if one exists, otherwise an instance of the class
 * whose name the native side reports. swigGetClassName and swigGetDirectorObject expose the same
 * two native queries for an existing wrapper.
 */
package com.renvinor.datasources;

import com.renvinor.utils.Log;

/**
 * Base of the sources of 3D model LOD trees (SqliteNMLModelLODTreeDataSource,
 * OnlineNMLModelLODTreeDataSource), in the projection they were given.
 */
public class NMLModelLODTreeDataSource {
  private long swigCPtr;
  protected boolean swigCMemOwn;

  public NMLModelLODTreeDataSource(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(NMLModelLODTreeDataSource obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        NMLModelLODTreeDataSourceModuleJNI.delete_NMLModelLODTreeDataSource(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public static NMLModelLODTreeDataSource swigCreatePolymorphicInstance(long cPtr, boolean cMemoryOwn) {
    // Address 0 means no native object, so there is nothing to wrap.
    if (cPtr == 0) {
      return null;
    }
    else {
      // When the native instance carries a Java object, that object is returned as it is and
      // cMemoryOwn goes unused.
      NMLModelLODTreeDataSource directorObject = (NMLModelLODTreeDataSource) NMLModelLODTreeDataSourceModuleJNI.NMLModelLODTreeDataSource_swigGetDirectorObject(cPtr, null);
      if (directorObject != null) {
        return directorObject;
      }
    }
    String swigClassName = NMLModelLODTreeDataSourceModuleJNI.NMLModelLODTreeDataSource_swigGetClassName(cPtr, null);
    NMLModelLODTreeDataSource swigInstance = null;
    try {
      // The class is looked up by name in this package; a name of SqliteNMLModelLODTreeDataSource
      // loads com.renvinor.datasources.SqliteNMLModelLODTreeDataSource, which must have a (long,
      // boolean) constructor.
      Class<?> swigTargetClass = Class.forName("com.renvinor.datasources." + swigClassName);
      java.lang.reflect.Constructor<?> swigConstructor = swigTargetClass.getDeclaredConstructor(new Class<?>[] { long.class, boolean.class });
      swigInstance = (NMLModelLODTreeDataSource) swigConstructor.newInstance(new Object[] { cPtr, cMemoryOwn });
    }
    catch (Exception ex) {
      // Any lookup or construction failure is logged and null comes back.
      Log.error("Renvinor SDK: Could not instantiate class: " + swigClassName + " error: " + ex.getMessage());
    }
    return swigInstance;
  }

  public String swigGetClassName() {
    return NMLModelLODTreeDataSourceModuleJNI.NMLModelLODTreeDataSource_swigGetClassName(swigCPtr, this);
  }

  public Object swigGetDirectorObject() {
    return NMLModelLODTreeDataSourceModuleJNI.NMLModelLODTreeDataSource_swigGetDirectorObject(swigCPtr, this);
  }

}
