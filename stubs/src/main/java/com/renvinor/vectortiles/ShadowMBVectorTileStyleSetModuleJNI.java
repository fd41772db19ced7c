package com.renvinor.vectortiles;

import com.renvinor.jni.Native;
import com.renvinor.utils.Log;
import com.renvinor.wrappedcommons.ShadowUnsignedCharVectorModuleJNI;
import com.renvinor.wrappedcommons.UnsignedCharVector;
import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * Stands in for the native engine's MBVectorTileStyleSet: unzips the archive and keeps the CartoCSS
 * text of each file by its name (the entry name less its extension), in the zip's order. Bytes that
 * are not a zip, or a zip with no files, give a set with no styles and an error in the log.
 */
@Implements(value = MBVectorTileStyleSetModuleJNI.class, isInAndroidSdk = false)
public class ShadowMBVectorTileStyleSetModuleJNI {
  private static Map<String, String> styles(byte[] zip) {
    Map<String, String> styles = new LinkedHashMap<>();
    try (ZipInputStream in = new ZipInputStream(new ByteArrayInputStream(zip))) {
      for (ZipEntry e; (e = in.getNextEntry()) != null; ) {
        if (!e.isDirectory()) {
          styles.put(e.getName().replaceAll("\\.[^./]*$", ""), new String(in.readAllBytes(), StandardCharsets.UTF_8));
        }
      }
    } catch (IOException e) {
      styles.clear();
    }
    if (styles.isEmpty()) {
      Log.error("MBVectorTileStyleSet: no styles in the zip data");
    }
    return styles;
  }

  @Implementation protected static long new_MBVectorTileStyleSet(long data, UnsignedCharVector self) { return Native.handle(Native.object("MBVectorTileStyleSet").set("styles", styles(ShadowUnsignedCharVectorModuleJNI.bytes(Native.obj(data))))); }
  @Implementation protected static void delete_MBVectorTileStyleSet(long p) { Native.delete(p); }
}
