package com.renvinor.packagemanager;

/**
 * Wraps a native status. Equality and hash use the native address.
 */
public class PackageStatus/** 
 * Package status container class.
 */
        {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;
  
  /**
   * A wrapper made with cMemoryOwn false never frees the native status.
   */
  public PackageStatus(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }
  
  public static long getCPtr(PackageStatus obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  /**
   * Safe to call repeatedly. After this, getters pass pointer 0 to native code.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        PackageStatusModuleJNI.delete_PackageStatus(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public boolean equals(Object obj) {
    if (obj instanceof PackageStatus) {
      return ((PackageStatus) obj).swigCPtr == this.swigCPtr;
    } else {
      return false;
    }
  }

  public int hashCode() {
    return (int)this.swigCPtr; 
  }

  /**
   * Constructs a new package status.
   *
   * @param action the current action of the package.
   *
   * @param paused whether the task is paused.
   *
   * @param progress the progress of the task.
   */
  public PackageStatus(PackageAction action, boolean paused, float progress) {
    // action must be non-null because its value is read here. The new native status is owned by
    // this wrapper.
    this(PackageStatusModuleJNI.new_PackageStatus(action.swigValue(), paused, progress), true);
  }

  /**
      * Current action of the package.
      *
      * @return Action value.
      
   */
  public PackageAction getCurrentAction()  {
    return PackageAction.swigToEnum(PackageStatusModuleJNI.PackageStatus_getCurrentAction(swigCPtr, this));
  }

  /**
      * Indicates whether the task is paused.
      *
      * @return True if paused, false otherwise.
      
   */
  public boolean isPaused()  {
    return PackageStatusModuleJNI.PackageStatus_isPaused(swigCPtr, this);
  }

  /**
      * Get current progress of the task.
      *
      * @return Progress value.
      
   */
  public float getProgress()  {
    return PackageStatusModuleJNI.PackageStatus_getProgress(swigCPtr, this);
  }

}
