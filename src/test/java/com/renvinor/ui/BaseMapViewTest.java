/*
 * Drives the map view through camera setters, frames, coordinate conversion, touch input and
 * capture. Each test builds a fresh 800 by 600 view, so the screen centre is (400, 300). Setters
 * take a duration, and animated changes only advance when onDrawFrame runs. Most checks go through
 * screenToMap and mapToScreen round trips. The SystemClock sleeps space frames and touches in
 * time, which decides animation progress and how a click is classified.
 */
package com.renvinor.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.os.SystemClock;
import android.view.MotionEvent;
import com.renvinor.core.MapBounds;
import com.renvinor.core.MapPos;
import com.renvinor.core.ScreenBounds;
import com.renvinor.core.ScreenPos;
import com.renvinor.geometry.Marker;
import com.renvinor.graphics.Bitmap;
import com.renvinor.projections.EPSG3857;
import com.renvinor.style.MarkerStyle;
import com.renvinor.utils.BitmapUtils;
import com.renvinor.vectorlayers.MarkerLayer;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** F1, F2, F3: the map view runs the engine: camera, frames, screen and map, clicks, licence. */
@RunWith(RobolectricTestRunner.class)
public class BaseMapViewTest {
  /**
   * Records each click's type and map position in arrival order, and counts move notifications.
   */
  static class Events extends MapEventListener {
    final List<ClickType> types = new ArrayList<>();
    final List<MapPos> positions = new ArrayList<>();
    final AtomicInteger moved = new AtomicInteger();

    @Override
    public void onMapClicked(MapClickInfo info) {
      types.add(info.getClickType());
      positions.add(info.getClickPos());
    }

    @Override
    public void onMapMoved() {
      moved.incrementAndGet();
    }
  }

  /**
   * The surface must be created and sized before the camera and the conversions have a screen to
   * work against.
   */
  static BaseMapView view() {
    BaseMapView view = new BaseMapView();
    view.onSurfaceCreated();
    view.onSurfaceChanged(800, 600);
    return view;
  }

  /**
   * Allows a relative error of 1e-6 plus half a map unit. For example, 2750000 may be off by up to
   * 3.25.
   */
  static void assertNear(double expected, double actual) {
    assertEquals(expected, actual, Math.abs(expected) * 1e-6 + 0.5);
  }

  /**
   * Screen positions must match within a twentieth of a pixel.
   */
  static void assertScreen(double x, double y, ScreenPos s) {
    assertEquals(x, s.getX(), 0.05);
    assertEquals(y, s.getY(), 0.05);
  }

  /**
   * Visible elements are published by background work, so this polls for up to 3 s. The final
   * assert shows the last list seen if it times out.
   */
  static void waitFor(MarkerLayer layer, List<Marker> expected) throws InterruptedException {
    long end = System.currentTimeMillis() + 3000;
    while (!expected.equals(layer.getVisibleElements()) && System.currentTimeMillis() < end) {
      Thread.sleep(10);
    }
    assertEquals(expected, layer.getVisibleElements());
  }

