/*
 * Type-safe enum of the two MBTiles schemes, with integer values for native code and names from
 * toString. It numbers its constants the same way as LocalSpatialIndexType.
 */
package com.renvinor.datasources;

public final class MBTilesScheme {
  /**
   * These are created before swigNext's initializer runs, so TMS gets 0 and XYZ gets 1. The later
   * assignment of 0 only resets the counter.
   */
  public final static MBTilesScheme MBTILES_SCHEME_TMS = new MBTilesScheme("MBTILES_SCHEME_TMS");
  public final static MBTilesScheme MBTILES_SCHEME_XYZ = new MBTilesScheme("MBTILES_SCHEME_XYZ");

  public final int swigValue() {
    return swigValue;
  }

  public String toString() {
    return swigName;
  }

  public static MBTilesScheme swigToEnum(int swigValue) {
    // The values 0 and 1 pass the direct index check. Any other value falls through the scan and
    // throws IllegalArgumentException.
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    for (int i = 0; i < swigValues.length; i++)
      if (swigValues[i].swigValue == swigValue)
        return swigValues[i];
    throw new IllegalArgumentException("No enum " + MBTilesScheme.class + " with value " + swigValue);
  }

  private MBTilesScheme(String swigName) {
    this.swigName = swigName;
    this.swigValue = swigNext++;
  }

  /**
   * An explicit value also moves the counter, so a constant declared after it would be numbered
   * from value+1 onward.
   */
  private MBTilesScheme(String swigName, int swigValue) {
    this.swigName = swigName;
    this.swigValue = swigValue;
    swigNext = swigValue+1;
  }

  private MBTilesScheme(String swigName, MBTilesScheme swigEnum) {
    this.swigName = swigName;
    this.swigValue = swigEnum.swigValue;
    swigNext = this.swigValue+1;
  }

  private static MBTilesScheme[] swigValues = { MBTILES_SCHEME_TMS, MBTILES_SCHEME_XYZ };
  private static int swigNext = 0;
  private final int swigValue;
  private final String swigName;
}
