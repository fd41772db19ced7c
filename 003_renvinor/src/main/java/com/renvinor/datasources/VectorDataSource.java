package com.renvinor.datasources;

import com.renvinor.projections.Projection;
import com.renvinor.renderers.components.CullState;
import com.renvinor.wrappedcommons.VectorElementVector;

/**
 * Wraps a native vector data source. Native code calls back into a Java override of loadElements.
 */
public class VectorDataSource {
  private long swigCPtr;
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

  /**
   * Safe to repeat: the pointer is zeroed once, and the native object is freed only while it is
   * owned. Synchronized against finalize.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        VectorDataSourceModuleJNI.delete_VectorDataSource(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  /**
   * Clearing ownership first means delete drops the pointer without freeing the native object.
   */
  protected void swigDirectorDisconnect() {
    swigCMemOwn = false;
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

  public VectorDataSource(Projection dataSourceProjection) {
    this(VectorDataSourceModuleJNI.new_VectorDataSource(Projection.getCPtr(dataSourceProjection), dataSourceProjection), true);
    VectorDataSourceModuleJNI.VectorDataSource_director_connect(this, swigCPtr, swigCMemOwn, true);
  }

  public Projection getProjection() {
    long cPtr = VectorDataSourceModuleJNI.VectorDataSource_getProjection(swigCPtr, this);
    // Zero means no projection. Otherwise the wrapper owns the returned object.
    return (cPtr == 0) ? null : new Projection(cPtr, true);
  }

  public VectorElementVector loadElements(CullState cullState) {
    // No zero check here. The result is always wrapped and owned.
    return new VectorElementVector(VectorDataSourceModuleJNI.VectorDataSource_loadElements(swigCPtr, this, CullState.getCPtr(cullState), cullState), true);
  }

  public void notifyElementsChanged() {
    VectorDataSourceModuleJNI.VectorDataSource_notifyElementsChanged(swigCPtr, this);
  }

}
