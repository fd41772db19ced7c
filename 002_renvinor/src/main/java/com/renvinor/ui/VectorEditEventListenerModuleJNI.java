/*
 * Declares the native entry points behind VectorEditEventListener and the static director hooks
 * that route each native callback to the Java listener's override. Calls from Java pass a native
 * pointer alongside its wrapper. Hooks coming back turn raw pointers into wrappers and convert
 * enums between ints and Java values. The static block runs swig_module_init when the class is
 * first initialized, before any native here is used.
 */
package com.renvinor.ui;

import com.renvinor.geometry.Geometry;
import com.renvinor.styles.PointStyle;
import com.renvinor.vectorelements.VectorElement;

public class VectorEditEventListenerModuleJNI {
  public final static native void delete_VectorEditEventListener(long jarg1);
  /**
   * Each call pairs a native pointer with its Java wrapper; passing the wrapper keeps it reachable
   * for the call, so its finalizer cannot release the native object while it is in use.
   */
  public final static native boolean VectorEditEventListener_onElementSelect(long jarg1, VectorEditEventListener jarg1_, long jarg2, VectorElement jarg2_);
  public final static native void VectorEditEventListener_onElementDeselected(long jarg1, VectorEditEventListener jarg1_, long jarg2, VectorElement jarg2_);
  public final static native void VectorEditEventListener_onElementModify(long jarg1, VectorEditEventListener jarg1_, long jarg2, VectorElement jarg2_, long jarg3, Geometry jarg3_);
  public final static native void VectorEditEventListener_onElementDelete(long jarg1, VectorEditEventListener jarg1_, long jarg2, VectorElement jarg2_);
  /**
   * Drag results cross as the enum's int value, and the Java wrapper maps it back with
   * VectorElementDragResult.swigToEnum.
   */
  public final static native int VectorEditEventListener_onDragStart(long jarg1, VectorEditEventListener jarg1_, long jarg2, VectorElementDragInfo jarg2_);
  public final static native int VectorEditEventListener_onDragMove(long jarg1, VectorEditEventListener jarg1_, long jarg2, VectorElementDragInfo jarg2_);
  public final static native int VectorEditEventListener_onDragEnd(long jarg1, VectorEditEventListener jarg1_, long jarg2, VectorElementDragInfo jarg2_);
  /**
   * Returns a native PointStyle pointer, with 0 meaning none; the drag point style enum is passed
   * as its int value.
   */
  public final static native long VectorEditEventListener_getDragPointStyle(long jarg1, VectorEditEventListener jarg1_, long jarg2, VectorElement jarg2_, int jarg3);
  public final static native String VectorEditEventListener_swigGetClassName(long jarg1, VectorEditEventListener jarg1_);
  public final static native Object VectorEditEventListener_swigGetDirectorObject(long jarg1, VectorEditEventListener jarg1_);
  public final static native long new_VectorEditEventListener();
  public final static native void VectorEditEventListener_director_connect(VectorEditEventListener obj, long cptr, boolean mem_own, boolean weak_global);
  public final static native void VectorEditEventListener_change_ownership(VectorEditEventListener obj, long cptr, boolean take_or_release);

  /**
   * Director hook: wraps the native element pointer polymorphically with the ownership flag set to
   * true and hands it to the Java listener's override; the boolean it returns goes back unchanged.
   */
  public static boolean SwigDirector_VectorEditEventListener_onElementSelect(VectorEditEventListener self, long jelement) {
    return self.onElementSelect(VectorElement.swigCreatePolymorphicInstance(jelement, true));
  }

  public static void SwigDirector_VectorEditEventListener_onElementDeselected(VectorEditEventListener self, long jelement) {
    self.onElementDeselected(VectorElement.swigCreatePolymorphicInstance(jelement, true));
  }

  /**
   * The element and the new geometry each get their own polymorphic wrapper, both marked as
   * owning.
   */
  public static void SwigDirector_VectorEditEventListener_onElementModify(VectorEditEventListener self, long jelement, long jnewGeometry) {
    self.onElementModify(VectorElement.swigCreatePolymorphicInstance(jelement, true), Geometry.swigCreatePolymorphicInstance(jnewGeometry, true));
  }

  public static void SwigDirector_VectorEditEventListener_onElementDelete(VectorEditEventListener self, long jelement) {
    self.onElementDelete(VectorElement.swigCreatePolymorphicInstance(jelement, true));
  }

  /**
   * The drag info wrapper is built directly rather than polymorphically, and the returned enum is
   * reduced to its swigValue int for the native side.
   */
  public static int SwigDirector_VectorEditEventListener_onDragStart(VectorEditEventListener self, long jdragInfo) {
    return self.onDragStart(new VectorElementDragInfo(jdragInfo, true)).swigValue();
  }

  public static int SwigDirector_VectorEditEventListener_onDragMove(VectorEditEventListener self, long jdragInfo) {
    return self.onDragMove(new VectorElementDragInfo(jdragInfo, true)).swigValue();
  }

  public static int SwigDirector_VectorEditEventListener_onDragEnd(VectorEditEventListener self, long jdragInfo) {
    return self.onDragEnd(new VectorElementDragInfo(jdragInfo, true)).swigValue();
  }

  /**
   * Reverses the Java getDragPointStyle path: the int becomes a VectorElementDragPointStyle via
   * swigToEnum, and the returned PointStyle goes back as its native pointer through
   * PointStyle.getCPtr.
   */
  public static long SwigDirector_VectorEditEventListener_getDragPointStyle(VectorEditEventListener self, long jelement, int jpointStyle) {
    return PointStyle.getCPtr(self.getDragPointStyle(VectorElement.swigCreatePolymorphicInstance(jelement, true), VectorElementDragPointStyle.swigToEnum(jpointStyle)));
  }

  private final static native void swig_module_init();
  static {
    swig_module_init();
  }
}
