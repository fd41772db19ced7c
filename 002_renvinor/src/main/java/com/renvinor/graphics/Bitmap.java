package com.renvinor.graphics;

/**
 * A bitmap held by the native side; see utils.BitmapUtils for loading and conversion.
 */
public class Bitmap {
  /**
   * Set to 0 by delete(); the native bitmap is freed only when this wrapper owns it.
   */
  private long swigCPtr;
  protected boolean swigCMemOwn;

  public Bitmap(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(Bitmap obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        BitmapModuleJNI.delete_Bitmap(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

}
