/*
 * Declares the native entry points used by TextStyleBuilder: construction and freeing, getters and
 * setters for font name, font size, stroke color and stroke width, style building, class and
 * bound-object lookup, and pointer upcasting. Each instance call takes the raw builder pointer
 * together with its Java wrapper.
 */
package com.renvinor.styles;

import com.renvinor.graphics.Color;

public class TextStyleBuilderModuleJNI {

	public final static native long new_TextStyleBuilder();
	public final static native void delete_TextStyleBuilder(long jarg1);
	public final static native String TextStyleBuilder_getFontName(long jarg1, TextStyleBuilder jarg1_);
	public final static native void TextStyleBuilder_setFontName(long jarg1, TextStyleBuilder jarg1_, String jarg2);
	public final static native int TextStyleBuilder_getFontSize(long jarg1, TextStyleBuilder jarg1_);
	public final static native void TextStyleBuilder_setFontSize(long jarg1, TextStyleBuilder jarg1_, int jarg2);
	public final static native long TextStyleBuilder_getStrokeColor(long jarg1, TextStyleBuilder jarg1_);
	/**
	 * The stroke color arrives as its raw pointer plus the Color object that owns it.
	 */
	public final static native void TextStyleBuilder_setStrokeColor(long jarg1, TextStyleBuilder jarg1_, long jarg2, Color jarg2_);
	public final static native float TextStyleBuilder_getStrokeWidth(long jarg1, TextStyleBuilder jarg1_);
	public final static native void TextStyleBuilder_setStrokeWidth(long jarg1, TextStyleBuilder jarg1_, float jarg2);
	public final static native long TextStyleBuilder_buildStyle(long jarg1, TextStyleBuilder jarg1_);
	public final static native String TextStyleBuilder_swigGetClassName(long jarg1, TextStyleBuilder jarg1_);
	public final static native Object TextStyleBuilder_swigGetDirectorObject(long jarg1, TextStyleBuilder jarg1_);
	/**
	 * Returns the pointer converted to the parent builder type, as the superclass constructor
	 * needs.
	 */
	public final static native long TextStyleBuilder_SWIGSmartPtrUpcast(long jarg0);
}
