package com.renvinor.styles;

import static com.renvinor.utils.ShadowBitmapUtilsModuleJNI.loadAsset;
import static com.renvinor.utils.ShadowBitmapUtilsModuleJNI.loadFile;

import com.renvinor.graphics.ShadowColorModuleJNI;
import com.renvinor.jni.Native;
import java.io.File;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * Stands in for the native engine's CartoCSSParser: reads the declarations of a CartoCSS block
 * ("selector { name: value; ... }" or the bare declarations) that the style builders have
 * properties for into a new builder; other declarations are ignored. Colours are "#rgb",
 * "#rrggbb" or named, widths and sizes numbers, files "url(path)" or a path (a file, else an
 * asset). Text that does not parse, or a value that does not read, gives 0.
 */
@Implements(value = CartoCSSParserModuleJNI.class, isInAndroidSdk = false)
public class ShadowCartoCSSParserModuleJNI {
  private static final Pattern DECLARATION = Pattern.compile("\\s*([a-z-]+)\\s*:\\s*(\\S.*?)\\s*");
  private static final Map<String, Integer> CAPS = Map.of("butt", LineEndType.LINE_END_TYPE_STRAIGHT.swigValue(),
      "square", LineEndType.LINE_END_TYPE_STRAIGHT.swigValue(), "round", LineEndType.LINE_END_TYPE_ROUND.swigValue());
  private static final Map<String, Integer> JOINS = Map.of("bevel", LineJointType.LINE_JOINT_TYPE_NONE.swigValue(),
      "miter", LineJointType.LINE_JOINT_TYPE_STRAIGHT.swigValue(), "round", LineJointType.LINE_JOINT_TYPE_ROUND.swigValue());
  private static final Object[] LINE = {"line-color", "color", 'c', "line-width", "width", 'f',
      "line-pattern-file", "bitmap", 'b', "line-cap", "lineEndType", 'e', "line-join", "lineJointType", 'j'};

  /** The declarations in css by name, or null if one does not parse. */
  public static Map<String, String> declarations(String css) {
    String body = css.trim();
    int open = body.indexOf('{');
    if (open >= 0) {
      if (!body.endsWith("}")) {
        return null;
      }
      body = body.substring(open + 1, body.length() - 1);
    }
    Map<String, String> declarations = new LinkedHashMap<>();
    for (String d : body.split(";")) {
      Matcher m = DECLARATION.matcher(d);
      if (m.matches()) {
        declarations.put(m.group(1), m.group(2));
      } else if (!d.isBlank()) {
        return null;
      }
    }
    return declarations;
  }

  /** A colour "#rgb", "#rrggbb" or named; IllegalArgumentException if v is none. */
  public static Native.Obj color(String v) {
    if (v.matches("#[0-9a-fA-F]{3}")) {
      v = v.replaceAll("([0-9a-fA-F])", "$1$1");
    }
    return ShadowColorModuleJNI.color(android.graphics.Color.parseColor(v));
  }

  private static Object value(String v, char kind) {
    switch (kind) {
      case 'c':
        return color(v);
      case 'f':
        return Float.parseFloat(v);
      case 'b':
        String path = v.replaceAll("^url\\((.*)\\)$", "$1").replaceAll("^[\"'](.*)[\"']$", "$1");
        Native.Obj bitmap = new File(path).isFile() ? loadFile(path, true) : loadAsset(path, true);
        if (bitmap == null) {
          throw new IllegalArgumentException("cannot load " + path);
        }
        return bitmap;
      default:
        Integer type = (kind == 'e' ? CAPS : JOINS).get(v);
        if (type == null) {
          throw new IllegalArgumentException("unknown " + v);
        }
        return type;
    }
  }

  /** Sets on the builder each declaration of props (name, field, kind triples) that css holds. */
  private static void set(long builder, Map<String, String> css, Object[] props) {
    for (int i = 0; i < props.length; i += 3) {
      String v = css.get(props[i]);
      if (v != null) {
        Native.set(builder, (String) props[i + 1], value(v, (char) props[i + 2]));
      }
    }
  }

  /** The builder with the declarations of css set, or 0 (the builder deleted) if css does not parse. */
  private static long parse(String css, long builder, Object... props) {
    Map<String, String> declarations = css == null ? null : declarations(css);
    try {
      if (declarations != null) {
        set(builder, declarations, props);
        if (Native.className(builder).equals("PolygonStyleBuilder") && declarations.keySet().stream().anyMatch(k -> k.startsWith("line-"))) {
          long line = ShadowLineStyleBuilderModuleJNI.new_LineStyleBuilder();
          set(line, declarations, LINE);
          long style = ShadowStyleBuilderModuleJNI.build(line, "LineStyle");
          Native.set(builder, "lineStyle", Native.obj(style));
          Native.delete(style);
          Native.delete(line);
        }
        return builder;
      }
    } catch (IllegalArgumentException e) {
      // a value that does not read: no builder
    }
    Native.delete(builder);
    return 0;
  }

  @Implementation protected static long CartoCSSParser_createPointStyleBuilder(String css) { return parse(css, ShadowPointStyleBuilderModuleJNI.new_PointStyleBuilder(), "point-fill", "color", 'c', "point-file", "bitmap", 'b', "point-size", "size", 'f'); }
  @Implementation protected static long CartoCSSParser_createLineStyleBuilder(String css) { return parse(css, ShadowLineStyleBuilderModuleJNI.new_LineStyleBuilder(), LINE); }
  @Implementation protected static long CartoCSSParser_createPolygonStyleBuilder(String css) { return parse(css, ShadowPolygonStyleBuilderModuleJNI.new_PolygonStyleBuilder(), "polygon-fill", "color", 'c'); }
  @Implementation protected static long CartoCSSParser_createMarkerStyleBuilder(String css) { return parse(css, ShadowMarkerStyleBuilderModuleJNI.new_MarkerStyleBuilder(), "marker-fill", "color", 'c', "marker-file", "bitmap", 'b', "marker-width", "size", 'f'); }
  @Implementation protected static long new_CartoCSSParser() { return Native.handle(Native.object("CartoCSSParser")); }
  @Implementation protected static void delete_CartoCSSParser(long p) { Native.delete(p); }
}
