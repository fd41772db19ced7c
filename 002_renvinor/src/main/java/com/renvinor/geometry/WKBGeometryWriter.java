/*
 * Wraps a native WKB writer whose byte-order and Z settings are stored on the native object and
 * used by writeGeometry. It manages its own ownership flag and pointer without a superclass. Each
 * write returns a new owned UnsignedCharVector.
 */
package com.renvinor.geometry;

import com.renvinor.wrappedcommons.UnsignedCharVector;

public class WKBGeometryWriter {
  private long swigCPtr;
  protected boolean swigCMemOwn;
  
  public WKBGeometryWriter(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn=cMemoryOwn;
    swigCPtr=cPtr;
  }
  
  public static long getCPtr(WKBGeometryWriter obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }
  
  protected void finalize() {
    delete();
  }
  
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn=false;
        // Frees the writer only when this wrapper owns it, clearing the flag first so later calls
        // skip the free.
        WKBGeometryWriterModuleJNI.delete_WKBGeometryWriter(swigCPtr);
      }
      swigCPtr=0;
    }
  }
  
  public WKBGeometryWriter() {
    this(WKBGeometryWriterModuleJNI.new_WKBGeometryWriter(), true);
  }
  
  public boolean getBigEndian() {
    // Reads the flag from the native writer, so it reflects any earlier setBigEndian call.
    return WKBGeometryWriterModuleJNI.WKBGeometryWriter_getBigEndian(swigCPtr, this);
  }
  
  public void setBigEndian(boolean bigEndian) {
    // Sets the byte order on the native writer, so it affects only writes made after this call.
    WKBGeometryWriterModuleJNI.WKBGeometryWriter_setBigEndian(swigCPtr, this, bigEndian);
  }
  
  public boolean getZ() {
    return WKBGeometryWriterModuleJNI.WKBGeometryWriter_getZ(swigCPtr, this);
  }
  
  public void setZ(boolean z) {
    // Changes whether later writes include Z coordinates.
    WKBGeometryWriterModuleJNI.WKBGeometryWriter_setZ(swigCPtr, this, z);
  }
  
  public UnsignedCharVector writeGeometry(Geometry geometry) {
    // The geometry's base pointer is passed with the proxy; the returned byte vector is owned by
    // the new wrapper.
    return new UnsignedCharVector(WKBGeometryWriterModuleJNI.WKBGeometryWriter_writeGeometry(swigCPtr, this, Geometry.getCPtr(geometry), geometry), true);
  }

}
