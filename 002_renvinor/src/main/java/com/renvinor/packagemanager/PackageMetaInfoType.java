/*
 * Mirrors native integer codes for the kinds of meta-info value. Each constant takes its code from
 * the SwigNext counter in declaration order, so NULL is 0 through MAP at 6. swigToEnum tries the
 * code as an index, then scans all constants, and otherwise throws IllegalArgumentException.
 */
package com.renvinor.packagemanager;

public enum PackageMetaInfoType {
  PACKAGE_META_INFO_TYPE_NULL,
  PACKAGE_META_INFO_TYPE_STRING,
  PACKAGE_META_INFO_TYPE_BOOL,
  PACKAGE_META_INFO_TYPE_INTEGER,
  PACKAGE_META_INFO_TYPE_DOUBLE,
  PACKAGE_META_INFO_TYPE_ARRAY,
  PACKAGE_META_INFO_TYPE_MAP;

  public final int swigValue() {
    return swigValue;
  }

  public static PackageMetaInfoType swigToEnum(int swigValue) {
    PackageMetaInfoType[] swigValues = PackageMetaInfoType.class.getEnumConstants();
    // Example: code 3 indexes PACKAGE_META_INFO_TYPE_INTEGER, whose own value is 3, so it returns
    // at once.
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    for (PackageMetaInfoType swigEnum : swigValues)
      if (swigEnum.swigValue == swigValue)
        return swigEnum;
    throw new IllegalArgumentException("No enum " + PackageMetaInfoType.class + " with value " + swigValue);
  }

  @SuppressWarnings("unused")
  private PackageMetaInfoType() {
    this.swigValue = SwigNext.next++;
  }

  @SuppressWarnings("unused")
  private PackageMetaInfoType(int swigValue) {
    this.swigValue = swigValue;
    // Sets the counter past an explicit value, so constants declared after it continue numbering
    // from there.
    SwigNext.next = swigValue+1;
  }

  @SuppressWarnings("unused")
  private PackageMetaInfoType(PackageMetaInfoType swigEnum) {
    this.swigValue = swigEnum.swigValue;
    SwigNext.next = this.swigValue+1;
  }

  private final int swigValue;

  private static class SwigNext {
    private static int next = 0;
  }
}
