package com.renvinor.packagemanager;

/**
 * Why a package task failed. Values run from 0 in declaration order: SYSTEM (a local file could
 * not be read or written) is 0, CONNECTION (the server could not be reached or refused) is 1.
 */
public enum PackageErrorType {
  PACKAGE_ERROR_TYPE_SYSTEM,
  PACKAGE_ERROR_TYPE_CONNECTION;

  public final int swigValue() {
    return swigValue;
  }

  /**
   * Fast path when the value equals the ordinal, with a linear scan otherwise. Unknown values
   * throw IllegalArgumentException.
   */
  public static PackageErrorType swigToEnum(int swigValue) {
    PackageErrorType[] swigValues = PackageErrorType.class.getEnumConstants();
    // Indexing by value is only trusted when that constant's own value matches. An out-of-range
    // value falls through to the scan and throws.
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    for (PackageErrorType swigEnum : swigValues)
      if (swigEnum.swigValue == swigValue)
        return swigEnum;
    throw new IllegalArgumentException("No enum " + PackageErrorType.class + " with value " + swigValue);
  }

  @SuppressWarnings("unused")
  private PackageErrorType() {
    // Takes the next number and moves the counter, so SYSTEM gets 0 and CONNECTION gets 1.
    this.swigValue = SwigNext.next++;
  }

  @SuppressWarnings("unused")
  private PackageErrorType(int swigValue) {
    this.swigValue = swigValue;
    // A given value restarts the numbering from one past it.
    SwigNext.next = swigValue+1;
  }

  @SuppressWarnings("unused")
  private PackageErrorType(PackageErrorType swigEnum) {
    this.swigValue = swigEnum.swigValue;
    // Shares another constant's value; the constants after it continue from there.
    SwigNext.next = this.swigValue+1;
  }

  private final int swigValue;

  /**
   * Kept in a nested class because enum constructors may not read the enum's own static fields.
   */
  private static class SwigNext {
    private static int next = 0;
  }
}
