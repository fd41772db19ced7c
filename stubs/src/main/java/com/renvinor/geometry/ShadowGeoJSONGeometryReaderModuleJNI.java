package com.renvinor.geometry;

import com.renvinor.core.ShadowMapPosModuleJNI;
import com.renvinor.jni.Native;
import com.renvinor.utils.Log;
import java.util.ArrayList;
import java.util.List;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/** Stands in for the native engine's GeoJSON reader: parses with Android's org.json. */
@Implements(value = GeoJSONGeometryReaderModuleJNI.class, isInAndroidSdk = false)
public class ShadowGeoJSONGeometryReaderModuleJNI {
  private static List<Native.Obj> poses(JSONArray c) throws JSONException {
    List<Native.Obj> poses = new ArrayList<>();
    for (int i = 0; i < c.length(); i++) {
      JSONArray p = c.getJSONArray(i);
      poses.add(ShadowMapPosModuleJNI.pos(p.getDouble(0), p.getDouble(1), p.length() > 2 ? p.getDouble(2) : 0));
    }
    return poses;
  }

  private static Native.Obj geometry(String type, JSONArray c) throws JSONException {
    List<Native.Obj> parts = new ArrayList<>();
    switch (type) {
      case "Point":
        return ShadowGeometryModuleJNI.point(poses(new JSONArray().put(c)).get(0));
      case "LineString":
        return ShadowGeometryModuleJNI.line(poses(c));
      case "Polygon":
        List<List<Native.Obj>> rings = new ArrayList<>();
        for (int i = 0; i < c.length(); i++) {
          rings.add(ShadowGeometryModuleJNI.open(poses(c.getJSONArray(i))));
        }
        return ShadowGeometryModuleJNI.polygon(rings);
      case "MultiPoint":
      case "MultiLineString":
      case "MultiPolygon":
        for (int i = 0; i < c.length(); i++) {
          parts.add(geometry(type.substring(5), c.getJSONArray(i)));
        }
        return ShadowGeometryModuleJNI.multi(type.replace("String", "") + "Geometry", parts);
      default:
        throw new JSONException("Unknown geometry type " + type);
    }
  }

  private static Native.Obj geometry(JSONObject o) throws JSONException {
    if (!o.getString("type").equals("GeometryCollection")) {
      return geometry(o.getString("type"), o.getJSONArray("coordinates"));
    }
    List<Native.Obj> parts = new ArrayList<>();
    JSONArray geometries = o.getJSONArray("geometries");
    for (int i = 0; i < geometries.length(); i++) {
      parts.add(geometry(geometries.getJSONObject(i)));
    }
    return ShadowGeometryModuleJNI.multi("MultiGeometry", parts);
  }

  @Implementation protected static long new_GeoJSONGeometryReader() { return Native.handle(Native.object("GeoJSONGeometryReader")); }
  @Implementation protected static void delete_GeoJSONGeometryReader(long p) { Native.delete(p); }

  @Implementation protected static long GeoJSONGeometryReader_readGeometry(long p, GeoJSONGeometryReader self, String geoJson) {
    try {
      return Native.handle(geometry(new JSONObject(geoJson)));
    } catch (JSONException | RuntimeException e) {
      Log.error("GeoJSONGeometryReader: " + e.getMessage());
      return 0;
    }
  }
}
