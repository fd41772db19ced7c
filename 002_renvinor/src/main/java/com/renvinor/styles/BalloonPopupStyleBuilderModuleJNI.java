/*
 * Native entry points behind BalloonPopupStyleBuilder: creation, style building, freeing and type
 * lookup. Each instance call takes the raw handle together with the Java wrapper that holds it.
 */
package com.renvinor.styles;

public class BalloonPopupStyleBuilderModuleJNI {
  public final static native long new_BalloonPopupStyleBuilder();
  public final static native long BalloonPopupStyleBuilder_buildStyle(long jarg1, BalloonPopupStyleBuilder jarg1_);
  public final static native void delete_BalloonPopupStyleBuilder(long jarg1);
  public final static native String BalloonPopupStyleBuilder_swigGetClassName(long jarg1, BalloonPopupStyleBuilder jarg1_);
  public final static native Object BalloonPopupStyleBuilder_swigGetDirectorObject(long jarg1, BalloonPopupStyleBuilder jarg1_);
  public final static native long BalloonPopupStyleBuilder_SWIGSmartPtrUpcast(long jarg1);
}
