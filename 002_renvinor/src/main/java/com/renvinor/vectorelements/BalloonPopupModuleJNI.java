/*
 * Declares the native functions that BalloonPopup calls to create, delete, draw, read and change a
 * popup, and to look up its class. Every instance method takes the raw handle first and then the
 * Java wrapper; BalloonPopup's polymorphic factory passes null for the wrapper when it only has a
 * handle. Object arguments always travel as a pointer and wrapper pair.
 */
package com.renvinor.vectorelements;

import com.renvinor.core.MapPos;
import com.renvinor.core.ScreenPos;
import com.renvinor.geometry.Geometry;
import com.renvinor.styles.BalloonPopupStyle;

public class BalloonPopupModuleJNI {
  /**
   * The three constructors differ only in what anchors the popup (a Billboard, a Geometry or a
   * MapPos); BalloonPopup wraps the returned handle with ownership set to true.
   */
  public final static native long new_BalloonPopup__SWIG_0(long jarg1, Billboard jarg1_, long jarg2, BalloonPopupStyle jarg2_, String jarg3, String jarg4);
  public final static native long new_BalloonPopup__SWIG_1(long jarg1, Geometry jarg1_, long jarg2, BalloonPopupStyle jarg2_, String jarg3, String jarg4);
  public final static native long new_BalloonPopup__SWIG_2(long jarg1, MapPos jarg1_, long jarg2, BalloonPopupStyle jarg2_, String jarg3, String jarg4);
  public final static native void delete_BalloonPopup(long jarg1);
  /**
   * A zero result means no bitmap was produced, and BalloonPopup.drawBitmap turns it into null.
   */
  public final static native long BalloonPopup_drawBitmap(long jarg1, BalloonPopup jarg1_, long jarg2, ScreenPos jarg2_, float jarg3, float jarg4, float jarg5);
  public final static native String BalloonPopup_getTitle(long jarg1, BalloonPopup jarg1_);
  public final static native void BalloonPopup_setTitle(long jarg1, BalloonPopup jarg1_, String jarg2);
  public final static native String BalloonPopup_getDescription(long jarg1, BalloonPopup jarg1_);
  public final static native void BalloonPopup_setDescription(long jarg1, BalloonPopup jarg1_, String jarg2);
  public final static native long BalloonPopup_getStyle(long jarg1, BalloonPopup jarg1_);
  public final static native void BalloonPopup_setStyle(long jarg1, BalloonPopup jarg1_, long jarg2, BalloonPopupStyle jarg2_);
  public final static native String BalloonPopup_swigGetClassName(long jarg1, BalloonPopup jarg1_);
  public final static native Object BalloonPopup_swigGetDirectorObject(long jarg1, BalloonPopup jarg1_);
  /**
   * Converts a BalloonPopup handle into the handle that the Popup base class stores, while
   * BalloonPopup keeps the unconverted one in its own swigCPtr.
   */
  public final static native long BalloonPopup_SWIGSmartPtrUpcast(long cPtr);
}
