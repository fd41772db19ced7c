/*
 * load takes the URL from a connected buildTileUrl override when overrides() reports one, and
 * otherwise from the template. A null URL gives null without a request. fetch gives null for any
 * status but 200 and for any IOException, a malformed URL included. The buildTileUrl entry points
 * always use the template.
 */
package com.renvinor.datasources;

import com.renvinor.core.MapTile;
import com.renvinor.jni.Native;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * Stands in for the native engine's HTTP tile source: the URL template's {zoom}, {x} and {y} are
 * filled in (or a Java buildTileUrl override is asked) and the tile is fetched with HttpURLConnection.
 */
@Implements(value = HTTPTileDataSourceModuleJNI.class, isInAndroidSdk = false)
public class ShadowHTTPTileDataSourceModuleJNI {
  /** The body of a successful GET of url, or null. */
  public static byte[] fetch(String url) {
    try {
      HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
      try {
        if (connection.getResponseCode() != HttpURLConnection.HTTP_OK) {
          return null;
        }
        try (InputStream in = connection.getInputStream()) {
          return in.readAllBytes();
        }
      } finally {
        connection.disconnect();
      }
    } catch (IOException e) {
      return null;
    }
  }

  static String buildTileUrl(Native.Obj source, Native.Obj tile) {
    return source.<String>get("baseURL").replace("{zoom}", String.valueOf(tile.<Integer>get("zoom")))
        .replace("{x}", String.valueOf(tile.<Integer>get("x"))).replace("{y}", String.valueOf(tile.<Integer>get("y")));
  }

  static Native.Obj load(Native.Obj source, Native.Obj tile) {
    String url = ShadowTileDataSourceModuleJNI.overrides(source, "buildTileUrl") ? (String) ShadowTileDataSourceModuleJNI.callback(source, "buildTileUrl", tile) : buildTileUrl(source, tile);
    return url == null ? null : ShadowTileDataSourceModuleJNI.tileData(fetch(url));
  }

  @Implementation protected static long new_HTTPTileDataSource(int minZoom, int maxZoom, String baseURL) { return Native.handle(ShadowTileDataSourceModuleJNI.source("HTTPTileDataSource", minZoom, maxZoom, ShadowHTTPTileDataSourceModuleJNI::load).set("baseURL", baseURL)); }
  @Implementation protected static void delete_HTTPTileDataSource(long p) { Native.delete(p); }
  @Implementation protected static long HTTPTileDataSource_loadTile(long p, HTTPTileDataSource self, long tile, MapTile tile_) { return ShadowTileDataSourceModuleJNI.loadTile(p, tile); }
  @Implementation protected static long HTTPTileDataSource_loadTileSwigExplicitHTTPTileDataSource(long p, HTTPTileDataSource self, long tile, MapTile tile_) { return ShadowTileDataSourceModuleJNI.loadTile(p, tile); }
  @Implementation protected static String HTTPTileDataSource_buildTileUrl(long p, HTTPTileDataSource self, long tile, MapTile tile_) { return buildTileUrl(Native.obj(p), Native.obj(tile)); }
  @Implementation protected static String HTTPTileDataSource_buildTileUrlSwigExplicitHTTPTileDataSource(long p, HTTPTileDataSource self, long tile, MapTile tile_) { return buildTileUrl(Native.obj(p), Native.obj(tile)); }
  @Implementation protected static void HTTPTileDataSource_director_connect(HTTPTileDataSource obj, long p, boolean own, boolean weak) { Native.connect(obj, p); }
  @Implementation protected static void HTTPTileDataSource_change_ownership(HTTPTileDataSource obj, long p, boolean take) { }
  @Implementation protected static long HTTPTileDataSource_SWIGSmartPtrUpcast(long p) { return p; }
  @Implementation protected static void swig_module_init() { }
}
