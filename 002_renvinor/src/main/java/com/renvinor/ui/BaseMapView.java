/*
 * Wraps a native map view held behind the long handle in swigCPtr. Each instance method forwards
 * through a static native method in BaseMapViewModuleJNI, passing the handle and this object
 * first. The no-argument constructor creates the native view and owns it; delete frees it once and
 * zeroes the handle, and finalize does the same if delete was never called. Object arguments
 * travel as a handle plus the object, with null becoming handle 0. Returned handles are wrapped in
 * new Java objects, giving null only where a zero handle is checked. Listener getters go through
 * swigCreatePolymorphicInstance, so a listener written in Java comes back as the same Java object.
 */
package com.renvinor.ui;

import com.renvinor.components.Options;
import com.renvinor.core.MapBounds;
import com.renvinor.core.MapPos;
import com.renvinor.core.MapVec;
import com.renvinor.core.ScreenBounds;
import com.renvinor.core.ScreenPos;
import com.renvinor.layers.Layers;

public class BaseMapView {
  /**
   * Native address of the view; it is 0 after delete, and from then on each method passes 0 to
   * native code.
   */
  private long swigCPtr;
  /**
   * True when this wrapper must free the native object; only then does delete call the native
   * destructor.
   */
  protected boolean swigCMemOwn;
  
  /**
   * Adopts an existing handle; cMemoryOwn decides whether this wrapper later frees it.
   */
  public BaseMapView(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }
  
