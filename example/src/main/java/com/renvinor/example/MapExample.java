/*
 * Drives a map view through the steps a host app would take. It sets up an 800x600 surface, sets
 * preloading and the marker click tolerance, and places three city markers from
 * longitude/latitude. It then attaches a click listener, moves the camera to Tartu at zoom 6,
 * draws one frame and lists the visible markers. Last, it sends a press and a release at Tartu's
 * screen position.
 */
package com.renvinor.example;

import android.view.MotionEvent;
import com.renvinor.core.MapPos;
import com.renvinor.core.ScreenPos;
import com.renvinor.geometry.Marker;
import com.renvinor.projections.EPSG3857;
import com.renvinor.style.MarkerStyle;
import com.renvinor.ui.BaseMapView;
import com.renvinor.ui.MapClickInfo;
import com.renvinor.ui.MapEventListener;
import com.renvinor.vectorlayers.MarkerLayer;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The library's example, run in the host: mvn -q test -Dtest=MapExample. It plays the host's part:
 * a map view with a few markers, a camera move, a frame and a click on a marker.
 */
@RunWith(RobolectricTestRunner.class)
public class MapExample {
  @Test
  public void run() throws InterruptedException {
    BaseMapView view = new BaseMapView();
    view.onSurfaceCreated();
    view.onSurfaceChanged(800, 600);
    view.getOptions().setPreloading(true);
    view.getOptions().setMarkerClickTolerance(10);

    EPSG3857 projection = new EPSG3857();
    MarkerLayer markers = new MarkerLayer(projection);
    String[] names = { "Tallinn", "Tartu", "Riga" };
    double[][] lonLat = { { 24.75, 59.44 }, { 26.72, 58.38 }, { 24.11, 56.95 } };
    for (int i = 0; i < names.length; i++) {
      // fromWgs84 takes longitude first, then latitude, matching each lonLat row. The city name
      // goes in as the last argument.
      markers.add(new Marker(projection.fromWgs84(lonLat[i][0], lonLat[i][1]), null, MarkerStyle.builder().build(), names[i]));
    }
    view.getLayers().addLayer(markers);

    view.setMapEventListener(new MapEventListener() {
      @Override
      public void onMapClicked(MapClickInfo info) {
        System.out.println("clicked (" + info.getClickType() + ") at " + info.getClickPos().getX() + ", " + info.getClickPos().getY());
      }
    });

    com.renvinor.components.MapPos tartu = projection.fromWgs84(26.72, 58.38);
    // The projection returns a MapPos of the components package, so its x and y are copied into
    // the core MapPos the view takes.
    view.setFocusPos(new MapPos(tartu.x, tartu.y), 0);
    view.setZoom(6, 0);
    view.onDrawFrame();
    // Polls every 10 ms, for at most 500 tries (about 5 s), until the layer reports a non-null
    // list of visible elements.
    for (int i = 0; i < 500 && markers.getVisibleElements() == null; i++) {
      Thread.sleep(10);
    }
    for (Marker marker : markers.getVisibleElements()) {
      System.out.println("visible: " + marker.userData);
    }

    ScreenPos onTartu = view.mapToScreen(new MapPos(tartu.x, tartu.y));
    // A press and a release at the same pixel as Tartu's map position, so the point lies within
    // the 10-pixel tolerance set above.
    view.onInputEvent(MotionEvent.ACTION_DOWN, onTartu.getX(), onTartu.getY(), 0, 0);
    view.onInputEvent(MotionEvent.ACTION_UP, onTartu.getX(), onTartu.getY(), 0, 0);
  }
}
