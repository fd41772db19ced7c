/*
 * Declares the native lookup from a Layers pointer to its Java director object.
 */
package com.renvinor.layers;

public class LayersModuleJNI {
  public final static native Object Layers_swigGetDirectorObject(long jarg1, Layers jarg1_);
}
