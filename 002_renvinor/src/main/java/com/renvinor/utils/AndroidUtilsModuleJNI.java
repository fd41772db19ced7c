/*
 * Static native entry points that pass a JVM object and an Android Context to native code, plus a
 * call that frees an instance.
 */
package com.renvinor.utils;

public class AndroidUtilsModuleJNI {
  public final static native void delete_AndroidUtils(long jarg1);
  public final static native void AndroidUtils_attachJVM(Object jarg1);
  public final static native void AndroidUtils_setContext(android.content.Context jarg1);
}
