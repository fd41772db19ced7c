/*
 * Declares the native call that maps an Options pointer back to its Java director object.
 */
package com.renvinor.components;

public class OptionsModuleJNI {
  public final static native Object Options_swigGetDirectorObject(long jarg1, Options jarg1_);
}
