package com.renvinor.geometry;

/**
 * Native methods for WKBGeometryWriter. The getters and setters act on the writer's byte-order and
 * Z flags, and the write method returns a pointer to a new byte vector.
 */
public class WKBGeometryWriterModuleJNI {  public final static native long new_WKBGeometryWriter();
  public final static native boolean WKBGeometryWriter_getBigEndian(long jarg1, WKBGeometryWriter jarg1_);
  public final static native void WKBGeometryWriter_setBigEndian(long jarg1, WKBGeometryWriter jarg1_, boolean jarg2);
  public final static native boolean WKBGeometryWriter_getZ(long jarg1, WKBGeometryWriter jarg1_);
  public final static native void WKBGeometryWriter_setZ(long jarg1, WKBGeometryWriter jarg1_, boolean jarg2);
  public final static native long WKBGeometryWriter_writeGeometry(long jarg1, WKBGeometryWriter jarg1_, long jarg2, Geometry jarg2_);
  public final static native void delete_WKBGeometryWriter(long jarg1);
}
