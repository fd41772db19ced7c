/*
 * Native entry points used by Layer: create a native layer, connect it to its Java object, and
 * look that object up again.
 */
package com.renvinor.layers;

public class LayerModuleJNI {
  public final static native long new_Layer();
  public final static native void Layer_director_connect(Layer obj, long cptr, boolean mem_own, boolean weak_global);
  public final static native Object Layer_swigGetDirectorObject(long jarg1, Layer jarg1_);
}
