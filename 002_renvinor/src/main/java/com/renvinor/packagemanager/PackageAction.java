/*
 * Maps package actions to and from the int values the native side uses. Each constant's value is
 * stored in swigValue, and swigToEnum turns an int back into its constant.
 */
package com.renvinor.packagemanager;

/**
 * What is being done with a package. Values run from 0 in declaration order, so READY is 0 and
 * REMOVING is 4.
 */
public enum PackageAction {
  PACKAGE_ACTION_READY,
  PACKAGE_ACTION_WAITING,
  PACKAGE_ACTION_DOWNLOADING,
  PACKAGE_ACTION_COPYING,
  PACKAGE_ACTION_REMOVING;

  public final int swigValue() {
    return swigValue;
  }

  public static PackageAction swigToEnum(int swigValue) {
    PackageAction[] swigValues = PackageAction.class.getEnumConstants();
    // Fast path: when the constant at index swigValue holds that value, it is returned at once, so
    // 2 gives DOWNLOADING. Otherwise every constant is scanned, and a value none holds, such as 7,
    // throws.
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    for (PackageAction swigEnum : swigValues)
      if (swigEnum.swigValue == swigValue)
        return swigEnum;
    throw new IllegalArgumentException("No enum " + PackageAction.class + " with value " + swigValue);
  }

  @SuppressWarnings("unused")
  private PackageAction() {
    // Each constant without an explicit value takes the running counter and bumps it, so values
    // follow declaration order from 0.
    this.swigValue = SwigNext.next++;
  }

  @SuppressWarnings("unused")
  private PackageAction(int swigValue) {
    this.swigValue = swigValue;
    // An explicit value resets the counter so the constants after it continue from value plus one.
    SwigNext.next = swigValue+1;
  }

  @SuppressWarnings("unused")
  private PackageAction(PackageAction swigEnum) {
    this.swigValue = swigEnum.swigValue;
    SwigNext.next = this.swigValue+1;
  }

  private final int swigValue;

  /**
   * The counter sits in a nested class because an enum constructor may not read the enum's own
   * non-constant static fields.
   */
  private static class SwigNext {
    private static int next = 0;
  }
}
