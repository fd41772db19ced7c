package com.renvinor.ui;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.ViewConfiguration;

import com.renvinor.components.Components;
import com.renvinor.components.MapPos;
import com.renvinor.core.ShadowMapPosModuleJNI;
import com.renvinor.core.ShadowScreenPosModuleJNI;
import com.renvinor.jni.Native;
import com.renvinor.projections.EPSG3857;
import com.renvinor.projections.Projection;
import com.renvinor.renderers.GLStandIn;
import com.renvinor.renderers.MapRenderer;
import com.renvinor.utils.ShadowBitmapUtilsModuleJNI;
import java.util.ArrayList;
import java.util.List;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * Stands in for the native engine's map view: it runs the 001 engine. A view holds a
 * components.Components, whose layers and options getLayers()/getOptions() hand out, and drives
 * its renderer stand-in's camera; positions are in EPSG3857 metres, the renderer's in internal
 * units. A move with a duration is reached over the frames that follow (android.os.SystemClock).
 * onInputEvent takes MotionEvent actions with the first finger at (x, y) and the second at
 * (x2, y2); it recognises single, long, double and dual clicks (Android's timeouts and
 * touch slop) and one-finger moves. registerLicense always refuses.
 */
@Implements(value = BaseMapViewModuleJNI.class, isInAndroidSdk = false)
public class ShadowBaseMapViewModuleJNI {

  /** A camera: the focus point in internal units, zoom, rotation and tilt. */
  private static final class Camera {
    final double x, y;
    final float zoom, rotation, tilt;

    Camera(double x, double y, float zoom, float rotation, float tilt) {
      this.x = x;
      this.y = y;
      this.zoom = zoom;
      this.rotation = rotation;
      this.tilt = tilt;
    }
  }

  /** An animated move: from and to cameras over a span of uptime. */
  private static final class Move {
    final Camera from, to;
    final long start, duration;

    Move(Camera from, Camera to, long start, long duration) {
      this.from = from;
      this.to = to;
      this.start = start;
      this.duration = duration;
    }
  }

  private static Components components(long p) {
    return Native.get(p, "components");
  }

  private static MapRenderer renderer(long p) {
    return components(p).mapRenderers.getMapRenderer();
  }

  private static Projection projection(long p) {
    return Native.get(p, "projection");
  }

  private static Object director(long p, String listener) {
    Native.Obj l = Native.get(p, listener);
    return l == null ? null : l.director;
  }

  private static Camera camera(long p) {
    MapRenderer r = renderer(p);
    return new Camera(r.getFocusPoint().x, r.getFocusPoint().y, r.getZoom(), r.getRotation(), r.getTilt());
  }

  /** Where the camera is going: the end of the running move, else where it is. */
  private static Camera target(long p) {
    Move m = Native.get(p, "move");
    return m != null ? m.to : camera(p);
  }

  private static MapPos internal(long p, long mapPos) {
    Native.Obj o = Native.obj(mapPos);
    return projection(p).toInternal(o.num("x"), o.num("y"));
  }

  private static Native.Obj pos(long p, MapPos internal) {
    MapPos m = projection(p).fromInternal(internal.x, internal.y);
    return ShadowMapPosModuleJNI.pos(m.x, m.y, 0);
  }

  private static long mapPos(long p, MapPos internal) {
    return Native.handle(pos(p, internal));
  }

  private static float angle(float degrees) {
    float a = degrees % 360;
    return a > 180 ? a - 360 : a <= -180 ? a + 360 : a;
  }

  private static void apply(long p, Camera c) {
    renderer(p).setCamera(new MapPos(c.x, c.y), c.zoom, c.rotation, c.tilt);
    Object l = director(p, "mapEventListener");
    if (l != null) {
      MapEventListenerModuleJNI.SwigDirector_MapEventListener_onMapMoved((MapEventListener) l);
    }
    renderer(p).requestRenderView();
  }

  /** Moves the camera at once for a duration of 0, else over the frames that follow. */
  private static void moveTo(long p, Camera to, float durationSeconds) {
    Camera c = new Camera(to.x, to.y, to.zoom, angle(to.rotation), to.tilt);
    if (durationSeconds <= 0) {
      Native.set(p, "move", null);
      apply(p, c);
    } else {
      Native.set(p, "move", new Move(camera(p), c, SystemClock.uptimeMillis(), (long) (durationSeconds * 1000)));
      renderer(p).requestRenderView();
    }
  }

