/*
 * Creates a styleless element at a given position and returns its stored geometry by reference.
 */
package com.renvinor.vectorelements;

import com.renvinor.core.MapPos;
import com.renvinor.jni.Native;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/** Stands in for the native engine's NMLModelLODTreeProxy: an element on a point (see ShadowVectorElementModuleJNI). */
@Implements(value = NMLModelLODTreeProxyModuleJNI.class, isInAndroidSdk = false)
public class ShadowNMLModelLODTreeProxyModuleJNI {
  @Implementation protected static long new_NMLModelLODTreeProxy(long pos, MapPos pos_) { return Native.handle(ShadowVectorElementModuleJNI.element("NMLModelLODTreeProxy", 0, pos, 0)); }
  @Implementation protected static long NMLModelLODTreeProxy_getGeometry(long p, NMLModelLODTreeProxy self) { return Native.ref(Native.get(p, "geometry")); }
  @Implementation protected static String NMLModelLODTreeProxy_swigGetClassName(long p, NMLModelLODTreeProxy self) { return Native.className(p); }
  @Implementation protected static Object NMLModelLODTreeProxy_swigGetDirectorObject(long p, NMLModelLODTreeProxy self) { return Native.director(p); }
  @Implementation protected static void delete_NMLModelLODTreeProxy(long p) { Native.delete(p); }
  @Implementation protected static long NMLModelLODTreeProxy_SWIGSmartPtrUpcast(long p) { return p; }
}
