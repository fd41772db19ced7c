/*
 * Declares the native calls Style uses to free a style, read its color, and look up its class name
 * and bound Java object.
 */
package com.renvinor.styles;

public class StyleModuleJNI {

	public final static native void delete_Style(long jarg1);
	public final static native long Style_getColor(long jarg1, Style jarg1_);
	public final static native String Style_swigGetClassName(long jarg1, Style jarg1_);
	public final static native Object Style_swigGetDirectorObject(long jarg1, Style jarg1_);
}
