/*
 * Declares the native entry points behind RedrawRequestListener and the static director hook for
 * its one callback. Loading the class runs swig_module_init once, before any of these natives can
 * be reached.
 */
package com.renvinor.ui;

public class RedrawRequestListenerModuleJNI {
  public final static native void delete_RedrawRequestListener(long jarg1);
  public final static native void RedrawRequestListener_onRedrawRequested(long jarg1, RedrawRequestListener jarg1_);
  public final static native String RedrawRequestListener_swigGetClassName(long jarg1, RedrawRequestListener jarg1_);
  public final static native Object RedrawRequestListener_swigGetDirectorObject(long jarg1, RedrawRequestListener jarg1_);
  public final static native long new_RedrawRequestListener();
  public final static native void RedrawRequestListener_director_connect(RedrawRequestListener obj, long cptr, boolean mem_own, boolean weak_global);
  public final static native void RedrawRequestListener_change_ownership(RedrawRequestListener obj, long cptr, boolean take_or_release);

  /**
   * Director hook: receives the Java listener as self and calls its onRedrawRequested, so a Java
   * subclass override runs in place of the native default.
   */
  public static void SwigDirector_RedrawRequestListener_onRedrawRequested(RedrawRequestListener self) {
    self.onRedrawRequested();
  }

  private final static native void swig_module_init();
  static {
    swig_module_init();
  }
}
