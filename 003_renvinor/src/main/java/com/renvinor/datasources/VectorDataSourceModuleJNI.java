package com.renvinor.datasources;

import com.renvinor.projections.Projection;
import com.renvinor.renderers.components.CullState;
import com.renvinor.wrappedcommons.VectorElementVector;

/**
 * Native entry points for VectorDataSource, taking both the raw pointer and the wrapper.
 */
public class VectorDataSourceModuleJNI {
  public final static native long new_VectorDataSource(long jarg1, Projection jarg1_);
  public final static native void delete_VectorDataSource(long jarg1);
  public final static native long VectorDataSource_getProjection(long jarg1, VectorDataSource jarg1_);
  public final static native long VectorDataSource_loadElements(long jarg1, VectorDataSource jarg1_, long jarg2, CullState jarg2_);
  public final static native void VectorDataSource_notifyElementsChanged(long jarg1, VectorDataSource jarg1_);
  public final static native void VectorDataSource_director_connect(VectorDataSource obj, long cptr, boolean mem_own, boolean weak_global);
  public final static native void VectorDataSource_change_ownership(VectorDataSource obj, long cptr, boolean take_or_release);

  // Callback invoked from native code into the Java implementation
  public static long SwigDirector_VectorDataSource_loadElements(VectorDataSource self, long jarg1) {
    // The CullState wrapper does not own the native object. A null result becomes 0.
    return VectorElementVector.getCPtr(self.loadElements(new CullState(jarg1, false)));
  }

  static {
    // Runs once at class load, before any native call.
    swig_module_init();
  }
  private final static native void swig_module_init();
}
