package com.renvinor.styles;

/**
 * The line end type enumeration.
 * Specifies the ending style for the individual line segments.
 */
public enum LineEndType {
  /**
   * Line segments end flat at their endpoints.
   */
  LINE_END_TYPE_STRAIGHT,
  /**
   * Line segments end rounded at their endpoints.
   */
  LINE_END_TYPE_ROUND;

  public final int swigValue() {
    return swigValue;
  }

  /**
   * Fast path when a value equals its array index, else a linear scan. Example: 1 gives
   * LINE_END_TYPE_ROUND by index. Unknown values throw.
   */
  public static LineEndType swigToEnum(int swigValue) {
    LineEndType[] swigValues = LineEndType.class.getEnumConstants();
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    for (LineEndType swigEnum : swigValues)
      if (swigEnum.swigValue == swigValue)
        return swigEnum;
    throw new IllegalArgumentException("No enum " + LineEndType.class + " with value " + swigValue);
  }

  @SuppressWarnings("unused")
  private LineEndType() {
    // Implicit numbering takes the counter and then increments it, so STRAIGHT is 0 and ROUND is
    // 1.
    this.swigValue = SwigNext.next++;
  }

  @SuppressWarnings("unused")
  private LineEndType(int swigValue) {
    this.swigValue = swigValue;
    // An explicit value resets the counter so later constants continue from value + 1.
    SwigNext.next = swigValue+1;
  }

  @SuppressWarnings("unused")
  private LineEndType(LineEndType swigEnum) {
    this.swigValue = swigEnum.swigValue;
    SwigNext.next = this.swigValue+1;
  }

  private final int swigValue;

  /**
   * Lives in a nested class because enum constructors cannot read the enum's own static fields.
   */
  private static class SwigNext {
    private static int next = 0;
  }
}
