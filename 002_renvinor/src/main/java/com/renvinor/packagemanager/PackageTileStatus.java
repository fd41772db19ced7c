/*
 * Mirrors native integer codes for tile coverage. Each constant takes its code from the SwigNext
 * counter in declaration order: MISSING is 0, PARTIAL 1, FULL 2. swigToEnum turns a native code
 * back into a constant and throws for codes that match none.
 */
package com.renvinor.packagemanager;

public  enum PackageTileStatus/** 
 * Status of tile in tiling system.
*/
         {
  /**
   * tile not found from package.
   */
  PACKAGE_TILE_STATUS_MISSING, 
  /**
   * tile is partially in package
   */
  PACKAGE_TILE_STATUS_PARTIAL, 
  /**
   * full tile is in the package
   */
  PACKAGE_TILE_STATUS_FULL;

  public final int swigValue() {
    return swigValue;
  }

  public static PackageTileStatus swigToEnum(int swigValue) {
    PackageTileStatus[] swigValues = PackageTileStatus.class.getEnumConstants();
    // Example: code 1 indexes PACKAGE_TILE_STATUS_PARTIAL, whose own value is 1, so it returns
    // without scanning.
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    for (PackageTileStatus swigEnum : swigValues)
      if (swigEnum.swigValue == swigValue)
        return swigEnum;
    // Reached for any code with no constant, e.g. 5 or -1.
    throw new IllegalArgumentException("No enum " + PackageTileStatus.class + " with value " + swigValue);
  }

  @SuppressWarnings("unused")
  private PackageTileStatus() {
    // Each constant takes the next counter value, then advances the counter by one.
    this.swigValue = SwigNext.next++;
  }

  @SuppressWarnings("unused")
  private PackageTileStatus(int swigValue) {
    this.swigValue = swigValue;
    SwigNext.next = swigValue+1;
  }

  @SuppressWarnings("unused")
  private PackageTileStatus(PackageTileStatus swigEnum) {
    this.swigValue = swigEnum.swigValue;
    SwigNext.next = this.swigValue+1;
  }

  private final int swigValue;

  private static class SwigNext {
    private static int next = 0;
  }
}
