package com.renvinor.renderers.components;

import com.renvinor.core.MapBounds;
import com.renvinor.jni.Native;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/** Stands in for the native engine's CullState: a value object holding the view's "envelope" (a MapBounds). */
@Implements(value = CullStateModuleJNI.class, isInAndroidSdk = false)
public class ShadowCullStateModuleJNI {
  @Implementation protected static long new_CullState(long envelope, MapBounds envelope_) { return Native.handle(Native.value("CullState", "envelope", Native.obj(envelope).copy())); }
  @Implementation protected static void delete_CullState(long p) { Native.delete(p); }
}
