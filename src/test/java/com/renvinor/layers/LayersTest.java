/*
 * Checks the layer registry held by a Components object. An added layer shows up in the full list
 * and in each typed sublist that fits its kind. The base layer is set apart and can be replaced.
 * Removing or replacing a layer detaches it from the components. A raster subclass with empty
 * fetch and flush methods serves as both base and overlay layer.
 */
package com.renvinor.layers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import com.renvinor.components.Components;
import com.renvinor.components.MapTile;
import com.renvinor.projections.EPSG3857;
import com.renvinor.rasterlayers.RasterLayer;
import com.renvinor.vectorlayers.MarkerLayer;
import com.renvinor.vectorlayers.NMLModelLayer;
import com.renvinor.vectorlayers.TextLayer;
import com.renvinor.wrappedcommons.LayerVector;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** E3: the layer registry keeps its lists in step. */
@RunWith(RobolectricTestRunner.class)
public class LayersTest {
  /**
   * Covers zooms 0 to 18 in EPSG3857 under the given id; fetchTile and flush do nothing, so no
   * tiles are ever loaded.
   */
  static class TileLayer extends RasterLayer {
    TileLayer(int id) {
      super(new EPSG3857(), 0, 18, id, null);
    }

    public void fetchTile(MapTile tile) {
    }

    public void flush() {
    }
  }

  @Test
  public void e3AddedLayersAreListed() {
    Components components = new Components();
    Layers layers = components.layers;
    TileLayer base = new TileLayer(0);
    MarkerLayer markers = new MarkerLayer(new EPSG3857());
    TextLayer texts = new TextLayer(new EPSG3857());
    NMLModelLayer models = new NMLModelLayer(new EPSG3857());

    layers.setBaseLayer(base);
    layers.addLayer(markers);
    layers.addLayer(texts);
    layers.addLayer(models);

    // The base layer comes first, followed by the other layers in the order they were added.
    assertEquals(List.of(base, markers, texts, models), layers.getLayers());
    assertEquals(List.of(base), layers.getRasterLayers());
    // The raster base layer also counts as a geometry overlay layer, while the vector layers do
    // not.
    assertEquals(List.of(base), layers.getGeometryOverlayLayers());
    assertEquals(List.of(markers, texts, models), layers.getVectorLayers());
    assertEquals(List.of(markers), layers.getMarkerLayers());
    assertEquals(List.of(texts), layers.getTextLayers());
    assertEquals(List.of(models), layers.getModelLayers());
    // Adding a layer links it back to the Components that owns the registry.
    assertSame(components, markers.getComponents());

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

    // After the base is replaced, the first base layer is detached from the components.
    assertSame(second, layers.getBaseLayer());
    assertNull(first.getComponents());
    assertEquals(List.of(second, overlay), layers.getRasterLayers());
    // In the full list the new base comes after the overlay that was added earlier, while the
    // raster list still puts the base first.
    assertEquals(List.of(overlay, second), layers.getLayers());

    layers.removeLayer(overlay);
    // removeLayer clears the layer's components and drops it from both the raster list and the
    // geometry-overlay list.
    assertNull(overlay.getComponents());
    assertEquals(List.of(second), layers.getRasterLayers());
    assertEquals(List.of(second), layers.getGeometryOverlayLayers());
  }
}
