/*
 * Runs the same expectations against a source with NULL_SPATIAL_INDEX and one with
 * KDTREE_SPATIAL_INDEX, so both lookup paths must agree. Elements are added singly and in bulk,
 * looked up by view rectangle, moved, then removed one at a time and all at once. The ids helper
 * compares element ids as a set, so the order of results does not matter.
 */
package com.renvinor.datasources;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.renvinor.core.MapBounds;
import com.renvinor.core.MapPos;
import com.renvinor.projections.EPSG3857;
import com.renvinor.renderers.components.CullState;
import com.renvinor.styles.MarkerStyleBuilder;
import com.renvinor.styles.PointStyleBuilder;
import com.renvinor.vectorelements.Marker;
import com.renvinor.vectorelements.Point;
import com.renvinor.wrappedcommons.VectorElementVector;
import java.util.HashSet;
import java.util.Set;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** F11: a local vector data source gives the elements inside a view, through its index or a scan. */
@RunWith(RobolectricTestRunner.class)
public class LocalVectorDataSourceTest {
  static CullState view(double minX, double minY, double maxX, double maxY) {
    // A view is just the rectangle from (minX, minY) to (maxX, maxY) wrapped in a CullState.
    return new CullState(new MapBounds(new MapPos(minX, minY), new MapPos(maxX, maxY)));
  }

  static Set<Long> ids(VectorElementVector v) {
    Set<Long> ids = new HashSet<>();
    for (int i = 0; i < v.size(); i++) {
      ids.add(v.get(i).getId());
    }
    return ids;
  }

  static Point point(double x, double y, long id) {
    Point p = new Point(new MapPos(x, y), new PointStyleBuilder().buildStyle());
    p.setId(id);
    return p;
  }

  @Test
  public void f11LoadElementsGivesThoseInsideTheView() {
    for (LocalSpatialIndexType type : new LocalSpatialIndexType[] { LocalSpatialIndexType.NULL_SPATIAL_INDEX, LocalSpatialIndexType.KDTREE_SPATIAL_INDEX }) {
      LocalVectorDataSource source = new LocalVectorDataSource(new EPSG3857(), type);
      Point inside = point(5, 5, 1);
      source.add(inside);
      VectorElementVector more = new VectorElementVector();
      more.add(point(50, 50, 2));
      Marker edge = new Marker(new MapPos(10, 0), new MarkerStyleBuilder().buildStyle());
      edge.setId(3);
      more.add(edge);
      source.addAll(more);

      // The marker at (10, 0) lies on the view's edge and is still returned, along with the point
      // at (5, 5). The point at (50, 50) is left out.
      assertEquals(type.toString(), Set.of(1L, 3L), ids(source.loadElements(view(0, 0, 10, 10))));
      assertEquals(Set.of(2L), ids(source.loadElements(view(40, 40, 60, 60))));
      assertTrue(ids(source.loadElements(view(20, 20, 30, 30))).isEmpty());
      // Only the marker lies in this 2x2 view around (10, 0), and it comes back keeping its Marker
      // class.
      assertSame(Marker.class, source.loadElements(view(9, -1, 11, 1)).get(0).getClass());
      inside.setPos(new MapPos(650, 450));
      // After this notice, element 1 is found by a view around its new place at (650, 450).
      inside.notifyElementChanged();
      assertEquals(Set.of(1L), ids(source.loadElements(view(600, 400, 700, 500))));

      assertTrue(source.remove(inside));
      assertFalse(source.remove(inside));
      assertEquals(Set.of(3L), ids(source.loadElements(view(0, 0, 10, 10))));
      assertEquals(Set.of(2L, 3L), ids(source.getAll()));
      // removeAll returns the elements it took out, 2 and 3. After that the source is empty both
      // to getAll and to any view.
      assertEquals(Set.of(2L, 3L), ids(source.removeAll()));
      assertEquals(0, source.getAll().size());
      assertEquals(0, source.loadElements(view(-100, -100, 100, 100)).size());
    }
  }

}
