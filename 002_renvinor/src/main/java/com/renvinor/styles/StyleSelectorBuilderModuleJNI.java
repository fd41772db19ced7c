/*
 * Declares the native calls behind StyleSelectorBuilder. The two addRule overloads map to separate
 * entry points: one takes the rule string before the style pointer, the other takes only the style
 * pointer.
 */
package com.renvinor.styles;

public class StyleSelectorBuilderModuleJNI {

	public final static native long new_StyleSelectorBuilder();
	public final static native void delete_StyleSelectorBuilder(long jarg1);
	public final static native void StyleSelectorBuilder_addRule__SWIG_0(long jarg1, StyleSelectorBuilder jarg1_, String jarg2, long jarg3, Style jarg3_);
	public final static native void StyleSelectorBuilder_addRule__SWIG_1(long jarg1, StyleSelectorBuilder jarg1_, long jarg2, Style jarg2_);
	public final static native long StyleSelectorBuilder_buildSelector(long jarg1, StyleSelectorBuilder jarg1_);

}
