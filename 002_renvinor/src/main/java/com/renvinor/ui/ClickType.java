/*
 * Lists the click kinds and pairs each with an int shared with native code. The four constants
 * take 0 to 3 in declaration order from the counter in SwigNext, and swigToEnum maps an int back.
 */
package com.renvinor.ui;

public enum ClickType {
  CLICK_TYPE_SINGLE,
  CLICK_TYPE_LONG,
  CLICK_TYPE_DOUBLE,
  CLICK_TYPE_DUAL;

  public final int swigValue() {
    return swigValue;
  }

  public static ClickType swigToEnum(int swigValue) {
    // When the constant at index swigValue holds that value, as 2 gives CLICK_TYPE_DOUBLE, it is
    // returned at once; otherwise a linear scan runs, and an unmatched value such as 7 throws.
    ClickType[] swigValues = ClickType.class.getEnumConstants();
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    for (ClickType swigEnum : swigValues)
      if (swigEnum.swigValue == swigValue)
        return swigEnum;
    throw new IllegalArgumentException("No enum " + ClickType.class + " with value " + swigValue);
  }

  @SuppressWarnings("unused")
  private ClickType() {
    this.swigValue = SwigNext.next++;
  }

  @SuppressWarnings("unused")
  private ClickType(int swigValue) {
    this.swigValue = swigValue;
    SwigNext.next = swigValue+1;
  }

  @SuppressWarnings("unused")
  private ClickType(ClickType swigEnum) {
    this.swigValue = swigEnum.swigValue;
    SwigNext.next = this.swigValue+1;
  }

  private final int swigValue;

  /**
   * Keeps the counter outside the enum, because enum constructors may not read the enum's own
   * non-constant static fields.
   */
  private static class SwigNext {
    private static int next = 0;
  }
}