  /**
   * Lets other wrappers pass a view to native code; null maps to handle 0.
   */
  public static long getCPtr(BaseMapView obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  /**
   * Frees the native view when the garbage collector reclaims a wrapper that was never deleted;
   * delete zeroes the handle, so finalize after an explicit delete does nothing.
   */
  @SuppressWarnings("deprecation")
  protected void finalize() {
    delete();
  }

  /**
   * Synchronized, so two threads, such as the finalizer and a caller, cannot both pass the handle
   * test and free the same handle.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        BaseMapViewModuleJNI.delete_BaseMapView(swigCPtr);
      }
      // The handle is zeroed whether or not this wrapper owned it, so a borrowed view is only
      // detached here, never freed.
      swigCPtr = 0;
    }
  }

  /**
   * Static and needs no handle, so it can run before any view exists; the native boolean is
   * returned unchanged.
   */
  public static boolean registerLicense(String license) {
    return BaseMapViewModuleJNI.BaseMapView_registerLicense(license);
  }

  public BaseMapView() {
    // Creates the native view and takes ownership, so delete or finalize will free it.
    this(BaseMapViewModuleJNI.new_BaseMapView(), true);
  }

  public void onSurfaceCreated() {
    BaseMapViewModuleJNI.BaseMapView_onSurfaceCreated(swigCPtr, this);
  }

  public void onSurfaceChanged(int width, int height) {
    BaseMapViewModuleJNI.BaseMapView_onSurfaceChanged(swigCPtr, this, width, height);
  }

  public void onDrawFrame() {
    BaseMapViewModuleJNI.BaseMapView_onDrawFrame(swigCPtr, this);
  }

  public void onSurfaceDestroyed() {
    BaseMapViewModuleJNI.BaseMapView_onSurfaceDestroyed(swigCPtr, this);
  }

  /**
   * The five values reach native code unchanged; nothing here checks or converts them.
   */
  public void onInputEvent(int type, float x, float y, float x2, float y2) {
    BaseMapViewModuleJNI.BaseMapView_onInputEvent(swigCPtr, this, type, x, y, x2, y2);
  }

  /**
   * A zero result becomes null. Otherwise the engine's own layers behind the handle are returned.
   */
  public Layers getLayers() {
    long cPtr = BaseMapViewModuleJNI.BaseMapView_getLayers(swigCPtr, this);
    return (cPtr == 0) ? null : Layers.swigCreatePolymorphicInstance(cPtr, true);
  }

  /**
   * Works like getLayers: a zero handle gives null, otherwise a wrapper marked as owning the
   * handle.
   */
  public Options getOptions() {
    long cPtr = BaseMapViewModuleJNI.BaseMapView_getOptions(swigCPtr, this);
    return (cPtr == 0) ? null : Options.swigCreatePolymorphicInstance(cPtr, true);
  }

  public MapPos getFocusPos() {
    // No zero check here: the returned handle is always wrapped in a new MapPos that owns it and
    // frees it on delete or finalize.
    return new MapPos(BaseMapViewModuleJNI.BaseMapView_getFocusPos(swigCPtr, this), true);
  }

  public float getRotation() {
    return BaseMapViewModuleJNI.BaseMapView_getRotation(swigCPtr, this);
  }

  public float getTilt() {
    return BaseMapViewModuleJNI.BaseMapView_getTilt(swigCPtr, this);
  }

  public float getZoom() {
    return BaseMapViewModuleJNI.BaseMapView_getZoom(swigCPtr, this);
  }

  public void pan(MapVec deltaPos, float durationSeconds) {
    // Passes the vector's handle and the vector itself; a null deltaPos becomes handle 0.
    BaseMapViewModuleJNI.BaseMapView_pan(swigCPtr, this, MapVec.getCPtr(deltaPos), deltaPos, durationSeconds);
  }

  public void setFocusPos(MapPos focusPos, float durationSeconds) {
    BaseMapViewModuleJNI.BaseMapView_setFocusPos(swigCPtr, this, MapPos.getCPtr(focusPos), focusPos, durationSeconds);
  }

  public void rotate(float deltaAngle, float durationSeconds) {
    BaseMapViewModuleJNI.BaseMapView_rotate__SWIG_0(swigCPtr, this, deltaAngle, durationSeconds);
  }

  /**
   * The pivot overload calls the __SWIG_1 native with the pivot's handle and object, while the
   * two-argument form calls __SWIG_0; setRotation, zoom and setZoom pair up the same way.
   */
  public void rotate(float deltaAngle, MapPos pivotPos, float durationSeconds) {
    BaseMapViewModuleJNI.BaseMapView_rotate__SWIG_1(swigCPtr, this, deltaAngle, MapPos.getCPtr(pivotPos), pivotPos, durationSeconds);
  }

  public void setRotation(float angle, float durationSeconds) {
    BaseMapViewModuleJNI.BaseMapView_setRotation__SWIG_0(swigCPtr, this, angle, durationSeconds);
  }

  public void setRotation(float angle, MapPos pivotPos, float durationSeconds) {
    BaseMapViewModuleJNI.BaseMapView_setRotation__SWIG_1(swigCPtr, this, angle, MapPos.getCPtr(pivotPos), pivotPos, durationSeconds);
  }

  public void tilt(float deltaAngle, float durationSeconds) {
    BaseMapViewModuleJNI.BaseMapView_tilt(swigCPtr, this, deltaAngle, durationSeconds);
  }

  public void setTilt(float angle, float durationSeconds) {
    BaseMapViewModuleJNI.BaseMapView_setTilt(swigCPtr, this, angle, durationSeconds);
  }

  public void zoom(float deltaZoom, float durationSeconds) {
    BaseMapViewModuleJNI.BaseMapView_zoom__SWIG_0(swigCPtr, this, deltaZoom, durationSeconds);
  }

  public void zoom(float deltaZoom, MapPos pivotPos, float durationSeconds) {
    BaseMapViewModuleJNI.BaseMapView_zoom__SWIG_1(swigCPtr, this, deltaZoom, MapPos.getCPtr(pivotPos), pivotPos, durationSeconds);
  }

  public void setZoom(float zoom, float durationSeconds) {
    BaseMapViewModuleJNI.BaseMapView_setZoom__SWIG_0(swigCPtr, this, zoom, durationSeconds);
  }

  public void setZoom(float zoom, MapPos pivotPos, float durationSeconds) {
    BaseMapViewModuleJNI.BaseMapView_setZoom__SWIG_1(swigCPtr, this, zoom, MapPos.getCPtr(pivotPos), pivotPos, durationSeconds);
  }

  public void moveToFitBounds(MapBounds mapBounds, ScreenBounds screenBounds, boolean integerScreenOffset, float durationSeconds) {
    // Both bounds travel as handle plus object; this form takes one flag, integerScreenOffset, and
    // the six-argument form takes three, each passed through unchanged.
    BaseMapViewModuleJNI.BaseMapView_moveToFitBounds__SWIG_0(swigCPtr, this, MapBounds.getCPtr(mapBounds), mapBounds, ScreenBounds.getCPtr(screenBounds), screenBounds, integerScreenOffset, durationSeconds);
  }

  public void moveToFitBounds(MapBounds mapBounds, ScreenBounds screenBounds, boolean integerZoom, boolean resetRotation, boolean resetTilt, float durationSeconds) {
    BaseMapViewModuleJNI.BaseMapView_moveToFitBounds__SWIG_1(swigCPtr, this, MapBounds.getCPtr(mapBounds), mapBounds, ScreenBounds.getCPtr(screenBounds), screenBounds, integerZoom, resetRotation, resetTilt, durationSeconds);
  }

  public MapEventListener getMapEventListener() {
    // Goes through MapEventListener.swigCreatePolymorphicInstance. If the native listener was
    // created by a Java subclass, that same Java object is returned and the ownership flag true is
    // not used. Otherwise a new owning wrapper is built, or null comes back for a zero handle.
    long cPtr = BaseMapViewModuleJNI.BaseMapView_getMapEventListener(swigCPtr, this);
    return (cPtr == 0) ? null : MapEventListener.swigCreatePolymorphicInstance(cPtr, true);
  }

  public void setMapEventListener(MapEventListener eventListener) {
    // Passing null sends handle 0 together with a null object.
    BaseMapViewModuleJNI.BaseMapView_setMapEventListener(swigCPtr, this, MapEventListener.getCPtr(eventListener), eventListener);
  }

  public RedrawRequestListener getRedrawRequestListener() {
    long cPtr = BaseMapViewModuleJNI.BaseMapView_getRedrawRequestListener(swigCPtr, this);
    // A zero handle gives null; otherwise RedrawRequestListener's factory builds the wrapper with
    // ownership true.
    return (cPtr == 0) ? null : RedrawRequestListener.swigCreatePolymorphicInstance(cPtr, true);
  }

  public void setRedrawRequestListener(RedrawRequestListener listener) {
    BaseMapViewModuleJNI.BaseMapView_setRedrawRequestListener(swigCPtr, this, RedrawRequestListener.getCPtr(listener), listener);
  }

  public MapPos screenToMap(ScreenPos screenPos) {
    // The returned handle is wrapped, without a zero check, in a new MapPos that owns it;
    // mapToScreen does the same with ScreenPos.
    return new MapPos(BaseMapViewModuleJNI.BaseMapView_screenToMap(swigCPtr, this, ScreenPos.getCPtr(screenPos), screenPos), true);
  }

  public ScreenPos mapToScreen(MapPos mapPos) {
    return new ScreenPos(BaseMapViewModuleJNI.BaseMapView_mapToScreen(swigCPtr, this, MapPos.getCPtr(mapPos), mapPos), true);
  }

  public void cancelAllTasks() {
    BaseMapViewModuleJNI.BaseMapView_cancelAllTasks(swigCPtr, this);
  }

  public void clearPreloadingCaches() {
    BaseMapViewModuleJNI.BaseMapView_clearPreloadingCaches(swigCPtr, this);
  }

  public void clearAllCaches() {
    BaseMapViewModuleJNI.BaseMapView_clearAllCaches(swigCPtr, this);
  }

  public void captureRendering(MapRenderListener mapRenderListener, boolean readToBitmap) {
    // The listener goes as handle and object. A Java subclass of MapRenderListener can receive
    // onMapRendered through the hook in MapRenderListenerModuleJNI, which wraps the bitmap handle
    // as an owned Bitmap.
    BaseMapViewModuleJNI.BaseMapView_captureRendering(swigCPtr, this, MapRenderListener.getCPtr(mapRenderListener), mapRenderListener, readToBitmap);
  }

}
