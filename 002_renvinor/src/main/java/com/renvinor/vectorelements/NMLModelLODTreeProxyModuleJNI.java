/*
 * Declares the native entry points behind NMLModelLODTreeProxy: creation from a MapPos, geometry
 * and class-name lookups, deletion, and conversion to the VectorElement pointer.
 */
package com.renvinor.vectorelements;

import com.renvinor.core.MapPos;

/**
 * Native bindings for the NMLModelLODTreeProxy class.
 */
public class NMLModelLODTreeProxyModuleJNI {
  public final static native long new_NMLModelLODTreeProxy(long jarg1, MapPos jarg1_);
  public final static native long NMLModelLODTreeProxy_getGeometry(long jarg1, NMLModelLODTreeProxy jarg1_);
  public final static native String NMLModelLODTreeProxy_swigGetClassName(long jarg1, NMLModelLODTreeProxy jarg1_);
  public final static native Object NMLModelLODTreeProxy_swigGetDirectorObject(long jarg1, NMLModelLODTreeProxy jarg1_);
  public final static native void delete_NMLModelLODTreeProxy(long jarg1);
  public final native static long NMLModelLODTreeProxy_SWIGSmartPtrUpcast(long cPtr);
}
