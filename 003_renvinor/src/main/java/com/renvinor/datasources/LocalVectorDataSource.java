/*
 * Wraps a native store of vector elements that is tied to a projection, with an optional spatial
 * index type and an optional geometry simplifier. Elements are added, removed and listed through
 * direct native calls. loadElements is the only method here that native code can route to a Java
 * override, and it returns the elements for a given CullState.
 */
package com.renvinor.datasources;

import com.renvinor.geometry.GeometrySimplifier;
import com.renvinor.projections.Projection;
import com.renvinor.renderers.components.CullState;
import com.renvinor.vectorelements.VectorElement;
import com.renvinor.wrappedcommons.VectorElementVector;

public class LocalVectorDataSource extends VectorDataSource {
  private long swigCPtr;

  public LocalVectorDataSource(long cPtr, boolean cMemoryOwn) {
    super(LocalVectorDataSourceModuleJNI.LocalVectorDataSource_SWIGSmartPtrUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  public static long getCPtr(LocalVectorDataSource obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        // Ownership is dropped before the native delete, so repeating delete cannot free the
        // object twice.
        swigCMemOwn = false;
        LocalVectorDataSourceModuleJNI.delete_LocalVectorDataSource(swigCPtr);
      }
      swigCPtr = 0;
    }
    super.delete();
  }

  protected void swigDirectorDisconnect() {
    swigCMemOwn = false;
    delete();
  }

  public void swigReleaseOwnership() {
    swigCMemOwn = false;
    LocalVectorDataSourceModuleJNI.LocalVectorDataSource_change_ownership(this, swigCPtr, false);
  }

  public void swigTakeOwnership() {
    swigCMemOwn = true;
    LocalVectorDataSourceModuleJNI.LocalVectorDataSource_change_ownership(this, swigCPtr, true);
  }

  public LocalVectorDataSource(Projection projection) {
    // This constructor leaves the index type to native code. Both constructors take ownership and
    // then connect the director with the stored pointer.
    this(LocalVectorDataSourceModuleJNI.new_LocalVectorDataSource__SWIG_0(Projection.getCPtr(projection), projection), true);
    LocalVectorDataSourceModuleJNI.LocalVectorDataSource_director_connect(this, swigCPtr, swigCMemOwn, true);
  }

  public LocalVectorDataSource(Projection projection, LocalSpatialIndexType spatialIndexType) {
    // The index type is passed as its integer swigValue: 0 for NULL_SPATIAL_INDEX, 1 for
    // KDTREE_SPATIAL_INDEX. A null type throws NullPointerException before the native constructor
    // is called.
    this(LocalVectorDataSourceModuleJNI.new_LocalVectorDataSource__SWIG_1(Projection.getCPtr(projection), projection, spatialIndexType.swigValue()), true);
    LocalVectorDataSourceModuleJNI.LocalVectorDataSource_director_connect(this, swigCPtr, swigCMemOwn, true);
  }

  public VectorElementVector loadElements(CullState cullState) {
    // Exact instances use the virtual native call, and subclasses use the Explicit one so that
    // super.loadElements reaches native code. Either way, the returned vector is wrapped with
    // ownership.
    return new VectorElementVector((getClass() == LocalVectorDataSource.class) ? LocalVectorDataSourceModuleJNI.LocalVectorDataSource_loadElements(swigCPtr, this, CullState.getCPtr(cullState), cullState) : LocalVectorDataSourceModuleJNI.LocalVectorDataSource_loadElementsSwigExplicitLocalVectorDataSource(swigCPtr, this, CullState.getCPtr(cullState), cullState), true);
  }

  public VectorElementVector getAll() {
    // Like the other element methods, this calls native code directly, with no subclass dispatch.
    // The returned vector wrapper owns its native list.
    return new VectorElementVector(LocalVectorDataSourceModuleJNI.LocalVectorDataSource_getAll(swigCPtr, this), true);
  }

  public void add(VectorElement element) {
    LocalVectorDataSourceModuleJNI.LocalVectorDataSource_add(swigCPtr, this, VectorElement.getCPtr(element), element);
  }

  public void addAll(VectorElementVector elements) {
    LocalVectorDataSourceModuleJNI.LocalVectorDataSource_addAll(swigCPtr, this, VectorElementVector.getCPtr(elements), elements);
  }

  public boolean remove(VectorElement elementToRemove) {
    return LocalVectorDataSourceModuleJNI.LocalVectorDataSource_remove(swigCPtr, this, VectorElement.getCPtr(elementToRemove), elementToRemove);
  }

  public VectorElementVector removeAll() {
    return new VectorElementVector(LocalVectorDataSourceModuleJNI.LocalVectorDataSource_removeAll(swigCPtr, this), true);
  }

  public GeometrySimplifier getGeometrySimplifier() {
    long cPtr = LocalVectorDataSourceModuleJNI.LocalVectorDataSource_getGeometrySimplifier(swigCPtr, this);
    // A zero pointer gives null. Otherwise the new wrapper takes ownership of the returned
    // reference.
    return (cPtr == 0) ? null : new GeometrySimplifier(cPtr, true);
  }

  public void setGeometrySimplifier(GeometrySimplifier simplifier) {
    LocalVectorDataSourceModuleJNI.LocalVectorDataSource_setGeometrySimplifier(swigCPtr, this, GeometrySimplifier.getCPtr(simplifier), simplifier);
  }

}