  /** The focus that keeps the pivot in place on the screen when zoom and rotation change by these deltas. */
  private static Camera aroundPivot(Camera c, MapPos pivot, float deltaZoom, float deltaAngle) {
    double scale = Math.pow(0.5, deltaZoom);
    double a = Math.toRadians(-deltaAngle);
    double dx = (c.x - pivot.x) * scale, dy = (c.y - pivot.y) * scale;
    return new Camera(pivot.x + dx * Math.cos(a) - dy * Math.sin(a), pivot.y + dx * Math.sin(a) + dy * Math.cos(a),
        c.zoom + deltaZoom, c.rotation + deltaAngle, c.tilt);
  }

  /**
   * Fits the bounds into the screen bounds, looking straight down: the zoom whose scale fits the
   * rotated bounds, and the focus that puts their centre at the screen bounds' centre.
   */
  private static void fit(long p, long mapBounds, long screenBounds, boolean integerZoom, boolean resetRotation, boolean resetTilt, float duration) {
    Camera t = target(p);
    MapRenderer r = renderer(p);
    float rotation = resetRotation ? 0 : t.rotation;
    float tilt = resetTilt ? 90 : t.tilt;
    double rad = Math.toRadians(rotation);
    double rightX = Math.cos(rad), rightY = -Math.sin(rad), upX = -rightY, upY = rightX;
    Native.Obj b = Native.obj(mapBounds), s = Native.obj(screenBounds);
    Native.Obj bmin = b.get("min"), bmax = b.get("max"), smin = s.get("min"), smax = s.get("max");
    MapPos min = projection(p).toInternal(bmin.num("x"), bmin.num("y"));
    MapPos max = projection(p).toInternal(bmax.num("x"), bmax.num("y"));
    double minU = Double.MAX_VALUE, maxU = -Double.MAX_VALUE, minV = Double.MAX_VALUE, maxV = -Double.MAX_VALUE;
    for (double[] c : new double[][] { { min.x, min.y }, { min.x, max.y }, { max.x, min.y }, { max.x, max.y } }) {
      double u = c[0] * rightX + c[1] * rightY, v = c[0] * upX + c[1] * upY;
      minU = Math.min(minU, u);
      maxU = Math.max(maxU, u);
      minV = Math.min(minV, v);
      maxV = Math.max(maxV, v);
    }
    double tileSize = components(p).options.getTileSize();
    double scale = Math.min(Math.abs(smax.num("x") - smin.num("x")) / (maxU - minU), Math.abs(smax.num("y") - smin.num("y")) / (maxV - minV));
    double zoom = Double.isInfinite(scale) ? t.zoom : Math.log(scale * 1000000 / tileSize) / Math.log(2);
    if (integerZoom) {
      zoom = Math.floor(zoom);
    }
    double pixelsPerUnit = tileSize * Math.pow(2, zoom) / 1000000;
    double ox = ((smin.num("x") + smax.num("x")) / 2 - r.getWidth() / 2.0) / pixelsPerUnit;
    double oy = ((smin.num("y") + smax.num("y")) / 2 - r.getHeight() / 2.0) / pixelsPerUnit;
    double cx = (min.x + max.x) / 2, cy = (min.y + max.y) / 2;
    moveTo(p, new Camera(cx - rightX * ox + upX * oy, cy - rightY * ox + upY * oy, (float) zoom, rotation, tilt), duration);
  }

  private static void click(long p, ClickType type, float x, float y) {
    MapPos pos = renderer(p).screenToInternal(x, y);
    Components c = components(p);
    Object l = director(p, "mapEventListener");
    if (l != null) {
      long info = Native.handle(Native.value("MapClickInfo", "clickType", type, "clickPos", pos(p, pos)));
      MapEventListenerModuleJNI.SwigDirector_MapEventListener_onMapClicked((MapEventListener) l, info);
    }
    if (type == ClickType.CLICK_TYPE_DOUBLE && c.options.isDoubleClickZoomIn()) {
      moveTo(p, aroundPivot(target(p), pos, 1, 0), 0);
    } else if (type == ClickType.CLICK_TYPE_DUAL && c.options.isDualClickZoomOut()) {
      moveTo(p, aroundPivot(target(p), pos, -1, 0), 0);
    }
  }

  @Implementation protected static boolean BaseMapView_registerLicense(String license) { return false; }

