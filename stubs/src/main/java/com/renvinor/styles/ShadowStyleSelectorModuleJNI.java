package com.renvinor.styles;

import com.renvinor.jni.Native;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/** Stands in for the native engine's StyleSelector (see ShadowStyleSelectorBuilderModuleJNI). */
@Implements(value = StyleSelectorModuleJNI.class, isInAndroidSdk = false)
public class ShadowStyleSelectorModuleJNI {
  @Implementation protected static void delete_StyleSelector(long p) { Native.delete(p); }
}
