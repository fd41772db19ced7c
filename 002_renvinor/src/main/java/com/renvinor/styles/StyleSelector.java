/*
 * Holds the native selector produced by StyleSelectorBuilder.buildSelector and frees it at most
 * once, through delete or finalize, when it owns it. Wrappers are compared and hashed by native
 * pointer value, and the hash is the pointer's low 32 bits.
 */
package com.renvinor.styles;

public class StyleSelector {
  private long swigCPtr;
  protected boolean swigCMemOwn;

  public StyleSelector(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(StyleSelector obj) {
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
        StyleSelectorModuleJNI.delete_StyleSelector(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public boolean equals(Object obj) {
    if (obj instanceof StyleSelector) {
      return ((StyleSelector) obj).swigCPtr == this.swigCPtr;
		}
		return false;
	}

	public int hashCode() {
		return (int) swigCPtr;
	}

}
