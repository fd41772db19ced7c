package com.renvinor.layers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.renvinor.components.Components;
import com.renvinor.components.MapPos;
import com.renvinor.components.MapTile;
import com.renvinor.geometry.Marker;
import com.renvinor.projections.EPSG3857;
import com.renvinor.rasterlayers.RasterLayer;
import com.renvinor.style.MarkerStyle;
import com.renvinor.vectorlayers.MarkerLayer;
import com.renvinor.vectorlayers.NMLModelLayer;
import com.renvinor.vectorlayers.TextLayer;
import com.renvinor.wrappedcommons.LayerVector;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** E3: the layer registry keeps its lists in step and tells the renderer, which culls the layers. */
@RunWith(RobolectricTestRunner.class)
public class LayersTest {
  static class TileLayer extends RasterLayer {
    final CountDownLatch fetched = new CountDownLatch(1);
    volatile MapTile tile;

    TileLayer(int id) {
      super(new EPSG3857(), 0, 18, id, null);
    }

    public void fetchTile(MapTile tile) {
      this.tile = tile;
      fetched.countDown();
    }

    public void flush() {
    }
  }

  static void waitFor(long millis, java.util.function.BooleanSupplier condition) throws InterruptedException {
    long end = System.currentTimeMillis() + millis;
    while (!condition.getAsBoolean() && System.currentTimeMillis() < end) {
      Thread.sleep(10);
    }
  }

  @Test
  public void e3AddedLayersAreListedAndCulled() throws Exception {
    Components components = new Components();
    Layers layers = components.layers;
    TileLayer base = new TileLayer(0);
    final MarkerLayer markers = new MarkerLayer(new EPSG3857());
    TextLayer texts = new TextLayer(new EPSG3857());
    NMLModelLayer models = new NMLModelLayer(new EPSG3857());
    Marker marker = new Marker(new MapPos(0, 0), null, MarkerStyle.builder().build(), null);
    markers.add(marker);

    layers.setBaseLayer(base);
    layers.addLayer(markers);
    layers.addLayer(texts);
    layers.addLayer(models);

    assertEquals(List.of(base, markers, texts, models), layers.getLayers());
    assertEquals(List.of(base), layers.getRasterLayers());
    assertEquals(List.of(base), layers.getGeometryOverlayLayers());
    assertEquals(List.of(markers, texts, models), layers.getVectorLayers());
    assertEquals(List.of(markers), layers.getMarkerLayers());
    assertEquals(List.of(texts), layers.getTextLayers());
    assertEquals(List.of(models), layers.getModelLayers());
    assertSame(components, markers.getComponents());

    // the renderer's frustumChanged started the cull passes: the zoom-0 tile is fetched and the
    // marker layer's own visibility calculation finds its marker
    assertTrue(base.fetched.await(5, TimeUnit.SECONDS));
    assertEquals(0, base.tile.zoom);
    waitFor(5000, () -> markers.getVisibleElements() != null);
    assertEquals(List.of(marker), markers.getVisibleElements());

    // a handle of the native side leads back to the very layer
    LayerVector vector = new LayerVector();
    vector.add(markers);
    assertSame(markers, vector.get(0));
  }

  @Test
  public void e3BaseLayerReplacedAndRemovalClearsComponents() {
    Components components = new Components();
    Layers layers = components.layers;
    TileLayer first = new TileLayer(0);
    TileLayer overlay = new TileLayer(1);
    TileLayer second = new TileLayer(2);
    layers.setBaseLayer(first);
    layers.addLayer(overlay);
    layers.setBaseLayer(second);

    assertSame(second, layers.getBaseLayer());
    assertNull(first.getComponents());
    assertEquals(List.of(second, overlay), layers.getRasterLayers());
    assertEquals(List.of(overlay, second), layers.getLayers());

    layers.removeLayer(overlay);
    assertNull(overlay.getComponents());
    assertEquals(List.of(second), layers.getRasterLayers());
    assertEquals(List.of(second), layers.getGeometryOverlayLayers());
  }
}
