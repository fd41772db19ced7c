/*
 * Native calls behind NMLModelLODTreeDataSource; the two swig queries accept a null wrapper, as
 * the static factory passes.
 */
package com.renvinor.datasources;

public class NMLModelLODTreeDataSourceModuleJNI {
  public final static native void delete_NMLModelLODTreeDataSource(long jarg1);
  public final static native String NMLModelLODTreeDataSource_swigGetClassName(long jarg1, NMLModelLODTreeDataSource jarg1_);
  public final static native Object NMLModelLODTreeDataSource_swigGetDirectorObject(long jarg1, NMLModelLODTreeDataSource jarg1_);
}
