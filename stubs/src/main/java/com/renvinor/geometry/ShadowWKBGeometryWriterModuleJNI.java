package com.renvinor.geometry;

import com.renvinor.jni.Native;
import com.renvinor.wrappedcommons.ShadowUnsignedCharVectorModuleJNI;
import org.locationtech.jts.io.ByteOrderValues;
import org.locationtech.jts.io.WKBWriter;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/** Stands in for the native engine's WKB writer: hands on to JTS's WKBWriter (byte order, Z). */
@Implements(value = WKBGeometryWriterModuleJNI.class, isInAndroidSdk = false)
public class ShadowWKBGeometryWriterModuleJNI {
  @Implementation protected static long new_WKBGeometryWriter() { return Native.handle(Native.object("WKBGeometryWriter").set("bigEndian", false).set("z", false)); }
  @Implementation protected static boolean WKBGeometryWriter_getBigEndian(long p, WKBGeometryWriter self) { return Native.get(p, "bigEndian"); }
  @Implementation protected static void WKBGeometryWriter_setBigEndian(long p, WKBGeometryWriter self, boolean bigEndian) { Native.set(p, "bigEndian", bigEndian); }
  @Implementation protected static boolean WKBGeometryWriter_getZ(long p, WKBGeometryWriter self) { return Native.get(p, "z"); }
  @Implementation protected static void WKBGeometryWriter_setZ(long p, WKBGeometryWriter self, boolean z) { Native.set(p, "z", z); }
  @Implementation protected static void delete_WKBGeometryWriter(long p) { Native.delete(p); }

  @Implementation protected static long WKBGeometryWriter_writeGeometry(long p, WKBGeometryWriter self, long geometry, Geometry geometry_) {
    WKBWriter writer = new WKBWriter(Native.<Boolean>get(p, "z") ? 3 : 2, Native.<Boolean>get(p, "bigEndian") ? ByteOrderValues.BIG_ENDIAN : ByteOrderValues.LITTLE_ENDIAN);
    return Native.handle(ShadowUnsignedCharVectorModuleJNI.vector(writer.write(ShadowGeometryModuleJNI.toJts(Native.obj(geometry)))));
  }
}
