/*
 * Wraps a native proxy element for an NML model LOD tree, built only from a MapPos and reporting
 * its location as a PointGeometry. It has no setters: after construction it only reports geometry,
 * class name and linked Java object through NMLModelLODTreeProxyModuleJNI. Its delete and
 * swigCreatePolymorphicInstance follow the same ownership and reflection rules as the other vector
 * elements.
 */
package com.renvinor.vectorelements;

import com.renvinor.core.MapPos;
import com.renvinor.geometry.PointGeometry;
import com.renvinor.utils.Log;

/**
 * Proxy vector element for NML model LOD trees, located at a single point.
 */
public class NMLModelLODTreeProxy extends VectorElement {
  private long swigCPtr;

  public NMLModelLODTreeProxy(long cPtr, boolean cMemoryOwn) {
    // The superclass gets the upcast pointer, and this field keeps the proxy's own address.
    super(NMLModelLODTreeProxyModuleJNI.NMLModelLODTreeProxy_SWIGSmartPtrUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  public static long getCPtr(NMLModelLODTreeProxy obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  @Override
  protected void finalize() {
    delete();
  }

  @Override
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        NMLModelLODTreeProxyModuleJNI.delete_NMLModelLODTreeProxy(swigCPtr);
      }
      // Zeroed even when not owned, so the wrapper no longer refers to the native object.
      swigCPtr = 0;
    }
    super.delete();
  }

  public static NMLModelLODTreeProxy swigCreatePolymorphicInstance(long cPtr, boolean cMemoryOwn) {
    if (cPtr == 0) {
      return null;
    }
    
    Object ret = NMLModelLODTreeProxyModuleJNI.NMLModelLODTreeProxy_swigGetDirectorObject(cPtr, null);
    if (ret != null) {
      return (NMLModelLODTreeProxy)ret;
    }

    String swigClassName = NMLModelLODTreeProxyModuleJNI.NMLModelLODTreeProxy_swigGetClassName(cPtr, null);
    Class<?> swigClass = null;
    NMLModelLODTreeProxy swigInstance = null;
    try {
      // A native name of NMLModelLODTreeProxy loads this same class; an unknown name is logged and
      // yields null.
      swigClass = Class.forName("com.renvinor.vectorelements." + swigClassName);
    } catch(ClassNotFoundException swigE) {
      Log.error("Renvinor SDK: Could not instantiate class: " + swigClassName + " error: " + swigE.getMessage());
    }

    if (swigClass != null) {
      try {
        Class[] swigParamTypes = new Class[2];
        swigParamTypes[0] = long.class;
        swigParamTypes[1] = boolean.class;
        java.lang.reflect.Constructor<?> swigConstructor = swigClass.getDeclaredConstructor(swigParamTypes);
        
        Object[] swigParams = new Object[2];
        swigParams[0] = cPtr;
        swigParams[1] = cMemoryOwn;
        swigInstance = (NMLModelLODTreeProxy)swigConstructor.newInstance(swigParams);
      } catch (Exception swigE) {
        Log.error("Renvinor SDK: Could not instantiate class: " + swigClassName + " error: " + swigE.getMessage());
      }
    }
    return swigInstance;
  }

  public NMLModelLODTreeProxy(MapPos loc) {
    // This wrapper owns the new native proxy.
    this(NMLModelLODTreeProxyModuleJNI.new_NMLModelLODTreeProxy(MapPos.getCPtr(loc), loc), true);
  }

  @Override
  public PointGeometry getGeometry() {
    long cPtr = NMLModelLODTreeProxyModuleJNI.NMLModelLODTreeProxy_getGeometry(swigCPtr, this);
    // The result is narrowed to PointGeometry: a 0 pointer gives null, otherwise the geometry
    // wrapper owns its pointer.
    return (cPtr == 0) ? null : PointGeometry.swigCreatePolymorphicInstance(cPtr, true);
  }

  @Override
  public String swigGetClassName() {
    return NMLModelLODTreeProxyModuleJNI.NMLModelLODTreeProxy_swigGetClassName(swigCPtr, this);
  }

  @Override
  public Object swigGetDirectorObject() {
    return NMLModelLODTreeProxyModuleJNI.NMLModelLODTreeProxy_swigGetDirectorObject(swigCPtr, this);
  }

}
