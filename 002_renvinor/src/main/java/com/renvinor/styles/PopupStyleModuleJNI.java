/*
 * Declares native calls for popup styles: a constructor taking a color pointer with its Color
 * object, then floats, booleans and an int, plus freeing, class and bound-object lookup, and the
 * parent upcast.
 */
package com.renvinor.styles;

import com.renvinor.graphics.Color;

public class PopupStyleModuleJNI {

	public final static native long new_PopupStyle(long jarg1, Color jarg1_, float jarg2, float jarg3, boolean jarg4, boolean jarg5, float jarg6, float jarg7, int jarg8, boolean jarg9);
	public final static native void delete_PopupStyle(long jarg1);
	public final static native String PopupStyle_swigGetClassName(long jarg1, PopupStyle jarg1_);
	public final static native Object PopupStyle_swigGetDirectorObject(long jarg1, PopupStyle jarg1_);
	public final static native long PopupStyle_SWIGSmartPtrUpcast(long jarg0);
}
