/*
 * Exposes two static hooks that hand the Java environment and an Android Context to native code.
 * The instance fields and delete follow the wrapper pattern, but both operations are static.
 */
package com.renvinor.utils;

import android.content.Context;

public class AndroidUtils {
  private long swigCPtr;
  protected boolean swigCMemOwn;
  
  public AndroidUtils(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }
  
  public static long getCPtr(AndroidUtils obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }
  
  protected void finalize() {
    delete();
  }
  
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        AndroidUtilsModuleJNI.delete_AndroidUtils(swigCPtr);
      }
      swigCPtr = 0;
    }
  }
  
  /**
   * The parameter is typed Object, so the compiler checks nothing about what is passed through.
   */
  public static void attachJVM(Object env) {
    AndroidUtilsModuleJNI.AndroidUtils_attachJVM(env);
  }
  
  public static void setContext(Context context) {
    AndroidUtilsModuleJNI.AndroidUtils_setContext(context);
  }
  
}
