/*
 * Native entry point that frees a style selector given its handle.
 */
package com.renvinor.styles;

public class StyleSelectorModuleJNI {
  public final static native void delete_StyleSelector(long jarg1);
}
