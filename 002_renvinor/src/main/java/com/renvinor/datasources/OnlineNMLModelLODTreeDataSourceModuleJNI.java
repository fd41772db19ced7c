/*
 * Declares the native entry points behind OnlineNMLModelLODTreeDataSource: creation from a
 * projection handle and server string, deletion, class-name and director-object lookup, and the
 * upcast that turns its handle into the base-class handle.
 */
package com.renvinor.datasources;

import com.renvinor.projections.Projection;

public class OnlineNMLModelLODTreeDataSourceModuleJNI {
  public final static native long new_OnlineNMLModelLODTreeDataSource(long jarg1, Projection jarg1_, String jarg2);
  public final static native void delete_OnlineNMLModelLODTreeDataSource(long jarg1);
  public final static native String OnlineNMLModelLODTreeDataSource_swigGetClassName(long jarg1, OnlineNMLModelLODTreeDataSource jarg1_);
  public final static native Object OnlineNMLModelLODTreeDataSource_swigGetDirectorObject(long jarg1, OnlineNMLModelLODTreeDataSource jarg1_);
  public final static native long OnlineNMLModelLODTreeDataSource_SWIGSmartPtrUpcast(long cPtr);

}
