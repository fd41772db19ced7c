/*
 * Native entry points that create the reader, read with it and delete it, each keyed by its long
 * handle.
 */
package com.renvinor.geometry;

public class GeoJSONGeometryReaderModuleJNI {
  public final static native long new_GeoJSONGeometryReader();
  public final static native long GeoJSONGeometryReader_readGeometry(long jarg1, GeoJSONGeometryReader jarg1_, String jarg2);
  public final static native void delete_GeoJSONGeometryReader(long jarg1);
}
