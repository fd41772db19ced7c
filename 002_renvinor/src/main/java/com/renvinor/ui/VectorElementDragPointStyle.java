/*
 * Maps the native integers for drag point styles to Java constants; with no explicit values they
 * number 0 NORMAL, 1 VIRTUAL and 2 SELECTED in declaration order. swigToEnum turns an int back
 * into a constant, and swigValue goes the other way.
 */
package com.renvinor.ui;

public enum VectorElementDragPointStyle {
  VECTOR_ELEMENT_DRAG_POINT_STYLE_NORMAL,
  VECTOR_ELEMENT_DRAG_POINT_STYLE_VIRTUAL,
  VECTOR_ELEMENT_DRAG_POINT_STYLE_SELECTED;
  
  public final int swigValue() {
    return swigValue;
  }
  
  public static VectorElementDragPointStyle swigToEnum(int swigValue) {
    VectorElementDragPointStyle[] swigValues = VectorElementDragPointStyle.class.getEnumConstants();
    // The index check runs first so a negative or too-large value never indexes the array; for
    // example, 3 fails it and falls through to the scan.
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    // The linear scan covers constants whose value differs from their position; no match ends in
    // IllegalArgumentException.
    for (VectorElementDragPointStyle swigEnum : swigValues)
      if (swigEnum.swigValue == swigValue)
        return swigEnum;
    throw new IllegalArgumentException("No enum " + VectorElementDragPointStyle.class + " with value " + swigValue);
  }
  
  @SuppressWarnings("unused")
  private VectorElementDragPointStyle() {
    this.swigValue = SwigNext.next++;
  }
  
  @SuppressWarnings("unused")
  private VectorElementDragPointStyle(int swigValue) {
    this.swigValue = swigValue;
    // Setting the counter to one past an explicit value makes any later no-argument constant
    // continue from there.
    SwigNext.next = swigValue+1;
  }
  
  @SuppressWarnings("unused")
  private VectorElementDragPointStyle(VectorElementDragPointStyle swigEnum) {
    this.swigValue = swigEnum.swigValue;
    SwigNext.next = this.swigValue+1;
  }
  
  private final int swigValue;
  
  private static class SwigNext {
    private static int next = 0;
  }
}