  @Implementation protected static long new_BaseMapView() {
    Components components = new Components();
    Native.Obj view = Native.object("BaseMapView").set("components", components).set("projection", new EPSG3857())
        .set("captures", new ArrayList<Native.Obj>());
    Native.Obj layers = Native.object("Layers"), options = Native.object("Options");
    layers.director = components.layers;
    options.director = components.options;
    view.set("layers", layers).set("options", options);
    components.mapRenderers.getMapRenderer().setRedrawListener(() -> {
      Native.Obj l = view.get("redrawRequestListener");
      if (l != null && l.director != null) {
        RedrawRequestListenerModuleJNI.SwigDirector_RedrawRequestListener_onRedrawRequested((RedrawRequestListener) l.director);
      }
    });
    return Native.handle(view);
  }

  @Implementation protected static void delete_BaseMapView(long p) { Native.delete(p); }

  @Implementation protected static void BaseMapView_onSurfaceCreated(long p, BaseMapView self) {
    Native.set(p, "gl", GLStandIn.create());
    components(p).textureMemoryCache.onStartMapping();
    components(p).layers.onStartMapping();
  }

  @Implementation protected static void BaseMapView_onSurfaceChanged(long p, BaseMapView self, int width, int height) { renderer(p).setSurfaceSize(width, height); }

  @Implementation protected static void BaseMapView_onDrawFrame(long p, BaseMapView self) {
    Move m = Native.get(p, "move");
    if (m != null) {
      float t = Math.min(1, (float) (SystemClock.uptimeMillis() - m.start) / m.duration);
      if (t >= 1) {
        Native.set(p, "move", null);
      }
      apply(p, new Camera(m.from.x + (m.to.x - m.from.x) * t, m.from.y + (m.to.y - m.from.y) * t, m.from.zoom + (m.to.zoom - m.from.zoom) * t,
          angle(m.from.rotation + angle(m.to.rotation - m.from.rotation) * t), m.from.tilt + (m.to.tilt - m.from.tilt) * t));
    }
    if (Native.get(p, "gl") != null) {
      renderer(p).onDrawFrame(Native.get(p, "gl"));
    }
    List<Native.Obj> captures = Native.get(p, "captures");
    List<Native.Obj> listeners;
    synchronized (captures) {
      listeners = new ArrayList<>(captures);
      captures.clear();
    }
    for (Native.Obj l : listeners) {
      android.graphics.Bitmap b = android.graphics.Bitmap.createBitmap(renderer(p).getWidth(), renderer(p).getHeight(), android.graphics.Bitmap.Config.ARGB_8888);
      MapRenderListenerModuleJNI.SwigDirector_MapRenderListener_onMapRendered((MapRenderListener) l.director, Native.handle(ShadowBitmapUtilsModuleJNI.bitmap(b, true)));
    }
  }

  @Implementation protected static void BaseMapView_onSurfaceDestroyed(long p, BaseMapView self) { Native.set(p, "gl", null); }

  @Implementation protected static void BaseMapView_onInputEvent(long p, BaseMapView self, int type, float x, float y, float x2, float y2) {
    Native.Obj v = Native.obj(p);
    long now = SystemClock.uptimeMillis();
    switch (type) {
    case MotionEvent.ACTION_DOWN:
      v.set("downTime", now).set("downX", x).set("downY", y).set("lastX", x).set("lastY", y).set("pointers", 1).set("moved", false);
      break;
    case MotionEvent.ACTION_POINTER_DOWN:
      v.set("pointers", 2).set("downX", (x + x2) / 2).set("downY", (y + y2) / 2);
      break;
    case MotionEvent.ACTION_MOVE:
      if (!Boolean.TRUE.equals(v.get("moved")) && Math.hypot(x - v.num("downX"), y - v.num("downY")) <= ViewConfiguration.getTouchSlop()) {
        break;
      }
      v.set("moved", true);
      if ((int) v.num("pointers") == 1) {
        MapPos from = renderer(p).screenToInternal(v.num("lastX"), v.num("lastY")), to = renderer(p).screenToInternal(x, y);
        Camera t = target(p);
        moveTo(p, new Camera(t.x + from.x - to.x, t.y + from.y - to.y, t.zoom, t.rotation, t.tilt), 0);
        v.set("lastX", x).set("lastY", y);
      }
      break;
    case MotionEvent.ACTION_UP:
      if (!Boolean.FALSE.equals(v.get("moved"))) {
        break;
      }
      float cx = (float) v.num("downX"), cy = (float) v.num("downY");
      ClickType click;
      if ((int) v.num("pointers") == 2) {
        click = ClickType.CLICK_TYPE_DUAL;
      } else if (now - (long) v.num("downTime") >= ViewConfiguration.getLongPressTimeout()) {
        click = ClickType.CLICK_TYPE_LONG;
      } else if (v.get("clickTime") != null && now - (long) v.num("clickTime") <= ViewConfiguration.getDoubleTapTimeout()
          && Math.hypot(cx - v.num("clickX"), cy - v.num("clickY")) <= ViewConfiguration.getDoubleTapSlop()) {
        click = ClickType.CLICK_TYPE_DOUBLE;
      } else {
        click = ClickType.CLICK_TYPE_SINGLE;
      }
      v.set("clickTime", click == ClickType.CLICK_TYPE_SINGLE ? now : null).set("clickX", cx).set("clickY", cy).set("moved", null);
      click(p, click, cx, cy);
      break;
    case MotionEvent.ACTION_CANCEL:
      v.set("moved", null);
      break;
    default:
      break;
    }
  }

