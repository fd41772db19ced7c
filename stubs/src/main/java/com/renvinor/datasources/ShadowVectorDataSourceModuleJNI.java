package com.renvinor.datasources;

import com.renvinor.jni.Native;
import com.renvinor.projections.Projection;
import com.renvinor.renderers.components.CullState;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * Stands in for the native engine's VectorDataSource: a director holding its "projection". The
 * base source has no elements of its own (a Java subclass answers loadElements); the layers that
 * redraw on notifyElementsChanged are the engine's.
 */
@Implements(value = VectorDataSourceModuleJNI.class, isInAndroidSdk = false)
public class ShadowVectorDataSourceModuleJNI {
  @Implementation protected static long new_VectorDataSource(long projection, Projection projection_) { return Native.handle(Native.object("VectorDataSource").set("projection", Native.obj(projection))); }
  @Implementation protected static void delete_VectorDataSource(long p) { Native.delete(p); }
  @Implementation protected static long VectorDataSource_getProjection(long p, VectorDataSource self) { return Native.ref(Native.get(p, "projection")); }
  @Implementation protected static long VectorDataSource_loadElements(long p, VectorDataSource self, long cullState, CullState cullState_) { return Native.newVector("VectorElementVector"); }
  @Implementation protected static void VectorDataSource_notifyElementsChanged(long p, VectorDataSource self) { }
  @Implementation protected static String VectorDataSource_swigGetClassName(long p, VectorDataSource self) { return Native.className(p); }
  @Implementation protected static Object VectorDataSource_swigGetDirectorObject(long p, VectorDataSource self) { return Native.director(p); }
  /**
   * The own and weak flags are ignored, whereas SWIG uses them for ownership and for a weak or
   * strong hold on obj.
   */
  @Implementation protected static void VectorDataSource_director_connect(VectorDataSource obj, long p, boolean own, boolean weak) { Native.connect(obj, p); }
  /**
   * Empty, whereas SWIG's version swaps the director's reference to obj between strong and weak.
   */
  @Implementation protected static void VectorDataSource_change_ownership(VectorDataSource obj, long p, boolean take) { }
  @Implementation protected static void swig_module_init() { }
}
