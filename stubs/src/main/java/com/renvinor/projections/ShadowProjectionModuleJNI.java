package com.renvinor.projections;

import com.renvinor.jni.Native;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/** Stands in for the native engine's projection: a handle whose director is the Java projection. */
@Implements(value = ProjectionModuleJNI.class, isInAndroidSdk = false)
public class ShadowProjectionModuleJNI {
  /** The Java projection behind a handle, for the stand-ins that project. */
  public static Projection projection(Native.Obj o) {
    return (Projection) o.director;
  }

  @Implementation protected static long new_Projection() { return Native.handle(Native.object("Projection")); }
  @Implementation protected static void Projection_director_connect(Projection obj, long p, boolean own, boolean weak) { Native.connect(obj, p); }
  @Implementation protected static Object Projection_swigGetDirectorObject(long p, Projection self) { return Native.director(p); }
}
