/*
 * Declares the native entry points behind StyleBuilder. Each instance method takes the raw builder
 * pointer plus its Java wrapper, and setColor also takes the color pointer together with its Color
 * object.
 */
package com.renvinor.styles;

import com.renvinor.graphics.Color;

public class StyleBuilderModuleJNI {

	public final static native void delete_StyleBuilder(long jarg1);
	public final static native long StyleBuilder_getColor(long jarg1, StyleBuilder jarg1_);
	public final static native void StyleBuilder_setColor(long jarg1, StyleBuilder jarg1_, long jarg2, Color jarg2_);
	public final static native String StyleBuilder_swigGetClassName(long jarg1, StyleBuilder jarg1_);
	public final static native Object StyleBuilder_swigGetDirectorObject(long jarg1, StyleBuilder jarg1_);
}
