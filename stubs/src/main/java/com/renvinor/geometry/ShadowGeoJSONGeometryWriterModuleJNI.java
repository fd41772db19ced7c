package com.renvinor.geometry;

import com.renvinor.jni.Native;
import com.renvinor.utils.Log;
import java.util.List;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/** Stands in for the native engine's GeoJSON writer: writes with Android's org.json, with Z if "z" is set. */
@Implements(value = GeoJSONGeometryWriterModuleJNI.class, isInAndroidSdk = false)
public class ShadowGeoJSONGeometryWriterModuleJNI {
  private static JSONArray position(Native.Obj pos, boolean z) throws JSONException {
    JSONArray a = new JSONArray().put(pos.num("x")).put(pos.num("y"));
    return z ? a.put(pos.num("z")) : a;
  }

  private static JSONArray coordinates(Native.Obj g, boolean z) throws JSONException {
    if (g.get("pos") != null) {
      return position(g.get("pos"), z);
    }
    JSONArray a = new JSONArray();
    if (g.get("poses") != null) {
      for (Native.Obj pos : g.<List<Native.Obj>>get("poses")) {
        a.put(position(pos, z));
      }
    } else if (g.get("rings") != null) {
      for (List<Native.Obj> ring : g.<List<List<Native.Obj>>>get("rings")) {
        a.put(coordinates(ShadowGeometryModuleJNI.line(ShadowGeometryModuleJNI.closed(ring)), z));
      }
    } else {
      for (Native.Obj part : g.<List<Native.Obj>>get("geometries")) {
        a.put(coordinates(part, z));
      }
    }
    return a;
  }

  private static JSONObject geoJson(Native.Obj g, boolean z) throws JSONException {
    if (!g.className.equals("MultiGeometry")) {
      return new JSONObject().put("type", g.className.replace("Geometry", "").replace("Line", "LineString")).put("coordinates", coordinates(g, z));
    }
    JSONArray geometries = new JSONArray();
    for (Native.Obj part : g.<List<Native.Obj>>get("geometries")) {
      geometries.put(geoJson(part, z));
    }
    return new JSONObject().put("type", "GeometryCollection").put("geometries", geometries);
  }

  @Implementation protected static long new_GeoJSONGeometryWriter() { return Native.handle(Native.object("GeoJSONGeometryWriter").set("z", false)); }
  @Implementation protected static boolean GeoJSONGeometryWriter_getZ(long p, GeoJSONGeometryWriter self) { return Native.get(p, "z"); }
  @Implementation protected static void GeoJSONGeometryWriter_setZ(long p, GeoJSONGeometryWriter self, boolean z) { Native.set(p, "z", z); }
  @Implementation protected static void delete_GeoJSONGeometryWriter(long p) { Native.delete(p); }

  @Implementation protected static String GeoJSONGeometryWriter_writeGeometry(long p, GeoJSONGeometryWriter self, long geometry, Geometry geometry_) {
    try {
      return geoJson(Native.obj(geometry), Native.get(p, "z")).toString();
    } catch (JSONException e) {
      Log.error("GeoJSONGeometryWriter: " + e.getMessage());
      return null;
    }
  }
}
