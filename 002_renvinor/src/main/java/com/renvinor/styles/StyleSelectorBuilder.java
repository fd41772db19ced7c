/*
 * Collects style rules in a native builder and turns them into a StyleSelector. A rule is added
 * either with a rule string and a Style or with a Style alone. buildSelector wraps the native
 * result in a new StyleSelector that owns it.
 */
package com.renvinor.styles;

public class StyleSelectorBuilder {
	private long swigCPtr;
	protected boolean swigCMemOwn;

	public StyleSelectorBuilder(long cPtr, boolean cMemoryOwn) {
		swigCMemOwn = cMemoryOwn;
		swigCPtr = cPtr;
	}

	public static long getCPtr(StyleSelectorBuilder obj) {
		return (obj == null) ? 0 : obj.swigCPtr;
	}

	@SuppressWarnings("deprecation")
	protected void finalize() {
		delete();
	}

	public synchronized void delete() {
		if (swigCPtr != 0) {
			if (swigCMemOwn) {
				swigCMemOwn = false;
				StyleSelectorBuilderModuleJNI.delete_StyleSelectorBuilder(swigCPtr);
			}
			swigCPtr = 0;
		}
	}

	public StyleSelectorBuilder() {
		this(StyleSelectorBuilderModuleJNI.new_StyleSelectorBuilder(), true);
	}

	public void addRule(String cssRule, Style style) {
		StyleSelectorBuilderModuleJNI.StyleSelectorBuilder_addRule__SWIG_0(swigCPtr, this, cssRule, Style.getCPtr(style), style);
	}

	public void addRule(Style style) {
		StyleSelectorBuilderModuleJNI.StyleSelectorBuilder_addRule__SWIG_1(swigCPtr, this, Style.getCPtr(style), style);
	}
	
	public StyleSelector buildSelector() {
		long cPtr = StyleSelectorBuilderModuleJNI.StyleSelectorBuilder_buildSelector(swigCPtr, this);
		// A 0 result becomes null. Otherwise the selector is created directly rather than through
		// a polymorphic factory, and it owns the native object.
		return (cPtr == 0) ? null : new StyleSelector(cPtr, true);
	}

}
