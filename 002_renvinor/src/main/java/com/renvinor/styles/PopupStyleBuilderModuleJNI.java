/*
 * Declares the native calls PopupStyleBuilder relies on: creating and freeing a builder, building
 * a style, class and bound-object lookup, and converting a builder pointer to its parent type's
 * pointer for the superclass constructor.
 */
package com.renvinor.styles;

public class PopupStyleBuilderModuleJNI {

	public final static native long new_PopupStyleBuilder();
	public final static native void delete_PopupStyleBuilder(long jarg1);
	public final static native long PopupStyleBuilder_buildStyle(long jarg1, PopupStyleBuilder jarg1_);
	public final static native String PopupStyleBuilder_swigGetClassName(long jarg1, PopupStyleBuilder jarg1_);
	public final static native Object PopupStyleBuilder_swigGetDirectorObject(long jarg1, PopupStyleBuilder jarg1_);
	public final static native long PopupStyleBuilder_SWIGSmartPtrUpcast(long jarg0);
}
