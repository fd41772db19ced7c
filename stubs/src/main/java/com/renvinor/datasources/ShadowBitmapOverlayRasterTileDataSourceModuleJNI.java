/*
 * The constructor fits the transform from the map and pixel position vectors. It then passes load
 * to ShadowTileDataSourceModuleJNI.source and keeps the Android bitmap, the projection, that
 * transform and the corners' extent on the new object. The extent is null when the transform has
 * no inverse. Each tile is divided from the projection bounds by 1 << zoom. For each of its 256 by
 * 256 pixels, load maps the pixel's centre through the transform and copies the bitmap pixel under
 * it. Pixels whose centres fall outside the bitmap stay 0, and load gives null when no pixel falls
 * inside.
 */
package com.renvinor.datasources;

import com.renvinor.components.Bounds;
import com.renvinor.core.MapTile;
import com.renvinor.core.ShadowMapBoundsModuleJNI;
import com.renvinor.core.ShadowMapPosModuleJNI;
import com.renvinor.graphics.Bitmap;
import com.renvinor.jni.Native;
import com.renvinor.projections.Projection;
import com.renvinor.projections.ShadowProjectionModuleJNI;
import com.renvinor.wrappedcommons.MapPosVector;
import com.renvinor.wrappedcommons.ScreenPosVector;
import java.io.ByteArrayOutputStream;
import java.util.List;
import org.locationtech.jts.geom.Coordinate;
import org.locationtech.jts.geom.util.AffineTransformation;
import org.locationtech.jts.geom.util.AffineTransformationFactory;
import org.locationtech.jts.geom.util.NoninvertibleTransformationException;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * Stands in for the native engine's bitmap overlay: the control points (map position to pixel
 * position; up to three are used, JTS fits the affine transform, two give a similarity) place the
 * bitmap, and a tile is cut from it as a 256-pixel PNG; a tile beside the bitmap is missing.
 */
@Implements(value = BitmapOverlayRasterTileDataSourceModuleJNI.class, isInAndroidSdk = false)
public class ShadowBitmapOverlayRasterTileDataSourceModuleJNI {
  public static final int TILE_SIZE = 256;

  private static Coordinate coordinate(Native.Obj pos, double ySign) {
    return new Coordinate(pos.num("x"), ySign * pos.num("y"));
  }

  /** Map position to pixel position. Two points give a similarity with the y axis turned downwards. */
  static AffineTransformation transform(List<Native.Obj> mapPositions, List<Native.Obj> pixelPositions) {
    int n = Math.min(3, mapPositions.size());
    double ySign = n == 2 ? -1 : 1;
    Coordinate[] src = new Coordinate[n];
    Coordinate[] dest = new Coordinate[n];
    for (int i = 0; i < n; i++) {
      src[i] = coordinate(mapPositions.get(i), ySign);
      dest[i] = coordinate(pixelPositions.get(i), 1);
    }
    return AffineTransformation.scaleInstance(1, ySign).compose(n == 2 ? AffineTransformationFactory.createFromBaseLines(src[0], src[1], dest[0], dest[1]) : AffineTransformationFactory.createFromControlVectors(src, dest));
  }

  /** The map bounds of the bitmap's corners. */
  static Native.Obj extent(AffineTransformation toPixels, int width, int height) {
    try {
      AffineTransformation toMap = toPixels.getInverse();
      double minX = Double.MAX_VALUE, minY = Double.MAX_VALUE, maxX = -Double.MAX_VALUE, maxY = -Double.MAX_VALUE;
      for (int corner = 0; corner < 4; corner++) {
        Coordinate c = toMap.transform(new Coordinate(corner % 2 * width, corner / 2 * height), new Coordinate());
        minX = Math.min(minX, c.x);
        minY = Math.min(minY, c.y);
        maxX = Math.max(maxX, c.x);
        maxY = Math.max(maxY, c.y);
      }
      return ShadowMapBoundsModuleJNI.bounds(ShadowMapPosModuleJNI.pos(minX, minY, 0), ShadowMapPosModuleJNI.pos(maxX, maxY, 0));
    } catch (NoninvertibleTransformationException e) {
      return null;
    }
  }

