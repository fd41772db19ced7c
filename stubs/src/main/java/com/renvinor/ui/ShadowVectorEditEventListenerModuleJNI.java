package com.renvinor.ui;

import com.renvinor.geometry.Geometry;
import com.renvinor.jni.Native;
import com.renvinor.vectorelements.VectorElement;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * Stands in for the native engine's VectorEditEventListener: a director whose own callbacks allow
 * the selection, let a drag modify the element and give no drag point style.
 */
@Implements(value = VectorEditEventListenerModuleJNI.class, isInAndroidSdk = false)
public class ShadowVectorEditEventListenerModuleJNI {
  @Implementation protected static void delete_VectorEditEventListener(long p) { Native.delete(p); }
  @Implementation protected static boolean VectorEditEventListener_onElementSelect(long p, VectorEditEventListener self, long e, VectorElement e_) { return true; }
  @Implementation protected static void VectorEditEventListener_onElementDeselected(long p, VectorEditEventListener self, long e, VectorElement e_) { }
  @Implementation protected static void VectorEditEventListener_onElementModify(long p, VectorEditEventListener self, long e, VectorElement e_, long g, Geometry g_) { }
  @Implementation protected static void VectorEditEventListener_onElementDelete(long p, VectorEditEventListener self, long e, VectorElement e_) { }
  @Implementation protected static int VectorEditEventListener_onDragStart(long p, VectorEditEventListener self, long d, VectorElementDragInfo d_) { return VectorElementDragResult.VECTOR_ELEMENT_DRAG_RESULT_MODIFY.swigValue(); }
  @Implementation protected static int VectorEditEventListener_onDragMove(long p, VectorEditEventListener self, long d, VectorElementDragInfo d_) { return VectorElementDragResult.VECTOR_ELEMENT_DRAG_RESULT_MODIFY.swigValue(); }
  @Implementation protected static int VectorEditEventListener_onDragEnd(long p, VectorEditEventListener self, long d, VectorElementDragInfo d_) { return VectorElementDragResult.VECTOR_ELEMENT_DRAG_RESULT_MODIFY.swigValue(); }
  @Implementation protected static long VectorEditEventListener_getDragPointStyle(long p, VectorEditEventListener self, long e, VectorElement e_, int style) { return 0; }
  @Implementation protected static String VectorEditEventListener_swigGetClassName(long p, VectorEditEventListener self) { return Native.className(p); }
  @Implementation protected static Object VectorEditEventListener_swigGetDirectorObject(long p, VectorEditEventListener self) { return Native.director(p); }
  @Implementation protected static long new_VectorEditEventListener() { return Native.handle(Native.object("VectorEditEventListener")); }
  /**
   * Unlike SWIG's generated code, which holds the Java director strongly or weakly by these flags,
   * connecting here ignores own and weak, and change_ownership does nothing.
   */
  @Implementation protected static void VectorEditEventListener_director_connect(VectorEditEventListener obj, long p, boolean own, boolean weak) { Native.connect(obj, p); }
  @Implementation protected static void VectorEditEventListener_change_ownership(VectorEditEventListener obj, long p, boolean take) { }
  /**
   * Does nothing here, unlike SWIG's generated module init, which looks up the Java director
   * callback methods.
   */
  @Implementation protected static void swig_module_init() { }
}
