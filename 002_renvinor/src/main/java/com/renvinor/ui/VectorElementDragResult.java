/*
 * Maps the native integers for drag outcomes to Java constants: IGNORE 0, STOP 1, MODIFY 2 and
 * DELETE 3, assigned by the counter in declaration order. Inserting a constant shifts every later
 * value.
 */
package com.renvinor.ui;

public enum VectorElementDragResult {
  VECTOR_ELEMENT_DRAG_RESULT_IGNORE,
  VECTOR_ELEMENT_DRAG_RESULT_STOP,
  VECTOR_ELEMENT_DRAG_RESULT_MODIFY,
  VECTOR_ELEMENT_DRAG_RESULT_DELETE;
  
  public final int swigValue() {
    return swigValue;
  }
  
  public static VectorElementDragResult swigToEnum(int swigValue) {
    VectorElementDragResult[] swigValues = VectorElementDragResult.class.getEnumConstants();
    // For 2, position 2 holds MODIFY with value 2, so the array lookup answers without scanning.
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    for (VectorElementDragResult swigEnum : swigValues)
      if (swigEnum.swigValue == swigValue)
        return swigEnum;
    // Unknown values, including negatives, throw rather than return null.
    throw new IllegalArgumentException("No enum " + VectorElementDragResult.class + " with value " + swigValue);
  }
  
  @SuppressWarnings("unused")
  private VectorElementDragResult() {
    this.swigValue = SwigNext.next++;
  }
  
  @SuppressWarnings("unused")
  private VectorElementDragResult(int swigValue) {
    this.swigValue = swigValue;
    SwigNext.next = swigValue+1;
  }
  
  @SuppressWarnings("unused")
  private VectorElementDragResult(VectorElementDragResult swigEnum) {
    this.swigValue = swigEnum.swigValue;
    // Copying another constant's value gives the two constants equal values, and the counter
    // resumes after it.
    SwigNext.next = this.swigValue+1;
  }
  
  private final int swigValue;
  
  private static class SwigNext {
    private static int next = 0;
  }
}
