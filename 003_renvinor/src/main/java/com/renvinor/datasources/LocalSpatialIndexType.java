/*
 * Type-safe enum of spatial index kinds. Each constant carries an integer, which swigValue hands
 * to native code, and a name, which toString returns.
 */
package com.renvinor.datasources;

public final class LocalSpatialIndexType {
  /**
   * These constants are built before swigNext's own initializer runs, so they take 0 and 1 from
   * its default value. The later assignment of 0 only resets the counter.
   */
  public final static LocalSpatialIndexType NULL_SPATIAL_INDEX = new LocalSpatialIndexType("NULL_SPATIAL_INDEX");
  public final static LocalSpatialIndexType KDTREE_SPATIAL_INDEX = new LocalSpatialIndexType("KDTREE_SPATIAL_INDEX");

  public final int swigValue() {
    return swigValue;
  }

  public String toString() {
    return swigName;
  }

  /**
   * The fast path applies when the value equals its array index, so 1 gives KDTREE_SPATIAL_INDEX.
   * Any other value gets a linear scan, and values such as 5 or -1 end in
   * IllegalArgumentException.
   */
  public static LocalSpatialIndexType swigToEnum(int swigValue) {
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    for (int i = 0; i < swigValues.length; i++)
      if (swigValues[i].swigValue == swigValue)
        return swigValues[i];
    throw new IllegalArgumentException("No enum " + LocalSpatialIndexType.class + " with value " + swigValue);
  }

  private LocalSpatialIndexType(String swigName) {
    this.swigName = swigName;
    this.swigValue = swigNext++;
  }

  private LocalSpatialIndexType(String swigName, int swigValue) {
    this.swigName = swigName;
    this.swigValue = swigValue;
    swigNext = swigValue+1;
  }

  private LocalSpatialIndexType(String swigName, LocalSpatialIndexType swigEnum) {
    this.swigName = swigName;
    this.swigValue = swigEnum.swigValue;
    swigNext = this.swigValue+1;
  }

  private static LocalSpatialIndexType[] swigValues = { NULL_SPATIAL_INDEX, KDTREE_SPATIAL_INDEX };
  private static int swigNext = 0;
  private final int swigValue;
  private final String swigName;
}