  static Native.Obj load(Native.Obj source, Native.Obj tile) {
    android.graphics.Bitmap bitmap = source.get("bitmap");
    AffineTransformation toPixels = source.get("transform");
    Bounds bounds = ShadowProjectionModuleJNI.projection(source.get("projection")).getBounds();
    int zoom = tile.get("zoom");
    double tileWidth = (bounds.right - bounds.left) / (1 << zoom);
    double tileHeight = (bounds.top - bounds.bottom) / (1 << zoom);
    int[] pixels = new int[TILE_SIZE * TILE_SIZE];
    boolean covered = false;
    Coordinate c = new Coordinate();
    for (int j = 0; j < TILE_SIZE; j++) {
      for (int i = 0; i < TILE_SIZE; i++) {
        c.x = bounds.left + (tile.<Integer>get("x") + (i + 0.5) / TILE_SIZE) * tileWidth;
        c.y = bounds.top - (tile.<Integer>get("y") + (j + 0.5) / TILE_SIZE) * tileHeight;
        toPixels.transform(c, c);
        int px = (int) Math.floor(c.x);
        int py = (int) Math.floor(c.y);
        if (px >= 0 && py >= 0 && px < bitmap.getWidth() && py < bitmap.getHeight()) {
          pixels[j * TILE_SIZE + i] = bitmap.getPixel(px, py);
          covered = true;
        }
      }
    }
    if (!covered) {
      return null;
    }
    ByteArrayOutputStream png = new ByteArrayOutputStream();
    android.graphics.Bitmap.createBitmap(pixels, TILE_SIZE, TILE_SIZE, android.graphics.Bitmap.Config.ARGB_8888).compress(android.graphics.Bitmap.CompressFormat.PNG, 100, png);
    return ShadowTileDataSourceModuleJNI.tileData(png.toByteArray());
  }

  @Implementation protected static long new_BitmapOverlayRasterTileDataSource(int minZoom, int maxZoom, long bitmap, Bitmap bitmap_, long projection, Projection projection_, long mapPositions, MapPosVector mapPositions_, long pixelPositions, ScreenPosVector pixelPositions_) {
    android.graphics.Bitmap b = Native.get(bitmap, "bitmap");
    AffineTransformation toPixels = transform(Native.items(mapPositions), Native.items(pixelPositions));
    return Native.handle(ShadowTileDataSourceModuleJNI.source("BitmapOverlayRasterTileDataSource", minZoom, maxZoom, ShadowBitmapOverlayRasterTileDataSourceModuleJNI::load)
        .set("bitmap", b).set("projection", Native.obj(projection)).set("transform", toPixels).set("extent", extent(toPixels, b.getWidth(), b.getHeight())));
  }
  @Implementation protected static void delete_BitmapOverlayRasterTileDataSource(long p) { Native.delete(p); }
  @Implementation protected static long BitmapOverlayRasterTileDataSource_getDataExtent(long p, BitmapOverlayRasterTileDataSource self) { return Native.ref(Native.get(p, "extent")); }
  @Implementation protected static long BitmapOverlayRasterTileDataSource_loadTile(long p, BitmapOverlayRasterTileDataSource self, long tile, MapTile tile_) { return ShadowTileDataSourceModuleJNI.loadTile(p, tile); }
  @Implementation protected static long BitmapOverlayRasterTileDataSource_loadTileSwigExplicitBitmapOverlayRasterTileDataSource(long p, BitmapOverlayRasterTileDataSource self, long tile, MapTile tile_) { return ShadowTileDataSourceModuleJNI.loadTile(p, tile); }
  @Implementation protected static String BitmapOverlayRasterTileDataSource_swigGetClassName(long p, BitmapOverlayRasterTileDataSource self) { return Native.className(p); }
  @Implementation protected static Object BitmapOverlayRasterTileDataSource_swigGetDirectorObject(long p, BitmapOverlayRasterTileDataSource self) { return Native.director(p); }
  @Implementation protected static void BitmapOverlayRasterTileDataSource_director_connect(BitmapOverlayRasterTileDataSource obj, long p, boolean own, boolean weak) { Native.connect(obj, p); }
  @Implementation protected static void BitmapOverlayRasterTileDataSource_change_ownership(BitmapOverlayRasterTileDataSource obj, long p, boolean take) { }
  @Implementation protected static long BitmapOverlayRasterTileDataSource_SWIGSmartPtrUpcast(long p) { return p; }
  @Implementation protected static void swig_module_init() { }
}