  @Implementation protected static long BaseMapView_getLayers(long p, BaseMapView self) { return Native.ref(Native.get(p, "layers")); }
  @Implementation protected static long BaseMapView_getOptions(long p, BaseMapView self) { return Native.ref(Native.get(p, "options")); }
  @Implementation protected static long BaseMapView_getFocusPos(long p, BaseMapView self) { return mapPos(p, renderer(p).getFocusPoint()); }
  @Implementation protected static float BaseMapView_getRotation(long p, BaseMapView self) { return renderer(p).getRotation(); }
  @Implementation protected static float BaseMapView_getTilt(long p, BaseMapView self) { return renderer(p).getTilt(); }
  @Implementation protected static float BaseMapView_getZoom(long p, BaseMapView self) { return renderer(p).getZoom(); }

  @Implementation protected static void BaseMapView_pan(long p, BaseMapView self, long delta, com.renvinor.core.MapVec delta_, float duration) {
    Camera t = target(p);
    MapPos focus = projection(p).fromInternal(t.x, t.y);
    MapPos to = projection(p).toInternal(focus.x + Native.obj(delta).num("x"), focus.y + Native.obj(delta).num("y"));
    moveTo(p, new Camera(to.x, to.y, t.zoom, t.rotation, t.tilt), duration);
  }

  @Implementation protected static void BaseMapView_setFocusPos(long p, BaseMapView self, long pos, com.renvinor.core.MapPos pos_, float duration) {
    Camera t = target(p);
    MapPos to = internal(p, pos);
    moveTo(p, new Camera(to.x, to.y, t.zoom, t.rotation, t.tilt), duration);
  }

  @Implementation protected static void BaseMapView_rotate__SWIG_0(long p, BaseMapView self, float delta, float duration) {
    Camera t = target(p);
    moveTo(p, new Camera(t.x, t.y, t.zoom, t.rotation + delta, t.tilt), duration);
  }

  @Implementation protected static void BaseMapView_rotate__SWIG_1(long p, BaseMapView self, float delta, long pivot, com.renvinor.core.MapPos pivot_, float duration) {
    moveTo(p, aroundPivot(target(p), internal(p, pivot), 0, delta), duration);
  }

  @Implementation protected static void BaseMapView_setRotation__SWIG_0(long p, BaseMapView self, float angle, float duration) {
    BaseMapView_rotate__SWIG_0(p, self, angle - target(p).rotation, duration);
  }

  @Implementation protected static void BaseMapView_setRotation__SWIG_1(long p, BaseMapView self, float angle, long pivot, com.renvinor.core.MapPos pivot_, float duration) {
    BaseMapView_rotate__SWIG_1(p, self, angle - target(p).rotation, pivot, pivot_, duration);
  }

  @Implementation protected static void BaseMapView_tilt(long p, BaseMapView self, float delta, float duration) {
    Camera t = target(p);
    moveTo(p, new Camera(t.x, t.y, t.zoom, t.rotation, t.tilt + delta), duration);
  }

  @Implementation protected static void BaseMapView_setTilt(long p, BaseMapView self, float angle, float duration) {
    BaseMapView_tilt(p, self, angle - target(p).tilt, duration);
  }

