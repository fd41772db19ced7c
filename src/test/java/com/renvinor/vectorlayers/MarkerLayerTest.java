package com.renvinor.vectorlayers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.renvinor.components.Components;
import com.renvinor.components.MapPos;
import com.renvinor.geometry.Marker;
import com.renvinor.projections.EPSG3857;
import com.renvinor.renderers.MapRenderer;
import com.renvinor.style.MarkerStyle;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.function.BooleanSupplier;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * E6: a vector cull pass, started by the renderer's camera, gives a marker layer the view
 * envelope, and the layer's background task publishes the markers inside it.
 */
@RunWith(RobolectricTestRunner.class)
public class MarkerLayerTest {
  static final MarkerStyle STYLE = MarkerStyle.builder().build();

  static Marker marker(double x, double y) {
    return new Marker(new MapPos(x, y), null, STYLE, null);
  }

  static void waitFor(BooleanSupplier condition) throws InterruptedException {
    long end = System.currentTimeMillis() + 10000;
    while (!condition.getAsBoolean() && System.currentTimeMillis() < end) {
      Thread.sleep(10);
    }
  }

  @Test
  public void e6MarkersInsideTheViewAreVisible() throws Exception {
    Components components = new Components();
    MapRenderer renderer = components.mapRenderers.getMapRenderer();
    // zoom 2 on a 256 px square shows a quarter of the world's width: about +-5000 km around the focus
    renderer.setSurfaceSize(256, 256);
    renderer.setCamera(new MapPos(0, 0), 2, 0, 90);
    final MarkerLayer layer = new MarkerLayer(new EPSG3857());
    Marker centre = marker(0, 0);
    // Inside the roughly 5000 km half-width of the view.
    Marker near = marker(2000000, -3000000);
    layer.add(centre);
    layer.add(near);
    // This marker and the next lie outside the view.
    layer.add(marker(10000000, 0));
    layer.add(marker(0, -15000000));

    // a marker removed before any cull
    Marker gone = marker(0, 0);
    layer.add(gone);
    layer.remove(gone);
    // There is no visible list before the first cull.
    assertNull(layer.getVisibleElements());

    // Adding the layer starts a vector cull.
    components.layers.addLayer(layer);
    // waitFor only polls and never fails. The assert after it checks the result.
    waitFor(() -> layer.getVisibleElements() != null && !layer.getVisibleElements().isEmpty());
    assertEquals(Set.of(centre, near), new HashSet<Marker>(layer.getVisibleElements()));

    // a removed marker leaves the visible list at once
    layer.remove(centre);
    // Removal updates the visible list without waiting for another cull.
    assertEquals(List.of(near), layer.getVisibleElements());
    // A removed marker no longer refers to its layer. clear does the same below.
    assertNull(centre.getLayer());

    layer.clear();
    assertNull(near.getLayer());
    // Clearing leaves an empty list, not null.
    waitFor(() -> layer.getVisibleElements() != null);
    assertEquals(List.of(), layer.getVisibleElements());
  }
}
