package com.renvinor.core;

import com.renvinor.jni.Native;
import com.renvinor.wrappedcommons.ShadowUnsignedCharVectorModuleJNI;
import com.renvinor.wrappedcommons.UnsignedCharVector;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/** Stands in for the native engine's TileData: a value object with the tile's bytes, max age and replace-with-parent flag. */
@Implements(value = TileDataModuleJNI.class, isInAndroidSdk = false)
public class ShadowTileDataModuleJNI {
  /** Tile data holding these bytes (not expiring, not replaced by its parent); null for null. */
  public static Native.Obj tileData(byte[] data) {
    return data == null ? null : Native.value("TileData", "data", data, "maxAge", -1L, "replaceWithParent", false);
  }

  @Implementation protected static long new_TileData(long data, UnsignedCharVector data_) { return Native.handle(tileData(ShadowUnsignedCharVectorModuleJNI.bytes(Native.obj(data)))); }
  @Implementation protected static void delete_TileData(long p) { Native.delete(p); }
  @Implementation protected static long TileData_getMaxAge(long p, TileData self) { return Native.get(p, "maxAge"); }
  @Implementation protected static void TileData_setMaxAge(long p, TileData self, long maxAge) { Native.set(p, "maxAge", maxAge); }
  @Implementation protected static boolean TileData_isReplaceWithParent(long p, TileData self) { return Native.get(p, "replaceWithParent"); }
  @Implementation protected static void TileData_setReplaceWithParent(long p, TileData self, boolean replace) { Native.set(p, "replaceWithParent", replace); }
  @Implementation protected static long TileData_getData(long p, TileData self) { return Native.handle(ShadowUnsignedCharVectorModuleJNI.vector(Native.get(p, "data"))); }
}
