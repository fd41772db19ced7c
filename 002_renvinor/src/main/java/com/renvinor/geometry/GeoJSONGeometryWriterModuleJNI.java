/*
 * Native entry points for the writer; each call gets the writer handle with its Java object, and
 * writeGeometry also gets the geometry handle and object.
 */
package com.renvinor.geometry;

public class GeoJSONGeometryWriterModuleJNI {
  public final static native long new_GeoJSONGeometryWriter();
  public final static native boolean GeoJSONGeometryWriter_getZ(long jarg1, GeoJSONGeometryWriter jarg1_);
  public final static native void GeoJSONGeometryWriter_setZ(long jarg1, GeoJSONGeometryWriter jarg1_, boolean jarg2);
  public final static native String GeoJSONGeometryWriter_writeGeometry(long jarg1, GeoJSONGeometryWriter jarg1_, long jarg2, Geometry jarg2_);
  public final static native void delete_GeoJSONGeometryWriter(long jarg1);
}
