/*
 * The static methods are synchronized on the class, and Index.accept locks the same class, so a
 * reindex never interleaves with add, remove, removeAll or load. add appends even a duplicate to
 * the list but indexes an element only once. remove takes out one occurrence and unindexes the
 * element only when none is left. removeAll builds its returned vector before clearing the list
 * and puts in a fresh Index. load checks each quadtree candidate again for exact intersection with
 * the view, because a JTS Quadtree query can return items that do not meet it.
 */
package com.renvinor.datasources;

import com.renvinor.geometry.GeometrySimplifier;
import com.renvinor.jni.Native;
import com.renvinor.projections.Projection;
import com.renvinor.renderers.components.CullState;
import com.renvinor.vectorelements.ShadowVectorElementModuleJNI;
import com.renvinor.vectorelements.VectorElement;
import com.renvinor.wrappedcommons.VectorElementVector;
import java.util.ArrayList;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.function.Consumer;
import org.locationtech.jts.geom.Envelope;
import org.locationtech.jts.index.quadtree.Quadtree;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * Stands in for the native engine's LocalVectorDataSource: it keeps its "elements" in the order
 * they were added and, for KDTREE_SPATIAL_INDEX, a JTS spatial "index" of their bounds, which an
 * element's notifyElementChanged brings up to date; loadElements gives the elements whose bounds
 * meet the view's envelope, found through the index, or by a scan for NULL_SPATIAL_INDEX. The
 * geometry simplifier is only kept.
 */
@Implements(value = LocalVectorDataSourceModuleJNI.class, isInAndroidSdk = false)
public class ShadowLocalVectorDataSourceModuleJNI {
  private static final class Index implements Consumer<Native.Obj> {
    final Quadtree tree = new Quadtree();
    final Map<Native.Obj, Envelope> envelopes = new IdentityHashMap<>();

    void put(Native.Obj element) {
      Envelope envelope = envelope(ShadowVectorElementModuleJNI.bounds(element));
      envelopes.put(element, envelope);
      tree.insert(envelope, element);
    }

    /** An element held here has changed: index it at its present bounds. */
    @Override
    public void accept(Native.Obj element) {
      synchronized (ShadowLocalVectorDataSourceModuleJNI.class) {
        tree.remove(envelopes.get(element), element);
        put(element);
      }
    }
  }

  private static Set<Consumer<Native.Obj>> indexes(Native.Obj element) {
    return element.get("indexes");
  }

  private static Envelope envelope(Native.Obj bounds) {
    Native.Obj min = bounds.get("min"), max = bounds.get("max");
    return new Envelope(min.num("x"), max.num("x"), min.num("y"), max.num("y"));
  }

  private static long create(long projection, int indexType) {
    Native.Obj source = Native.object("LocalVectorDataSource").set("projection", Native.obj(projection)).set("elements", new ArrayList<Native.Obj>());
    return Native.handle(indexType == LocalSpatialIndexType.KDTREE_SPATIAL_INDEX.swigValue() ? source.set("index", new Index()) : source);
  }

  private static synchronized void add(long p, Native.Obj element) {
    Native.<List<Native.Obj>>get(p, "elements").add(element);
    Index index = Native.get(p, "index");
    if (index != null && !index.envelopes.containsKey(element)) {
      index.put(element);
      indexes(element).add(index);
    }
  }

  private static synchronized boolean remove(long p, Native.Obj element) {
    List<Native.Obj> elements = Native.get(p, "elements");
    boolean found = elements.remove(element);
    Index index = Native.get(p, "index");
    if (index != null && !elements.contains(element) && index.envelopes.containsKey(element)) {
      index.tree.remove(index.envelopes.remove(element), element);
      indexes(element).remove(index);
    }
    return found;
  }

  private static synchronized long removeAll(long p) {
    List<Native.Obj> elements = Native.get(p, "elements");
    long removed = Native.newVector("VectorElementVector", elements);
    Index index = Native.get(p, "index");
    if (index != null) {
      elements.forEach(e -> indexes(e).remove(index));
      Native.set(p, "index", new Index());
    }
    elements.clear();
    return removed;
  }

  private static synchronized long all(long p) {
    return Native.newVector("VectorElementVector", Native.get(p, "elements"));
  }

  private static synchronized long load(long p, long cullState) {
    Envelope view = envelope(Native.get(cullState, "envelope"));
    Index index = Native.get(p, "index");
    List<?> candidates = index != null ? index.tree.query(view) : Native.<List<Native.Obj>>get(p, "elements");
    List<Native.Obj> result = new ArrayList<>();
    for (Object element : candidates) {
      if (envelope(ShadowVectorElementModuleJNI.bounds((Native.Obj) element)).intersects(view)) {
        result.add((Native.Obj) element);
      }
    }
    return Native.newVector("VectorElementVector", result);
  }

  @Implementation protected static long new_LocalVectorDataSource__SWIG_0(long projection, Projection projection_) { return create(projection, LocalSpatialIndexType.NULL_SPATIAL_INDEX.swigValue()); }
  @Implementation protected static long new_LocalVectorDataSource__SWIG_1(long projection, Projection projection_, int indexType) { return create(projection, indexType); }
  @Implementation protected static void delete_LocalVectorDataSource(long p) { Native.delete(p); }
  @Implementation protected static long LocalVectorDataSource_loadElements(long p, LocalVectorDataSource self, long cullState, CullState cullState_) { return load(p, cullState); }
  @Implementation protected static long LocalVectorDataSource_loadElementsSwigExplicitLocalVectorDataSource(long p, LocalVectorDataSource self, long cullState, CullState cullState_) { return load(p, cullState); }
  @Implementation protected static long LocalVectorDataSource_getAll(long p, LocalVectorDataSource self) { return all(p); }
  @Implementation protected static void LocalVectorDataSource_add(long p, LocalVectorDataSource self, long element, VectorElement element_) { add(p, Native.obj(element)); }
  @Implementation protected static void LocalVectorDataSource_addAll(long p, LocalVectorDataSource self, long elements, VectorElementVector elements_) { for (Native.Obj e : new ArrayList<>(Native.items(elements))) add(p, e); }
  @Implementation protected static boolean LocalVectorDataSource_remove(long p, LocalVectorDataSource self, long element, VectorElement element_) { return remove(p, Native.obj(element)); }
  @Implementation protected static long LocalVectorDataSource_removeAll(long p, LocalVectorDataSource self) { return removeAll(p); }
  @Implementation protected static long LocalVectorDataSource_getGeometrySimplifier(long p, LocalVectorDataSource self) { return Native.ref(Native.get(p, "simplifier")); }
  @Implementation protected static void LocalVectorDataSource_setGeometrySimplifier(long p, LocalVectorDataSource self, long simplifier, GeometrySimplifier simplifier_) { Native.set(p, "simplifier", Native.obj(simplifier)); }
  @Implementation protected static void LocalVectorDataSource_director_connect(LocalVectorDataSource obj, long p, boolean own, boolean weak) { Native.connect(obj, p); }
  @Implementation protected static void LocalVectorDataSource_change_ownership(LocalVectorDataSource obj, long p, boolean take) { }
  @Implementation protected static long LocalVectorDataSource_SWIGSmartPtrUpcast(long p) { return p; }
  @Implementation protected static void swig_module_init() { }
}
