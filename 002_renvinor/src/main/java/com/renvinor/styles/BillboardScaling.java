/*
 * Lists three billboard scaling modes with int codes that swigValue() exposes and swigToEnum maps
 * back.
 */
package com.renvinor.styles;

public enum BillboardScaling {
  BILLBOARD_SCALING_WORLD_SIZE,
  BILLBOARD_SCALING_SCREEN_SIZE,
  BILLBOARD_SCALING_CONST_SCREEN_SIZE;

  public final int swigValue() {
    return swigValue;
  }

  public static BillboardScaling swigToEnum(int swigValue) {
    BillboardScaling[] swigValues = BillboardScaling.class.getEnumConstants();
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    for (BillboardScaling swigEnum : swigValues)
      if (swigEnum.swigValue == swigValue)
        return swigEnum;
    throw new IllegalArgumentException("No enum " + BillboardScaling.class + " with value " + swigValue);
  }

  @SuppressWarnings("unused")
  private BillboardScaling() {
    // Constants declared without arguments take the counter in declaration order, so WORLD_SIZE
    // gets 0, SCREEN_SIZE gets 1 and CONST_SCREEN_SIZE gets 2.
    this.swigValue = SwigNext.next++;
  }

  @SuppressWarnings("unused")
  private BillboardScaling(int swigValue) {
    this.swigValue = swigValue;
    // An explicit code moves the counter, so the next constant without arguments continues from
    // it: code 5 makes the next one 6.
    SwigNext.next = swigValue+1;
  }

  @SuppressWarnings("unused")
  private BillboardScaling(BillboardScaling swigEnum) {
    this.swigValue = swigEnum.swigValue;
    SwigNext.next = this.swigValue+1;
  }

  private final int swigValue;

  private static class SwigNext {
    private static int next = 0;
  }
}
