/*
 * Wraps a native data source built from a projection and a database path, and keeps its native
 * pointer for the life of the Java object. The constructor gives the parent wrapper the pointer
 * converted to the parent type, while this class keeps the raw pointer. Delete releases this level
 * first and then the parent's. A static factory turns a raw pointer back into the most specific
 * Java wrapper, and it prefers an existing Java object already tied to that native object.
 */
package com.renvinor.datasources;

import com.renvinor.projections.Projection;
import com.renvinor.utils.Log;

public class SqliteNMLModelLODTreeDataSource extends NMLModelLODTreeDataSource {
  /**
   * Raw native pointer as this class's type; it is zero after delete, and getCPtr returns zero for
   * a null wrapper.
   */
  private long swigCPtr;
  
  public SqliteNMLModelLODTreeDataSource(long cPtr, boolean cMemoryOwn) {
    // The parent receives the pointer converted to its own type, so the two levels may hold
    // different values for one native object.
    super(SqliteNMLModelLODTreeDataSourceModuleJNI.SqliteNMLModelLODTreeDataSource_SWIGSmartPtrUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }
  
  public static long getCPtr(SqliteNMLModelLODTreeDataSource obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }
  
  protected void finalize() {
    delete();
  }
  
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        // The flag is shared with the parent and is cleared before super.delete runs, so the
        // parent's delete sees it as false.
        swigCMemOwn = false;
        SqliteNMLModelLODTreeDataSourceModuleJNI.delete_SqliteNMLModelLODTreeDataSource(swigCPtr);
      }
      swigCPtr = 0;
    }
    super.delete();
  }
  
  public static SqliteNMLModelLODTreeDataSource swigCreatePolymorphicInstance(long cPtr, boolean cMemoryOwn) {
    if (cPtr == 0) {
      return null;
    }
    else {
      SqliteNMLModelLODTreeDataSource directorObject = (SqliteNMLModelLODTreeDataSource) SqliteNMLModelLODTreeDataSourceModuleJNI.SqliteNMLModelLODTreeDataSource_swigGetDirectorObject(cPtr, null);
      if (directorObject != null) {
        return directorObject;
      }
    }
    String swigClassName = SqliteNMLModelLODTreeDataSourceModuleJNI.SqliteNMLModelLODTreeDataSource_swigGetClassName(cPtr, null);
    SqliteNMLModelLODTreeDataSource swigInstance = null;
    try {
      Class<?> swigTargetClass = Class.forName("com.renvinor.datasources." + swigClassName);
      java.lang.reflect.Constructor<?> swigConstructor = swigTargetClass.getDeclaredConstructor(new Class<?>[] { long.class, boolean.class });
      swigInstance = (SqliteNMLModelLODTreeDataSource) swigConstructor.newInstance(new Object[] { cPtr, cMemoryOwn });
    }
    catch (Exception ex) {
      Log.error("Renvinor SDK: Could not instantiate class: " + swigClassName + " error: " + ex.getMessage());
    }
    return swigInstance;
  }
  
  public SqliteNMLModelLODTreeDataSource(Projection dataSourceProjection, String databasePath) {
    this(SqliteNMLModelLODTreeDataSourceModuleJNI.new_SqliteNMLModelLODTreeDataSource(Projection.getCPtr(dataSourceProjection), dataSourceProjection, databasePath), true);
  }
  
  public String swigGetClassName() {
    return SqliteNMLModelLODTreeDataSourceModuleJNI.SqliteNMLModelLODTreeDataSource_swigGetClassName(swigCPtr, this);
  }
  
  public Object swigGetDirectorObject() {
    return SqliteNMLModelLODTreeDataSourceModuleJNI.SqliteNMLModelLODTreeDataSource_swigGetDirectorObject(swigCPtr, this);
  }

}
