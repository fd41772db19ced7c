/*
 * Declares the native entry points behind BaseMapView. Each method that acts on a view takes the
 * view's handle as a long, followed by the view object. Each object parameter likewise arrives as
 * its handle (jargN) followed by the object (jargN_), so native code gets both the address and a
 * Java reference held for the call. Methods returning long hand back handles that BaseMapView
 * wraps, and plain numbers come back as float. The __SWIG_0 and __SWIG_1 suffixes tell apart the
 * overloads without and with an extra pivot or extra flags.
 */
package com.renvinor.ui;

import com.renvinor.core.MapBounds;
import com.renvinor.core.MapPos;
import com.renvinor.core.MapVec;
import com.renvinor.core.ScreenBounds;
import com.renvinor.core.ScreenPos;

public class BaseMapViewModuleJNI {
  public final static native boolean BaseMapView_registerLicense(String jarg1);
  /**
   * Returns the handle of a freshly created native view; BaseMapView() wraps it as owned.
   */
  public final static native long new_BaseMapView();
  /**
   * Frees a native view; BaseMapView.delete calls it at most once per owned handle, because it
   * clears ownership first.
   */
  public final static native void delete_BaseMapView(long jarg1);
  /**
   * jarg1 and jarg1_ are the same view as handle and as object; of the four surface calls, only
   * onSurfaceChanged carries more data, the width and height.
   */
  public final static native void BaseMapView_onSurfaceCreated(long jarg1, BaseMapView jarg1_);
  public final static native void BaseMapView_onSurfaceChanged(long jarg1, BaseMapView jarg1_, int jarg2, int jarg3);
  public final static native void BaseMapView_onDrawFrame(long jarg1, BaseMapView jarg1_);
  public final static native void BaseMapView_onSurfaceDestroyed(long jarg1, BaseMapView jarg1_);
  /**
   * Argument order is type, x, y, x2, y2, as passed by BaseMapView.onInputEvent.
   */
  public final static native void BaseMapView_onInputEvent(long jarg1, BaseMapView jarg1_, int jarg2, float jarg3, float jarg4, float jarg5, float jarg6);
  /**
   * A zero return means no object; BaseMapView turns it into null for layers and options, but
   * wraps the focus position without checking.
   */
  public final static native long BaseMapView_getLayers(long jarg1, BaseMapView jarg1_);
  public final static native long BaseMapView_getOptions(long jarg1, BaseMapView jarg1_);
  public final static native long BaseMapView_getFocusPos(long jarg1, BaseMapView jarg1_);
  /**
   * Scalars come back as float with no wrapping or ownership to manage.
   */
  public final static native float BaseMapView_getRotation(long jarg1, BaseMapView jarg1_);
  public final static native float BaseMapView_getTilt(long jarg1, BaseMapView jarg1_);
  public final static native float BaseMapView_getZoom(long jarg1, BaseMapView jarg1_);
  /**
   * The MapVec travels as handle jarg2 with object jarg2_, and the last float is the duration.
   */
  public final static native void BaseMapView_pan(long jarg1, BaseMapView jarg1_, long jarg2, MapVec jarg2_, float jarg3);
  public final static native void BaseMapView_setFocusPos(long jarg1, BaseMapView jarg1_, long jarg2, MapPos jarg2_, float jarg3);
  public final static native void BaseMapView_rotate__SWIG_0(long jarg1, BaseMapView jarg1_, float jarg2, float jarg3);
  /**
   * The pivot MapPos is jarg3 and jarg3_, between the angle and the duration; the zoom and setZoom
   * __SWIG_1 forms use the same layout.
   */
  public final static native void BaseMapView_rotate__SWIG_1(long jarg1, BaseMapView jarg1_, float jarg2, long jarg3, MapPos jarg3_, float jarg4);
  public final static native void BaseMapView_setRotation__SWIG_0(long jarg1, BaseMapView jarg1_, float jarg2, float jarg3);
  public final static native void BaseMapView_setRotation__SWIG_1(long jarg1, BaseMapView jarg1_, float jarg2, long jarg3, MapPos jarg3_, float jarg4);
  public final static native void BaseMapView_tilt(long jarg1, BaseMapView jarg1_, float jarg2, float jarg3);
  public final static native void BaseMapView_setTilt(long jarg1, BaseMapView jarg1_, float jarg2, float jarg3);
  public final static native void BaseMapView_zoom__SWIG_0(long jarg1, BaseMapView jarg1_, float jarg2, float jarg3);
  public final static native void BaseMapView_zoom__SWIG_1(long jarg1, BaseMapView jarg1_, float jarg2, long jarg3, MapPos jarg3_, float jarg4);
  public final static native void BaseMapView_setZoom__SWIG_0(long jarg1, BaseMapView jarg1_, float jarg2, float jarg3);
  public final static native void BaseMapView_setZoom__SWIG_1(long jarg1, BaseMapView jarg1_, float jarg2, long jarg3, MapPos jarg3_, float jarg4);
  /**
   * jarg4 is integerScreenOffset; in __SWIG_1, jarg4 to jarg6 are integerZoom, resetRotation and
   * resetTilt, in that order.
   */
  public final static native void BaseMapView_moveToFitBounds__SWIG_0(long jarg1, BaseMapView jarg1_, long jarg2, MapBounds jarg2_, long jarg3, ScreenBounds jarg3_, boolean jarg4, float jarg5);
  public final static native void BaseMapView_moveToFitBounds__SWIG_1(long jarg1, BaseMapView jarg1_, long jarg2, MapBounds jarg2_, long jarg3, ScreenBounds jarg3_, boolean jarg4, boolean jarg5, boolean jarg6, float jarg7);
  public final static native long BaseMapView_getMapEventListener(long jarg1, BaseMapView jarg1_);
  /**
   * A null listener arrives as jarg2 equal to 0 with a null jarg2_.
   */
  public final static native void BaseMapView_setMapEventListener(long jarg1, BaseMapView jarg1_, long jarg2, MapEventListener jarg2_);
  public final static native long BaseMapView_getRedrawRequestListener(long jarg1, BaseMapView jarg1_);
  public final static native void BaseMapView_setRedrawRequestListener(long jarg1, BaseMapView jarg1_, long jarg2, RedrawRequestListener jarg2_);
  /**
   * Returns the handle of a new position, which the Java caller wraps as owned; mapToScreen below
   * does the same for a screen position.
   */
  public final static native long BaseMapView_screenToMap(long jarg1, BaseMapView jarg1_, long jarg2, ScreenPos jarg2_);
  public final static native long BaseMapView_mapToScreen(long jarg1, BaseMapView jarg1_, long jarg2, MapPos jarg2_);
  public final static native void BaseMapView_cancelAllTasks(long jarg1, BaseMapView jarg1_);
  public final static native void BaseMapView_clearPreloadingCaches(long jarg1, BaseMapView jarg1_);
  public final static native void BaseMapView_clearAllCaches(long jarg1, BaseMapView jarg1_);
  /**
   * jarg3 carries the readToBitmap flag unchanged.
   */
  public final static native void BaseMapView_captureRendering(long jarg1, BaseMapView jarg1_, long jarg2, MapRenderListener jarg2_, boolean jarg3);
}
