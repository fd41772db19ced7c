/*
 * Parses a GeoJSON string into a Geometry through a native reader object. The no-argument
 * constructor creates and owns the reader, and readGeometry hands over the string and wraps the
 * returned handle in the matching Geometry subclass. delete releases the reader once.
 */
package com.renvinor.geometry;

public class GeoJSONGeometryReader {
  private long swigCPtr;
  protected boolean swigCMemOwn;
  
  public GeoJSONGeometryReader(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }
  
  public static long getCPtr(GeoJSONGeometryReader obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }
  
  protected void finalize() {
    delete();
  }
  
  /**
   * Zeroing swigCPtr makes any later delete, including the one from finalize, do nothing.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        GeoJSONGeometryReaderModuleJNI.delete_GeoJSONGeometryReader(swigCPtr);
      }
      swigCPtr = 0;
    }
  }
  
  public GeoJSONGeometryReader() {
    this(GeoJSONGeometryReaderModuleJNI.new_GeoJSONGeometryReader(), true);
  }
  
  public Geometry readGeometry(String geoJsonString) {
    long cPtr = GeoJSONGeometryReaderModuleJNI.GeoJSONGeometryReader_readGeometry(swigCPtr, this, geoJsonString);
    return (cPtr == 0) ? null : Geometry.swigCreatePolymorphicInstance(cPtr, true);
  }
  
}
