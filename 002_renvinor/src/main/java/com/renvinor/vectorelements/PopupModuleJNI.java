/*
 * Native entry points behind Popup: freeing, class name and Java-object lookup, and the upcast
 * used to build the parent wrapper.
 */
package com.renvinor.vectorelements;

public class PopupModuleJNI {
  public final static native void delete_Popup(long jarg1);
  public final static native String Popup_swigGetClassName(long jarg1, Popup jarg1_);
  public final static native Object Popup_swigGetDirectorObject(long jarg1, Popup jarg1_);
  public final static native long Popup_SWIGSmartPtrUpcast(long cPtr);
}
