/*
 * Lists the joint styles a line can use at its vertices and maps each one to the int that native
 * code uses. Values are assigned 0, 1, 2 in declaration order through the shared counter
 * SwigNext.next, and swigToEnum reverses that mapping.
 */
package com.renvinor.styles;

/**
 * The line joint type enumeration.
 * Specifies the joint style on the line vertices.
 */
public enum LineJointType {
  /**
   * No joints on vertices
   */
  LINE_JOINT_TYPE_NONE,
  /**
   * Straight polyline joints
   */
  LINE_JOINT_TYPE_STRAIGHT,
  /**
   * Rounded joints on polyline
   */
  LINE_JOINT_TYPE_ROUND;

  public final int swigValue() {
    return swigValue;
  }

  public static LineJointType swigToEnum(int swigValue) {
    LineJointType[] swigValues = LineJointType.class.getEnumConstants();
    // Fast path that works when each constant's value equals its ordinal. For example, 1 hits
    // index 1, whose value is 1, giving LINE_JOINT_TYPE_STRAIGHT.
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    // Slow path for values that are not ordinals. A value such as 5 matches nothing and reaches
    // the throw.
    for (LineJointType swigEnum : swigValues)
      if (swigEnum.swigValue == swigValue)
        return swigEnum;
    throw new IllegalArgumentException("No enum " + LineJointType.class + " with value " + swigValue);
  }

  @SuppressWarnings("unused")
  private LineJointType() {
    // Takes the next counter value, so the three constants get 0, 1 and 2.
    this.swigValue = SwigNext.next++;
  }

  @SuppressWarnings("unused")
  private LineJointType(int swigValue) {
    this.swigValue = swigValue;
    // Moves the counter past an explicit value, so any following implicit constant continues from
    // it.
    SwigNext.next = swigValue+1;
  }

  @SuppressWarnings("unused")
  private LineJointType(LineJointType swigEnum) {
    this.swigValue = swigEnum.swigValue;
    SwigNext.next = this.swigValue+1;
  }

  private final int swigValue;

  private static class SwigNext {
    private static int next = 0;
  }
}
