/*
 * Declares the natives used by LocalVectorDataSource. These include one constructor per overload,
 * told apart by the _SWIG_0 and _SWIG_1 suffixes, and a normal plus Explicit pair for
 * loadElements. The class also holds the single callback through which native code reaches a
 * connected Java instance. swig_module_init runs once, when the class is initialized.
 */
package com.renvinor.datasources;

import com.renvinor.geometry.GeometrySimplifier;
import com.renvinor.projections.Projection;
import com.renvinor.renderers.components.CullState;
import com.renvinor.vectorelements.VectorElement;
import com.renvinor.wrappedcommons.VectorElementVector;

public class LocalVectorDataSourceModuleJNI {
  static {
    swig_module_init();
  }

  public final static native long new_LocalVectorDataSource__SWIG_0(long jarg1, Projection jarg1_);
  /**
   * jarg2 is the integer from LocalSpatialIndexType.swigValue.
   */
  public final static native long new_LocalVectorDataSource__SWIG_1(long jarg1, Projection jarg1_, int jarg2);
  public final static native void delete_LocalVectorDataSource(long jarg1);
  /**
   * loadElements picks the normal variant for exact LocalVectorDataSource instances and the
   * Explicit variant for subclasses.
   */
  public final static native long LocalVectorDataSource_loadElements(long jarg1, LocalVectorDataSource jarg1_, long jarg2, CullState jarg2_);
  public final static native long LocalVectorDataSource_loadElementsSwigExplicitLocalVectorDataSource(long jarg1, LocalVectorDataSource jarg1_, long jarg2, CullState jarg2_);
  public final static native long LocalVectorDataSource_getAll(long jarg1, LocalVectorDataSource jarg1_);
  public final static native void LocalVectorDataSource_add(long jarg1, LocalVectorDataSource jarg1_, long jarg2, VectorElement jarg2_);
  public final static native void LocalVectorDataSource_addAll(long jarg1, LocalVectorDataSource jarg1_, long jarg2, VectorElementVector jarg2_);
  public final static native boolean LocalVectorDataSource_remove(long jarg1, LocalVectorDataSource jarg1_, long jarg2, VectorElement jarg2_);
  public final static native long LocalVectorDataSource_removeAll(long jarg1, LocalVectorDataSource jarg1_);
  public final static native long LocalVectorDataSource_getGeometrySimplifier(long jarg1, LocalVectorDataSource jarg1_);
  public final static native void LocalVectorDataSource_setGeometrySimplifier(long jarg1, LocalVectorDataSource jarg1_, long jarg2, GeometrySimplifier jarg2_);
  public final static native void LocalVectorDataSource_director_connect(LocalVectorDataSource obj, long cptr, boolean mem_own, boolean weak_global);
  public final static native void LocalVectorDataSource_change_ownership(LocalVectorDataSource obj, long cptr, boolean take_or_release);
  public final static native long LocalVectorDataSource_SWIGSmartPtrUpcast(long jarg1);
  /**
   * Native code calls this to run a loadElements that may be overridden. The CullState is wrapped
   * with ownership false, so Java never deletes it, and the raw pointer of the result is returned.
   */
  public static long SwigDirector_LocalVectorDataSource_loadElements(LocalVectorDataSource self, long jarg2) {
    return VectorElementVector.getCPtr(self.loadElements(new CullState(jarg2, false)));
}
  private final static native void swig_module_init();
}
