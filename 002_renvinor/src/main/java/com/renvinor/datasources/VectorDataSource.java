/*
 * Wraps a native vector element source tied to a projection and lets Java subclasses supply the
 * elements. The projection constructor creates the native object and connects this Java object to
 * it, so a native request for loadElements can be answered by an override through the module's
 * callback. Wrappers returned by getProjection and loadElements are created as owners of their
 * native objects.
 */
package com.renvinor.datasources;

import com.renvinor.projections.Projection;
import com.renvinor.renderers.components.CullState;
import com.renvinor.utils.Log;
import com.renvinor.wrappedcommons.VectorElementVector;

public class VectorDataSource {
  private long swigCPtr;
  /**
   * True when this wrapper must delete the native object; the pointer constructor takes the value
   * from its caller.
   */
  protected boolean swigCMemOwn;
  
  public VectorDataSource(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }
  
  public static long getCPtr(VectorDataSource obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }
  
  protected void finalize() {
    delete();
  }
  
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        VectorDataSourceModuleJNI.delete_VectorDataSource(swigCPtr);
      }
      swigCPtr = 0;
    }
  }
  
  protected void swigDirectorDisconnect() {
    swigCMemOwn = false;
    // With ownership cleared, delete only forgets the pointer and leaves the native object alive.
    delete();
  }
  
  public void swigReleaseOwnership() {
    swigCMemOwn = false;
    VectorDataSourceModuleJNI.VectorDataSource_change_ownership(this, swigCPtr, false);
  }
  
  public void swigTakeOwnership() {
    swigCMemOwn = true;
    VectorDataSourceModuleJNI.VectorDataSource_change_ownership(this, swigCPtr, true);
  }
  
  public static VectorDataSource swigCreatePolymorphicInstance(long cPtr, boolean cMemoryOwn) {
    if (cPtr == 0) {
      return null;
    }
    else {
      // A Java object already connected to this native pointer is returned in preference to a new
      // wrapper. Otherwise the class is found by its native name, and any reflection failure is
      // logged and leaves null.
      VectorDataSource directorObject = (VectorDataSource) VectorDataSourceModuleJNI.VectorDataSource_swigGetDirectorObject(cPtr, null);
      if (directorObject != null) {
        return directorObject;
      }
    }
    String swigClassName = VectorDataSourceModuleJNI.VectorDataSource_swigGetClassName(cPtr, null);
    VectorDataSource swigInstance = null;
    try {
      Class<?> swigTargetClass = Class.forName("com.renvinor.datasources." + swigClassName);
      java.lang.reflect.Constructor<?> swigConstructor = swigTargetClass.getDeclaredConstructor(new Class<?>[] { long.class, boolean.class });
      swigInstance = (VectorDataSource) swigConstructor.newInstance(new Object[] { cPtr, cMemoryOwn });
    }
    catch (Exception ex) {
      Log.error("Renvinor SDK: Could not instantiate class: " + swigClassName + " error: " + ex.getMessage());
    }
    return swigInstance;
  }
  
  public VectorDataSource(Projection projection) {
    this(VectorDataSourceModuleJNI.new_VectorDataSource(Projection.getCPtr(projection), projection), true);
    // Needs swigCPtr already assigned by the delegated constructor, because that pointer is passed
    // to the connect call.
    VectorDataSourceModuleJNI.VectorDataSource_director_connect(this, swigCPtr, swigCMemOwn, true);
  }
  
  public Projection getProjection() {
    long cPtr = VectorDataSourceModuleJNI.VectorDataSource_getProjection(swigCPtr, this);
    return (cPtr == 0) ? null : Projection.swigCreatePolymorphicInstance(cPtr, true);
  }
  
  public VectorElementVector loadElements(CullState cullState) {
    // Unlike getProjection, there is no zero check here; the result is always wrapped as an owning
    // vector.
    return new VectorElementVector(VectorDataSourceModuleJNI.VectorDataSource_loadElements(swigCPtr, this, CullState.getCPtr(cullState), cullState), true);
  }
  
  public void notifyElementsChanged() {
    VectorDataSourceModuleJNI.VectorDataSource_notifyElementsChanged(swigCPtr, this);
  }
  
  public String swigGetClassName() {
    return VectorDataSourceModuleJNI.VectorDataSource_swigGetClassName(swigCPtr, this);
  }
  
  public Object swigGetDirectorObject() {
    return VectorDataSourceModuleJNI.VectorDataSource_swigGetDirectorObject(swigCPtr, this);
  }

}
