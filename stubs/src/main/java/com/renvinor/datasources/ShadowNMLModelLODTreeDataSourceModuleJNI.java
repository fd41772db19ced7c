package com.renvinor.datasources;

import com.renvinor.jni.Native;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/** Stands in for the native engine's model LOD tree sources: a shared object that keeps its projection. */
@Implements(value = NMLModelLODTreeDataSourceModuleJNI.class, isInAndroidSdk = false)
public class ShadowNMLModelLODTreeDataSourceModuleJNI {
  /** A new source in the projection (a projection handle). */
  public static Native.Obj source(String className, long projection) {
    return Native.object(className).set("projection", Native.obj(projection));
  }

  @Implementation protected static void delete_NMLModelLODTreeDataSource(long p) { Native.delete(p); }
  @Implementation protected static String NMLModelLODTreeDataSource_swigGetClassName(long p, NMLModelLODTreeDataSource self) { return Native.className(p); }
  @Implementation protected static Object NMLModelLODTreeDataSource_swigGetDirectorObject(long p, NMLModelLODTreeDataSource self) { return Native.director(p); }
}
