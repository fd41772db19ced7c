/*
 * Lists the native calls behind the vector source wrapper and the callback that native code uses
 * to ask a connected Java object for elements. Loading the class runs swig_module_init in its
 * static block first.
 */
package com.renvinor.datasources;

import com.renvinor.projections.Projection;
import com.renvinor.renderers.components.CullState;
import com.renvinor.wrappedcommons.VectorElementVector;

public class VectorDataSourceModuleJNI {
  public final static native long new_VectorDataSource(long jarg1, Projection jarg1_);
  public final static native void delete_VectorDataSource(long jarg1);
  public final static native long VectorDataSource_getProjection(long jarg1, VectorDataSource jarg1_);
  public final static native long VectorDataSource_loadElements(long jarg1, VectorDataSource jarg1_, long jarg2, CullState jarg2_);
  public final static native void VectorDataSource_notifyElementsChanged(long jarg1, VectorDataSource jarg1_);
  public final static native String VectorDataSource_swigGetClassName(long jarg1, VectorDataSource jarg1_);
  public final static native Object VectorDataSource_swigGetDirectorObject(long jarg1, VectorDataSource jarg1_);
  public final static native void VectorDataSource_director_connect(VectorDataSource obj, long cptr, boolean mem_own, boolean weak_global);
  public final static native void VectorDataSource_change_ownership(VectorDataSource obj, long cptr, boolean take_or_release);

  static {
    swig_module_init();
  }

  public static long SwigDirector_VectorDataSource_loadElements(VectorDataSource jself, long cullState) {
    // Wraps the native cull state pointer as an owning CullState and runs loadElements, which a
    // subclass may override. It then returns the pointer of the resulting vector to native code.
    return VectorElementVector.getCPtr(jself.loadElements(new CullState(cullState, true))); 
  }

  private final static native void swig_module_init();
}
