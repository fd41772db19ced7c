/*
 * Turns a Geometry into a GeoJSON string through a native writer object, whose Z setting is read
 * with getZ and changed with setZ. Create the writer with the no-argument constructor, set Z if
 * needed, then call writeGeometry. delete releases the native writer once.
 */
package com.renvinor.geometry;

public class GeoJSONGeometryWriter {
  private long swigCPtr;
  protected boolean swigCMemOwn;
  
  public GeoJSONGeometryWriter(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }
  
  public static long getCPtr(GeoJSONGeometryWriter obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }
  
  protected void finalize() {
    delete();
  }
  
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        GeoJSONGeometryWriterModuleJNI.delete_GeoJSONGeometryWriter(swigCPtr);
      }
      swigCPtr = 0;
    }
  }
  
  public GeoJSONGeometryWriter() {
    this(GeoJSONGeometryWriterModuleJNI.new_GeoJSONGeometryWriter(), true);
  }
  
  public boolean getZ() {
    return GeoJSONGeometryWriterModuleJNI.GeoJSONGeometryWriter_getZ(swigCPtr, this);
  }
  
  public void setZ(boolean enabled) {
    GeoJSONGeometryWriterModuleJNI.GeoJSONGeometryWriter_setZ(swigCPtr, this, enabled);
  }
  
  public String writeGeometry(Geometry geometry) {
    // A null geometry reaches the native call as handle 0, because Geometry.getCPtr returns 0 for
    // null.
    return GeoJSONGeometryWriterModuleJNI.GeoJSONGeometryWriter_writeGeometry(swigCPtr, this, Geometry.getCPtr(geometry), geometry);
  }
  
}