  @Implementation protected static void BaseMapView_zoom__SWIG_0(long p, BaseMapView self, float delta, float duration) {
    Camera t = target(p);
    moveTo(p, new Camera(t.x, t.y, t.zoom + delta, t.rotation, t.tilt), duration);
  }

  @Implementation protected static void BaseMapView_zoom__SWIG_1(long p, BaseMapView self, float delta, long pivot, com.renvinor.core.MapPos pivot_, float duration) {
    moveTo(p, aroundPivot(target(p), internal(p, pivot), delta, 0), duration);
  }

  @Implementation protected static void BaseMapView_setZoom__SWIG_0(long p, BaseMapView self, float zoom, float duration) {
    BaseMapView_zoom__SWIG_0(p, self, zoom - target(p).zoom, duration);
  }

  @Implementation protected static void BaseMapView_setZoom__SWIG_1(long p, BaseMapView self, float zoom, long pivot, com.renvinor.core.MapPos pivot_, float duration) {
    BaseMapView_zoom__SWIG_1(p, self, zoom - target(p).zoom, pivot, pivot_, duration);
  }

  /** Whole-pixel screen offsets only matter for drawing, which the stand-in does not do. */
  @Implementation protected static void BaseMapView_moveToFitBounds__SWIG_0(long p, BaseMapView self, long bounds, com.renvinor.core.MapBounds bounds_, long screen, com.renvinor.core.ScreenBounds screen_, boolean integerScreenOffset, float duration) {
    fit(p, bounds, screen, false, false, false, duration);
  }

  @Implementation protected static void BaseMapView_moveToFitBounds__SWIG_1(long p, BaseMapView self, long bounds, com.renvinor.core.MapBounds bounds_, long screen, com.renvinor.core.ScreenBounds screen_, boolean integerZoom, boolean resetRotation, boolean resetTilt, float duration) {
    fit(p, bounds, screen, integerZoom, resetRotation, resetTilt, duration);
  }

  @Implementation protected static long BaseMapView_getMapEventListener(long p, BaseMapView self) { return Native.ref(Native.get(p, "mapEventListener")); }
  @Implementation protected static void BaseMapView_setMapEventListener(long p, BaseMapView self, long l, MapEventListener l_) { Native.set(p, "mapEventListener", Native.obj(l)); }
  @Implementation protected static long BaseMapView_getRedrawRequestListener(long p, BaseMapView self) { return Native.ref(Native.get(p, "redrawRequestListener")); }
  @Implementation protected static void BaseMapView_setRedrawRequestListener(long p, BaseMapView self, long l, RedrawRequestListener l_) { Native.set(p, "redrawRequestListener", Native.obj(l)); }

  @Implementation protected static long BaseMapView_screenToMap(long p, BaseMapView self, long pos, com.renvinor.core.ScreenPos pos_) {
    return mapPos(p, renderer(p).screenToInternal(Native.obj(pos).num("x"), Native.obj(pos).num("y")));
  }

  @Implementation protected static long BaseMapView_mapToScreen(long p, BaseMapView self, long pos, com.renvinor.core.MapPos pos_) {
    MapPos m = internal(p, pos);
    double[] s = renderer(p).internalToScreen(m.x, m.y, 0);
    return Native.handle(ShadowScreenPosModuleJNI.pos(s[0], s[1]));
  }

  @Implementation protected static void BaseMapView_cancelAllTasks(long p, BaseMapView self) {
    components(p).rasterTaskPool.cancelAll();
    components(p).vectorTaskPool.cancelAll();
    components(p).rendererTaskPool.cancelAll();
  }

  /** The compressed tiles kept in memory, preloaded ones among them. */
  @Implementation protected static void BaseMapView_clearPreloadingCaches(long p, BaseMapView self) { components(p).compressedMemoryCache.clear(); }

  /** The compressed tiles and the textures; the view's tiles are then culled and loaded again. */
  @Implementation protected static void BaseMapView_clearAllCaches(long p, BaseMapView self) {
    components(p).compressedMemoryCache.clear();
    components(p).textureMemoryCache.onStartMapping();
    renderer(p).frustumChanged();
  }

  @Implementation protected static void BaseMapView_captureRendering(long p, BaseMapView self, long l, MapRenderListener l_, boolean readToBitmap) {
    List<Native.Obj> captures = Native.get(p, "captures");
    if (l != 0) {
      synchronized (captures) {
        captures.add(Native.obj(l));
      }
    }
    renderer(p).requestRenderView();
  }
}
