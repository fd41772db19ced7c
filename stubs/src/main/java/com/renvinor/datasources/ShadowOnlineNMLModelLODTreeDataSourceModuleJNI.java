package com.renvinor.datasources;

import com.renvinor.jni.Native;
import com.renvinor.projections.Projection;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/** Stands in for the native engine's model LOD tree source on a model server. */
@Implements(value = OnlineNMLModelLODTreeDataSourceModuleJNI.class, isInAndroidSdk = false)
public class ShadowOnlineNMLModelLODTreeDataSourceModuleJNI {
  /**
   * The constructor builds the shared model source object in the projection and also keeps the
   * server URL as "serverURL".
   */
  @Implementation protected static long new_OnlineNMLModelLODTreeDataSource(long projection, Projection projection_, String serverURL) { return Native.handle(ShadowNMLModelLODTreeDataSourceModuleJNI.source("OnlineNMLModelLODTreeDataSource", projection).set("serverURL", serverURL)); }
  @Implementation protected static void delete_OnlineNMLModelLODTreeDataSource(long p) { Native.delete(p); }
  @Implementation protected static String OnlineNMLModelLODTreeDataSource_swigGetClassName(long p, OnlineNMLModelLODTreeDataSource self) { return Native.className(p); }
  @Implementation protected static Object OnlineNMLModelLODTreeDataSource_swigGetDirectorObject(long p, OnlineNMLModelLODTreeDataSource self) { return Native.director(p); }
  @Implementation protected static long OnlineNMLModelLODTreeDataSource_SWIGSmartPtrUpcast(long p) { return p; }
}
