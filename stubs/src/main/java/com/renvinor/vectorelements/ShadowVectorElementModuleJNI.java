package com.renvinor.vectorelements;

import com.renvinor.core.ShadowMapBoundsModuleJNI;
import com.renvinor.core.ShadowMapPosModuleJNI;
import com.renvinor.geometry.ShadowGeometryModuleJNI;
import com.renvinor.jni.Native;
import com.renvinor.nml.NMLPackage;
import com.renvinor.wrappedcommons.ShadowStringMapModuleJNI;
import com.renvinor.wrappedcommons.StringMap;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;
import java.util.function.Consumer;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * Stands in for the native engine's vector elements. An element is a shared object holding its
 * "geometry" (a stand-in geometry), "style", "id", "metaData" (a StringMap object), "visible" and
 * the spatial "indexes" that hold it, which notifyElementChanged hands the changed element to;
 * a billboard also holds its "base" billboard (or null) and "rotation", an NML model its "data"
 * (an NMLPackage.ModelData), "scale", rotation "axis" and "angle" (degrees). Bounds come from the
 * geometry, a billboard's from its position (the centre of its root geometry), an NML model's from
 * its data's bounds, scaled and rotated about its position.
 */
@Implements(value = VectorElementModuleJNI.class, isInAndroidSdk = false)
public class ShadowVectorElementModuleJNI {
  /** A new element on geometry (or, for 0, a point at pos) with this style (handles, 0 for none). */
  public static Native.Obj element(String className, long geometry, long pos, long style) {
    Native.Obj g = geometry != 0 ? Native.obj(geometry) : pos != 0 ? ShadowGeometryModuleJNI.point(Native.obj(pos).copy()) : null;
    return Native.object(className).set("geometry", g).set("style", Native.obj(style)).set("id", 0L)
        .set("metaData", ShadowStringMapModuleJNI.stringMap(Map.of())).set("visible", true).set("indexes", new CopyOnWriteArraySet<Consumer<Native.Obj>>());
  }

  /** A new billboard on a base billboard, a geometry or a position (the others 0). */
  public static Native.Obj billboard(String className, long base, long geometry, long pos, long style) {
    return (base != 0 ? element(className, 0, 0, style).set("base", Native.obj(base)) : element(className, geometry, pos, style)).set("rotation", 0f);
  }

  /** An element's geometry; a billboard without one has its base's. */
  public static Native.Obj geometry(Native.Obj e) {
    return e.get("geometry") != null ? e.get("geometry") : geometry(e.get("base"));
  }

  /** A billboard's root geometry: the geometry at the bottom of its chain of bases. */
  public static Native.Obj root(Native.Obj e) {
    return e.get("base") != null ? root(e.get("base")) : e.get("geometry");
  }

  /** The centre of a geometry's bounds: where a billboard or a model stands. */
  public static Native.Obj pos(Native.Obj geometry) {
    Native.Obj b = ShadowGeometryModuleJNI.bounds(geometry), min = b.get("min"), max = b.get("max");
    return ShadowMapPosModuleJNI.pos((min.num("x") + max.num("x")) / 2, (min.num("y") + max.num("y")) / 2, (min.num("z") + max.num("z")) / 2);
  }

  /** An element's bounds (a MapBounds object). */
  public static Native.Obj bounds(Native.Obj e) {
    if (e.get("scale") != null) {
      return modelBounds(e);
    } else if (e.get("rotation") != null) {
      Native.Obj p = pos(root(e));
      return ShadowMapBoundsModuleJNI.bounds(p, p.copy());
    }
    return ShadowGeometryModuleJNI.bounds(e.get("geometry"));
  }

