package com.renvinor.geometry;

import com.renvinor.jni.Native;
import com.renvinor.utils.Log;
import com.renvinor.wrappedcommons.ShadowUnsignedCharVectorModuleJNI;
import com.renvinor.wrappedcommons.UnsignedCharVector;
import org.locationtech.jts.io.WKBReader;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/** Stands in for the native engine's WKB reader: hands on to JTS's WKBReader. */
@Implements(value = WKBGeometryReaderModuleJNI.class, isInAndroidSdk = false)
public class ShadowWKBGeometryReaderModuleJNI {
  @Implementation protected static long new_WKBGeometryReader() { return Native.handle(Native.object("WKBGeometryReader")); }
  @Implementation protected static void delete_WKBGeometryReader(long p) { Native.delete(p); }

  @Implementation protected static long WKBGeometryReader_readGeometry(long p, WKBGeometryReader self, long data, UnsignedCharVector data_) {
    try {
      return Native.handle(ShadowGeometryModuleJNI.fromJts(new WKBReader().read(ShadowUnsignedCharVectorModuleJNI.bytes(Native.obj(data)))));
    } catch (Exception e) {
      Log.error("WKBGeometryReader: " + e.getMessage());
      return 0;
    }
  }
}
