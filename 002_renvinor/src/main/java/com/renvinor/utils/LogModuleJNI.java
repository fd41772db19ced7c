/*
 * Static native entry points for logging. Each of the error, warn, info and debug levels has a
 * show flag with a getter and setter. There is also a log tag, and one message call per level from
 * fatal down to debug.
 */
package com.renvinor.utils;

public class LogModuleJNI {
  public final static native boolean Log_isShowError();
  public final static native void Log_setShowError(boolean jarg1);
  public final static native boolean Log_isShowWarn();
  public final static native void Log_setShowWarn(boolean jarg1);
  public final static native boolean Log_isShowInfo();
  public final static native void Log_setShowInfo(boolean jarg1);
  public final static native boolean Log_isShowDebug();
  public final static native void Log_setShowDebug(boolean jarg1);
  public final static native String Log_getTag();
  public final static native void Log_setTag(String jarg1);
  public final static native void Log_fatal(String jarg1);
  public final static native void Log_error(String jarg1);
  public final static native void Log_warn(String jarg1);
  public final static native void Log_info(String jarg1);
  public final static native void Log_debug(String jarg1);
  public final static native void delete_Log(long jarg1);
}
