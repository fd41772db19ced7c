package com.renvinor.packagemanager;

import com.renvinor.jni.Native;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * Stands in for the native engine's PackageTileMask. Mask string: the package's tiles as
 * "zoom/x/y" joined by ','; a listed tile and all below it are FULL, a tile above one is PARTIAL.
 */
@Implements(value = PackageTileMaskModuleJNI.class, isInAndroidSdk = false)
public class ShadowPackageTileMaskModuleJNI {
  public static Native.Obj mask(String value) {
    return Native.value("PackageTileMask", "value", value);
  }

  public static PackageTileStatus status(String mask, int zoom, int x, int y) {
    PackageTileStatus status = PackageTileStatus.PACKAGE_TILE_STATUS_MISSING;
    for (String tile : mask.isEmpty() ? new String[0] : mask.split(",")) {
      String[] t = tile.trim().split("/");
      int z = Integer.parseInt(t[0]), tx = Integer.parseInt(t[1]), ty = Integer.parseInt(t[2]);
      if (z <= zoom && x >> (zoom - z) == tx && y >> (zoom - z) == ty) {
        return PackageTileStatus.PACKAGE_TILE_STATUS_FULL;
      }
      if (z > zoom && tx >> (z - zoom) == x && ty >> (z - zoom) == y) {
        status = PackageTileStatus.PACKAGE_TILE_STATUS_PARTIAL;
      }
    }
    return status;
  }

  @Implementation protected static void delete_PackageTileMask(long p) { Native.delete(p); }
  @Implementation protected static String PackageTileMask_getStringValue(long p, PackageTileMask self) { return Native.get(p, "value"); }
  @Implementation protected static int PackageTileMask_getTileStatus(long p, PackageTileMask self, int zoom, int x, int y) { return status(Native.get(p, "value"), zoom, x, y).swigValue(); }
}
