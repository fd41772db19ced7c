package com.renvinor.styles;

import com.renvinor.jni.Native;
import java.util.ArrayList;
import java.util.List;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * Stands in for the native engine's StyleSelectorBuilder: it keeps the (rule, style) pairs in the
 * order added ("" for a rule that always applies), and a selector holds a copy of them.
 */
@Implements(value = StyleSelectorBuilderModuleJNI.class, isInAndroidSdk = false)
public class ShadowStyleSelectorBuilderModuleJNI {
  private static List<Object[]> rules(long p) {
    return Native.get(p, "rules");
  }

  @Implementation protected static long new_StyleSelectorBuilder() { return Native.handle(Native.object("StyleSelectorBuilder").set("rules", new ArrayList<Object[]>())); }
  @Implementation protected static void delete_StyleSelectorBuilder(long p) { Native.delete(p); }
  @Implementation protected static void StyleSelectorBuilder_addRule__SWIG_0(long p, StyleSelectorBuilder self, String rule, long style, Style style_) { rules(p).add(new Object[] {rule, Native.obj(style)}); }
  @Implementation protected static void StyleSelectorBuilder_addRule__SWIG_1(long p, StyleSelectorBuilder self, long style, Style style_) { rules(p).add(new Object[] {"", Native.obj(style)}); }
  @Implementation protected static long StyleSelectorBuilder_buildSelector(long p, StyleSelectorBuilder self) { return Native.handle(Native.object("StyleSelector").set("rules", new ArrayList<>(rules(p)))); }
}