  @Test
  public void f1CameraFramesScreenAndCapture() throws Exception {
    BaseMapView view = view();
    AtomicInteger redraws = new AtomicInteger();
    view.setRedrawRequestListener(new RedrawRequestListener() {
      @Override
      public void onRedrawRequested() {
        redraws.incrementAndGet();
      }
    });
    // Repeated calls return the same layers and options objects.
    assertSame(view.getLayers(), view.getLayers());
    assertSame(view.getOptions(), view.getOptions());

    MarkerLayer layer = new MarkerLayer(new EPSG3857());
    Marker tallinn = new Marker(new com.renvinor.components.MapPos(2750000, 8440000), null, MarkerStyle.builder().build(), null);
    Marker riga = new Marker(new com.renvinor.components.MapPos(2680000, 7750000), null, MarkerStyle.builder().build(), null);
    layer.add(tallinn);
    layer.add(riga);
    view.getLayers().addLayer(layer);

    // A duration of 0 applies at once, so the next frame already shows the focus and zoom.
    view.setFocusPos(new MapPos(2750000, 8440000), 0);
    view.setZoom(12, 0);
    view.onDrawFrame();
    assertNear(2750000, view.getFocusPos().getX());
    assertEquals(12, view.getZoom(), 0);
    waitFor(layer, List.of(tallinn));
    // an animated move and turn across 180 degrees over 50 frames: the visible markers follow
    view.setRotation(170, 0);
    view.setFocusPos(new MapPos(2680000, 7750000), 1);
    view.setRotation(-170, 1);
    for (int i = 0; i < 50; i++) {
      SystemClock.sleep(25);
      view.onDrawFrame();
    }
    assertEquals(-170, view.getRotation(), 1e-3);
    waitFor(layer, List.of(riga));
    assertTrue(redraws.get() > 0);
    view.setRotation(0, 0);

    // screen to map and back; the screen centre is the focus
    MapPos m = view.screenToMap(new ScreenPos(100, 500));
    assertScreen(100, 500, view.mapToScreen(m));
    // With rotation back at 0, the screen centre (400, 300) maps to the focus, whose y is 7750000
    // after the move.
    assertNear(7750000, view.screenToMap(new ScreenPos(400, 300)).getY());

    // a move with a duration is reached over the following frames
    view.setZoom(14, 1);
    view.onDrawFrame();
    assertEquals(12, view.getZoom(), 0);
    SystemClock.sleep(500);
    view.onDrawFrame();
    assertEquals(13, view.getZoom(), 0.01);
    SystemClock.sleep(600);
    view.onDrawFrame();
    assertEquals(14, view.getZoom(), 0);

    // fit to bounds: the bounds' centre in the screen bounds' centre, the bounds filling one side
    MapPos min = new MapPos(2600000, 7700000), max = new MapPos(2800000, 8500000);
    // The bounds are 200000 by 800000 map units, narrower than the 800 by 600 screen, so the
    // height decides: 800000 units over 600 px. The centre (2700000, 8100000) goes to (400, 300).
    // max is 100000 units right of centre, which is 75 px, giving (475, 0).
    view.moveToFitBounds(new MapBounds(min, max), new ScreenBounds(new ScreenPos(0, 0), new ScreenPos(800, 600)), false, 0);
    assertNear(2700000, view.getFocusPos().getX());
    assertNear(8100000, view.getFocusPos().getY());
    assertScreen(475, 0, view.mapToScreen(max));

    // capture: the surface's size
    Bitmap[] captured = new Bitmap[1];
    // A capture with a null listener comes first; the capture that has a listener receives its
    // bitmap only when the next frame is drawn.
    view.captureRendering(null, true);
    view.captureRendering(new MapRenderListener() {
      @Override
      public void onMapRendered(Bitmap bitmap) {
        captured[0] = bitmap;
      }
    }, true);
    view.onDrawFrame();
    android.graphics.Bitmap b = BitmapUtils.createAndroidBitmapFromBitmap(captured[0]);
    assertEquals(800, b.getWidth());
    assertEquals(600, b.getHeight());
  }

  @Test
  public void f1PivotStaysOnScreenAndFitResetsRotationAndRoundsZoom() {
    BaseMapView view = view();
    view.setFocusPos(new MapPos(0, 0), 0);
    view.setZoom(10, 0);
    // The pivot is the map point under pixel (200, 100). Zooming and rotating around it must keep
    // it on that pixel.
    MapPos pivot = view.screenToMap(new ScreenPos(200, 100));
    view.setZoom(11.5f, pivot, 0);
    assertScreen(200, 100, view.mapToScreen(pivot));
    view.rotate(30, pivot, 0);
    assertEquals(30, view.getRotation(), 0);
    assertScreen(200, 100, view.mapToScreen(pivot));
    view.setRotation(-45, pivot, 0);
    assertScreen(200, 100, view.mapToScreen(pivot));

    // The screen bounds are the right half, centred at (600, 300), so the centre of the map
    // bounds, the origin, must land there. The flags given here leave rotation at 0 and zoom
    // whole.
    view.moveToFitBounds(new MapBounds(new MapPos(-1000, -1000), new MapPos(1000, 1000)),
        new ScreenBounds(new ScreenPos(400, 0), new ScreenPos(800, 600)), true, true, false, 0);
    assertEquals(0, view.getRotation(), 0);
    assertEquals(Math.floor(view.getZoom()), view.getZoom(), 0);
    assertScreen(600, 300, view.mapToScreen(new MapPos(0, 0)));
  }

