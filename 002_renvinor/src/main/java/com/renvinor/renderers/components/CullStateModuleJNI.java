/*
 * Native entry points that create the native object behind a CullState wrapper and free it again.
 */
package com.renvinor.renderers.components;

import com.renvinor.core.MapBounds;

public class CullStateModuleJNI {
  public final static native long new_CullState(long jarg1, MapBounds jarg1_);
  public final static native void delete_CullState(long jarg1);
}
