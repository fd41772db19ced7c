/*
 * Declares the static native functions that VectorElement forwards to. Each instance function
 * takes the raw handle first and the wrapper second, and the static lookups in
 * VectorElement.swigCreatePolymorphicInstance pass null as the wrapper. A long result is a native
 * handle, and whether it is owned is decided where the caller wraps it.
 */
package com.renvinor.vectorelements;

import com.renvinor.wrappedcommons.StringMap;

public class VectorElementModuleJNI {
  public final static native void delete_VectorElement(long jarg1);
  public final static native long VectorElement_getBounds(long jarg1, VectorElement jarg1_);
  public final static native long VectorElement_getGeometry(long jarg1, VectorElement jarg1_);
  public final static native long VectorElement_getId(long jarg1, VectorElement jarg1_);
  public final static native void VectorElement_setId(long jarg1, VectorElement jarg1_, long jarg2);
  public final static native long VectorElement_getMetaData(long jarg1, VectorElement jarg1_);
  /**
   * The map arrives as its handle plus the StringMap object, with handle 0 for a null map.
   */
  public final static native void VectorElement_setMetaData(long jarg1, VectorElement jarg1_, long jarg2, StringMap jarg2_);
  public final static native String VectorElement_getMetaDataElement(long jarg1, VectorElement jarg1_, String jarg2);
  public final static native void VectorElement_setMetaDataElement(long jarg1, VectorElement jarg1_, String jarg2, String jarg3);
  public final static native boolean VectorElement_isVisible(long jarg1, VectorElement jarg1_);
  public final static native void VectorElement_setVisible(long jarg1, VectorElement jarg1_, boolean jarg2);
  public final static native void VectorElement_notifyElementChanged(long jarg1, VectorElement jarg1_);
  /**
   * The returned simple name selects the wrapper class in com.renvinor.vectorelements.
   */
  public final static native String VectorElement_swigGetClassName(long jarg1, VectorElement jarg1_);
  /**
   * VectorElement.swigCreatePolymorphicInstance returns a non-null result of this call directly
   * and skips the class-name lookup.
   */
  public final static native Object VectorElement_swigGetDirectorObject(long jarg1, VectorElement jarg1_);
}