  @Test
  public void f2ClicksAndMoveReachListener() {
    BaseMapView view = view();
    view.setFocusPos(new MapPos(1000000, 2000000), 0);
    view.setZoom(10, 0);
    Events events = new Events();
    view.setMapEventListener(events);
    assertSame(events, view.getMapEventListener());

    // Read before the clicks, so it is the map point under (200, 150) with the camera the clicks
    // see.
    MapPos expected = view.screenToMap(new ScreenPos(200, 150));
    view.onInputEvent(MotionEvent.ACTION_DOWN, 200, 150, 0, 0);
    view.onInputEvent(MotionEvent.ACTION_UP, 200, 150, 0, 0);
    assertEquals(List.of(ClickType.CLICK_TYPE_SINGLE), events.types);
    assertEquals(expected.getX(), events.positions.get(0).getX(), 1e-6);
    assertEquals(expected.getY(), events.positions.get(0).getY(), 1e-6);

    // A second quick tap at the same spot turns the pair into a double click. The 1 s pause after
    // it keeps the next press apart, and the next press is then held for 1 s to become a long
    // click.
    view.onInputEvent(MotionEvent.ACTION_DOWN, 200, 150, 0, 0);
    view.onInputEvent(MotionEvent.ACTION_UP, 200, 150, 0, 0);
    SystemClock.sleep(1000);
    view.onInputEvent(MotionEvent.ACTION_DOWN, 300, 300, 0, 0);
    SystemClock.sleep(1000);
    view.onInputEvent(MotionEvent.ACTION_UP, 300, 300, 0, 0);
    view.onInputEvent(MotionEvent.ACTION_DOWN, 300, 300, 0, 0);
    // A second finger at (500, 300) makes a dual click, reported at the midpoint (400, 300), as
    // the assert below checks.
    view.onInputEvent(MotionEvent.ACTION_POINTER_DOWN, 300, 300, 500, 300);
    view.onInputEvent(MotionEvent.ACTION_POINTER_UP, 300, 300, 500, 300);
    view.onInputEvent(MotionEvent.ACTION_UP, 300, 300, 0, 0);
    assertEquals(List.of(ClickType.CLICK_TYPE_SINGLE, ClickType.CLICK_TYPE_DOUBLE, ClickType.CLICK_TYPE_LONG, ClickType.CLICK_TYPE_DUAL), events.types);
    assertEquals(view.screenToMap(new ScreenPos(400, 300)).getX(), events.positions.get(3).getX(), 1e-6);

    // a move drags the map with the finger and clicks nothing
    int moved = events.moved.get();
    // The map point under the finger at the start of the drag must sit under the finger at its
    // end, (500, 340).
    MapPos grabbed = view.screenToMap(new ScreenPos(400, 300));
    view.onInputEvent(MotionEvent.ACTION_DOWN, 400, 300, 0, 0);
    view.onInputEvent(MotionEvent.ACTION_MOVE, 450, 320, 0, 0);
    view.onInputEvent(MotionEvent.ACTION_MOVE, 500, 340, 0, 0);
    view.onInputEvent(MotionEvent.ACTION_UP, 500, 340, 0, 0);
    // Still four types: the drag reports moves but no click.
    assertEquals(4, events.types.size());
    assertTrue(events.moved.get() > moved);
    assertScreen(500, 340, view.mapToScreen(grabbed));
  }

  @Test
  public void f2DoubleClickZoomsInOnlyWhenTheOptionIsSet() {
    BaseMapView view = view();
    // With the option off, a double tap leaves the zoom at 5.
    view.setZoom(5, 0);
    for (int i = 0; i < 2; i++) {
      view.onInputEvent(MotionEvent.ACTION_DOWN, 100, 100, 0, 0);
      view.onInputEvent(MotionEvent.ACTION_UP, 100, 100, 0, 0);
    }
    assertEquals(5, view.getZoom(), 0);
    view.getOptions().setDoubleClickZoomIn(true);
    MapPos clicked = view.screenToMap(new ScreenPos(100, 100));
    // The pause stops these taps from joining the earlier pair.
    SystemClock.sleep(1000);
    for (int i = 0; i < 2; i++) {
      view.onInputEvent(MotionEvent.ACTION_DOWN, 100, 100, 0, 0);
      view.onInputEvent(MotionEvent.ACTION_UP, 100, 100, 0, 0);
    }
    // With the option on, a double tap zooms in by exactly one level and keeps the tapped map
    // point under (100, 100).
    assertEquals(6, view.getZoom(), 0);
    assertScreen(100, 100, view.mapToScreen(clicked));
  }

  @Test
  public void f3LicenceIsRefused() {
    // registerLicense returns false for this string.
    assertFalse(BaseMapView.registerLicense("any licence string"));
  }
}