  private static Native.Obj modelBounds(Native.Obj e) {
    Native.Obj c = pos(e.get("geometry")), axis = e.get("axis");
    NMLPackage.Bounds3 b = e.<NMLPackage.ModelData>get("data").getBounds();
    double s = e.num("scale"), a = Math.toRadians(e.num("angle")), cos = Math.cos(a), sin = Math.sin(a);
    double[] k = { axis.num("x"), axis.num("y"), axis.num("z") };
    double len = Math.sqrt(k[0] * k[0] + k[1] * k[1] + k[2] * k[2]);
    double[] min = { Double.MAX_VALUE, Double.MAX_VALUE, Double.MAX_VALUE }, max = { -Double.MAX_VALUE, -Double.MAX_VALUE, -Double.MAX_VALUE };
    for (int i = 0; i < 8; i++) {
      double[] v = { s * ((i & 1) == 0 ? b.getMin() : b.getMax()).getX(), s * ((i & 2) == 0 ? b.getMin() : b.getMax()).getY(), s * ((i & 4) == 0 ? b.getMin() : b.getMax()).getZ() };
      double[] u = len == 0 ? new double[3] : new double[] { k[0] / len, k[1] / len, k[2] / len };
      double dot = u[0] * v[0] + u[1] * v[1] + u[2] * v[2];
      double[] cross = { u[1] * v[2] - u[2] * v[1], u[2] * v[0] - u[0] * v[2], u[0] * v[1] - u[1] * v[0] };
      for (int j = 0; j < 3; j++) {
        double r = v[j] * cos + cross[j] * sin + u[j] * dot * (1 - cos);
        min[j] = Math.min(min[j], r);
        max[j] = Math.max(max[j], r);
      }
    }
    return ShadowMapBoundsModuleJNI.bounds(ShadowMapPosModuleJNI.pos(c.num("x") + min[0], c.num("y") + min[1], c.num("z") + min[2]),
        ShadowMapPosModuleJNI.pos(c.num("x") + max[0], c.num("y") + max[1], c.num("z") + max[2]));
  }

  @Implementation protected static void delete_VectorElement(long p) { Native.delete(p); }
  @Implementation protected static long VectorElement_getBounds(long p, VectorElement self) { return Native.handle(bounds(Native.obj(p))); }
  @Implementation protected static long VectorElement_getGeometry(long p, VectorElement self) { return Native.ref(geometry(Native.obj(p))); }
  @Implementation protected static long VectorElement_getId(long p, VectorElement self) { return Native.<Long>get(p, "id"); }
  @Implementation protected static void VectorElement_setId(long p, VectorElement self, long id) { Native.set(p, "id", id); }
  @Implementation protected static long VectorElement_getMetaData(long p, VectorElement self) { return Native.ref(Native.get(p, "metaData")); }
  @Implementation protected static void VectorElement_setMetaData(long p, VectorElement self, long map, StringMap map_) { Native.set(p, "metaData", ShadowStringMapModuleJNI.stringMap(map == 0 ? Map.of() : Native.get(map, "map"))); }
  @Implementation protected static String VectorElement_getMetaDataElement(long p, VectorElement self, String key) { return ShadowStringMapModuleJNI.entries(Native.get(p, "metaData")).getOrDefault(key, ""); }
  /**
   * A null key or value goes into the map as given, where SWIG's std::string conversion throws
   * NullPointerException.
   */
  @Implementation protected static void VectorElement_setMetaDataElement(long p, VectorElement self, String key, String value) { ShadowStringMapModuleJNI.entries(Native.get(p, "metaData")).put(key, value); }
  @Implementation protected static boolean VectorElement_isVisible(long p, VectorElement self) { return Native.get(p, "visible"); }
  @Implementation protected static void VectorElement_setVisible(long p, VectorElement self, boolean visible) { Native.set(p, "visible", visible); }
  @Implementation protected static void VectorElement_notifyElementChanged(long p, VectorElement self) { for (Consumer<Native.Obj> index : Native.<Set<Consumer<Native.Obj>>>get(p, "indexes")) index.accept(Native.obj(p)); }
  @Implementation protected static String VectorElement_swigGetClassName(long p, VectorElement self) { return Native.className(p); }
  @Implementation protected static Object VectorElement_swigGetDirectorObject(long p, VectorElement self) { return Native.director(p); }
}
