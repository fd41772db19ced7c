/*
 * Static access to the native logger: on/off flags for the error, warn, info and debug levels, a
 * tag, and one text function per level. All of these forward to static native calls, so settings
 * are global and not tied to an instance. The instance fields and delete follow the common wrapper
 * pattern and are not used by the logging calls. The capitalized setters are deprecated aliases.
 */
package com.renvinor.utils;

/**
 * Static variables and functions for logging.
 */
public class Log {
  private long swigCPtr;
  protected boolean swigCMemOwn;
  
  /**
   * The public constructor only adopts an existing native address; no logging call needs an
   * instance.
   */
  public Log(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }
  
  public static long getCPtr(Log obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }
  
  protected void finalize() {
    delete();
  }
  
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        LogModuleJNI.delete_Log(swigCPtr);
      }
      swigCPtr = 0;
    }
  }
  
  public static boolean isShowError() {
    return LogModuleJNI.Log_isShowError();
  }
  
  /**
   * Forwards to setShowError; the other capitalized setters below do the same for their level.
   */
  @Deprecated
  public static void SetShowError(boolean showError) {
    setShowError(showError);
  }
  
  public static void setShowError(boolean showError) {
    LogModuleJNI.Log_setShowError(showError);
  }
  
  public static boolean isShowWarn() {
    return LogModuleJNI.Log_isShowWarn();
  }
  
  @Deprecated
  public static void SetShowWarn(boolean showWarn) {
    setShowWarn(showWarn);
  }
  
  public static void setShowWarn(boolean showWarn) {
    LogModuleJNI.Log_setShowWarn(showWarn);
  }
  
  public static boolean isShowInfo() {
    return LogModuleJNI.Log_isShowInfo();
  }
  
  @Deprecated
  public static void SetShowInfo(boolean showInfo) {
    setShowInfo(showInfo);
  }
  
  public static void setShowInfo(boolean showInfo) {
    LogModuleJNI.Log_setShowInfo(showInfo);
  }
  
  public static boolean isShowDebug() {
    return LogModuleJNI.Log_isShowDebug();
  }
  
  @Deprecated
  public static void SetShowDebug(boolean showDebug) {
    setShowDebug(showDebug);
  }
  
  public static void setShowDebug(boolean showDebug) {
    LogModuleJNI.Log_setShowDebug(showDebug);
  }
  
  public static String getTag() {
    return LogModuleJNI.Log_getTag();
  }
  
  public static void setTag(String tag) {
    // The tag is stored in native state and read back by getTag.
    LogModuleJNI.Log_setTag(tag);
  }
  
  public static void fatal(String text) {
    // fatal has no show flag among the four pairs above.
    LogModuleJNI.Log_fatal(text);
  }
  
  public static void error(String text) {
    LogModuleJNI.Log_error(text);
  }
  
  public static void warn(String text) {
    LogModuleJNI.Log_warn(text);
  }
  
  public static void info(String text) {
    LogModuleJNI.Log_info(text);
  }
  
  public static void debug(String text) {
    LogModuleJNI.Log_debug(text);
  }
  
}
