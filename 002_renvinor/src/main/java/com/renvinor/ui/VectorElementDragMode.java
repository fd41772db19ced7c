/*
 * Maps the native integers for the two drag modes to Java constants. The constants take no
 * arguments, so the counter gives VERTEX 0 and ELEMENT 1.
 */
package com.renvinor.ui;

public enum VectorElementDragMode {
  VECTOR_ELEMENT_DRAG_MODE_VERTEX,
  VECTOR_ELEMENT_DRAG_MODE_ELEMENT;
  
  public final int swigValue() {
    return swigValue;
  }
  
  public static VectorElementDragMode swigToEnum(int swigValue) {
    VectorElementDragMode[] swigValues = VectorElementDragMode.class.getEnumConstants();
    // Fast path: for swigToEnum(1) the length is 2, and index 1 holds ELEMENT with value 1, so it
    // returns at once.
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    // Reached only when value and position differ; a value such as 5 finds no match here and
    // throws.
    for (VectorElementDragMode swigEnum : swigValues)
      if (swigEnum.swigValue == swigValue)
        return swigEnum;
    throw new IllegalArgumentException("No enum " + VectorElementDragMode.class + " with value " + swigValue);
  }
  
  @SuppressWarnings("unused")
  private VectorElementDragMode() {
    this.swigValue = SwigNext.next++;
  }
  
  @SuppressWarnings("unused")
  private VectorElementDragMode(int swigValue) {
    this.swigValue = swigValue;
    SwigNext.next = swigValue+1;
  }
  
  @SuppressWarnings("unused")
  private VectorElementDragMode(VectorElementDragMode swigEnum) {
    this.swigValue = swigEnum.swigValue;
    SwigNext.next = this.swigValue+1;
  }
  
  private final int swigValue;
  
  /**
   * The counter lives in a nested class because a Java enum constructor may not read a
   * non-constant static field of its own enum.
   */
  private static class SwigNext {
    private static int next = 0;
  }
}
