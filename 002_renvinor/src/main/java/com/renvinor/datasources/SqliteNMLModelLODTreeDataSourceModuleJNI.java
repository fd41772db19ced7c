/*
 * Declares the native entry points behind the database-backed data source wrapper: construction
 * from a projection pointer and a path, delete, the class-name and director lookups, and the
 * upcast of a pointer to the parent type.
 */
package com.renvinor.datasources;

import com.renvinor.projections.Projection;

public class SqliteNMLModelLODTreeDataSourceModuleJNI {
  public final static native long new_SqliteNMLModelLODTreeDataSource(long jarg1, Projection jarg1_, String jarg2);
  public final static native void delete_SqliteNMLModelLODTreeDataSource(long jarg1);
  public final static native String SqliteNMLModelLODTreeDataSource_swigGetClassName(long jarg1, SqliteNMLModelLODTreeDataSource jarg1_);
  public final static native Object SqliteNMLModelLODTreeDataSource_swigGetDirectorObject(long jarg1, SqliteNMLModelLODTreeDataSource jarg1_);
  public final static native long SqliteNMLModelLODTreeDataSource_SWIGSmartPtrUpcast(long jarg1);
}
