package com.renvinor.vectortiles;

import com.renvinor.graphics.ShadowColorModuleJNI;
import com.renvinor.jni.Native;
import com.renvinor.styles.ShadowCartoCSSParserModuleJNI;
import com.renvinor.utils.Log;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.function.Function;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * Stands in for the native engine's MBVectorTileDecoder: holds its style set, the current style's
 * name and the style parameters. The background colour and the zoom range are the current style's
 * "Map { background-color: ...; minzoom: ...; maxzoom: ...; }" (0 to 24 where a zoom is not
 * declared); "@name" there is the parameter set on the decoder, else the style's "@name: value;".
 * Decoding tiles is the engine's and is not stood in.
 */
@Implements(value = MBVectorTileDecoderModuleJNI.class, isInAndroidSdk = false)
public class ShadowMBVectorTileDecoderModuleJNI {
  private static final Pattern MAP = Pattern.compile("(?<![\\w#.-])Map\\s*\\{([^}]*)\\}");

  private static long decoder(long styleSet, String styleName) {
    Map<String, String> styles = Native.get(styleSet, "styles");
    long p = Native.handle(Native.object("MBVectorTileDecoder").set("styles", styles).set("style", "").set("parameters", new ConcurrentHashMap<String, String>()));
    setCurrentStyle(p, styleName != null ? styleName : styles.keySet().stream().findFirst().orElse(""));
    return p;
  }

  private static void setCurrentStyle(long p, String styleName) {
    if (Native.<Map<String, String>>get(p, "styles").containsKey(styleName)) {
      Native.set(p, "style", styleName);
    } else {
      Log.error("MBVectorTileDecoder: no style named '" + styleName + "' in the style set");
    }
  }

  private static void setParameter(long p, String name, Object value) {
    Native.<Map<String, String>>get(p, "parameters").put(name, String.valueOf(value));
  }

  /** The current style's Map declaration read by read, "@name" resolved; otherwise if none or it does not read. */
  static <T> T map(long p, String property, Function<String, T> read, T otherwise) {
    String css = Native.<Map<String, String>>get(p, "styles").get(Native.<String>get(p, "style"));
    Matcher m = MAP.matcher(css == null ? "" : css);
    Map<String, String> declarations = m.find() ? ShadowCartoCSSParserModuleJNI.declarations(m.group(1)) : null;
    String v = declarations == null ? null : declarations.get(property);
    if (v != null && v.startsWith("@")) {
      String name = v.substring(1);
      Matcher variable = Pattern.compile("@" + Pattern.quote(name) + "\\s*:\\s*([^;]+);").matcher(css);
      v = Native.<Map<String, String>>get(p, "parameters").getOrDefault(name, variable.find() ? variable.group(1).trim() : null);
    }
    try {
      return v == null ? otherwise : read.apply(v);
    } catch (IllegalArgumentException e) {
      return otherwise;
    }
  }

  static long backgroundColor(long p) { return Native.handle(map(p, "background-color", ShadowCartoCSSParserModuleJNI::color, ShadowColorModuleJNI.color(0))); }
  static int zoom(long p, String property, int otherwise) { return map(p, property, v -> (int) Double.parseDouble(v), otherwise); }

  @Implementation protected static long new_MBVectorTileDecoder__SWIG_0(long styleSet, MBVectorTileStyleSet styleSet_) { return decoder(styleSet, null); }
  @Implementation protected static long new_MBVectorTileDecoder__SWIG_1(long styleSet, MBVectorTileStyleSet styleSet_, String styleName) { return decoder(styleSet, styleName); }
  @Implementation protected static void delete_MBVectorTileDecoder(long p) { Native.delete(p); }
  @Implementation protected static String MBVectorTileDecoder_getCurrentStyleName(long p, MBVectorTileDecoder self) { return Native.get(p, "style"); }
  @Implementation protected static void MBVectorTileDecoder_setCurrentStyle(long p, MBVectorTileDecoder self, String styleName) { setCurrentStyle(p, styleName); }
  @Implementation protected static void MBVectorTileDecoder_setStyleParameter__SWIG_0(long p, MBVectorTileDecoder self, String name, boolean value) { setParameter(p, name, value); }
  @Implementation protected static void MBVectorTileDecoder_setStyleParameter__SWIG_1(long p, MBVectorTileDecoder self, String name, long value) { setParameter(p, name, value); }
  @Implementation protected static void MBVectorTileDecoder_setStyleParameter__SWIG_2(long p, MBVectorTileDecoder self, String name, double value) { setParameter(p, name, value); }
  @Implementation protected static void MBVectorTileDecoder_setStyleParameter__SWIG_3(long p, MBVectorTileDecoder self, String name, String value) { setParameter(p, name, value); }
  @Implementation protected static int MBVectorTileDecoder_getMinZoom(long p, MBVectorTileDecoder self) { return zoom(p, "minzoom", 0); }
  @Implementation protected static int MBVectorTileDecoder_getMaxZoom(long p, MBVectorTileDecoder self) { return zoom(p, "maxzoom", 24); }
  @Implementation protected static String MBVectorTileDecoder_swigGetClassName(long p, MBVectorTileDecoder self) { return Native.className(p); }
  @Implementation protected static Object MBVectorTileDecoder_swigGetDirectorObject(long p, MBVectorTileDecoder self) { return Native.director(p); }
  /**
   * Returns the handle it is given unchanged, whereas SWIG's smart-pointer upcast allocates a new
   * shared pointer to the same decoder and returns its handle. In both, a handle of 0 gives 0.
   */
  @Implementation protected static long MBVectorTileDecoder_SWIGSmartPtrUpcast(long p) { return p; }
  @Implementation protected static long MBVectorTileDecoder_getBackgroundColor(long p, MBVectorTileDecoder self) { return backgroundColor(p); }
}
