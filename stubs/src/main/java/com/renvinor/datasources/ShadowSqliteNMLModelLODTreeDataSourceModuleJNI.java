package com.renvinor.datasources;

import com.renvinor.jni.Native;
import com.renvinor.projections.Projection;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/** Stands in for the native engine's model LOD tree source over a model database file. */
@Implements(value = SqliteNMLModelLODTreeDataSourceModuleJNI.class, isInAndroidSdk = false)
public class ShadowSqliteNMLModelLODTreeDataSourceModuleJNI {
  @Implementation protected static long new_SqliteNMLModelLODTreeDataSource(long projection, Projection projection_, String path) { return Native.handle(ShadowNMLModelLODTreeDataSourceModuleJNI.source("SqliteNMLModelLODTreeDataSource", projection).set("path", path)); }
  @Implementation protected static void delete_SqliteNMLModelLODTreeDataSource(long p) { Native.delete(p); }
  @Implementation protected static String SqliteNMLModelLODTreeDataSource_swigGetClassName(long p, SqliteNMLModelLODTreeDataSource self) { return Native.className(p); }
  @Implementation protected static Object SqliteNMLModelLODTreeDataSource_swigGetDirectorObject(long p, SqliteNMLModelLODTreeDataSource self) { return Native.director(p); }
  /**
   * Returns p itself, whereas SWIG's shared_ptr upcast allocates a new base-class shared_ptr.
   */
  @Implementation protected static long SqliteNMLModelLODTreeDataSource_SWIGSmartPtrUpcast(long p) { return p; }
}
