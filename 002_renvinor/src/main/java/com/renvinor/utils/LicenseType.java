/*
 * Maps the native license kinds to Java constants, with values assigned from a counter in
 * declaration order.
 */
package com.renvinor.utils;

/**
 * EVALUATION 0, EXPIRED 1, RENVINOR 2, CUSTOM 3 by declaration order; inserting a constant shifts
 * the ints native code sends.
 */
public enum LicenseType {
  LICENSE_TYPE_EVALUATION,
  LICENSE_TYPE_EXPIRED,
  LICENSE_TYPE_RENVINOR,
  LICENSE_TYPE_CUSTOM;
  
  public final int swigValue() {
    return swigValue;
  }
  
  public static LicenseType swigToEnum(int swigValue) {
    LicenseType[] swigValues = LicenseType.class.getEnumConstants();
    // An in-range value whose position matches returns directly; a value of -1 fails the bounds
    // test and goes on to the scan.
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    for (LicenseType swigEnum : swigValues)
      if (swigEnum.swigValue == swigValue)
        return swigEnum;
    // No constant carries the value, so the lookup throws instead of returning null.
    throw new IllegalArgumentException("No enum " + LicenseType.class + " with value " + swigValue);
  }
  
  @SuppressWarnings("unused")
  private LicenseType() {
    // Each constant declared without arguments takes the next counter value, which starts at 0.
    this.swigValue = SwigNext.next++;
  }
  
  @SuppressWarnings("unused")
  private LicenseType(int swigValue) {
    this.swigValue = swigValue;
    SwigNext.next = swigValue+1;
  }
  
  @SuppressWarnings("unused")
  private LicenseType(LicenseType swigEnum) {
    this.swigValue = swigEnum.swigValue;
    SwigNext.next = this.swigValue+1;
  }
  
  private final int swigValue;
  
  /**
   * A nested holder is used because enum constructors cannot touch the enum's own non-constant
   * static fields.
   */
  private static class SwigNext {
    private static int next = 0;
  }
}
