/*
 * Wraps a native reader that turns WKB bytes, held in an UnsignedCharVector, into a Geometry. It
 * does not extend another wrapper, so it manages its own ownership flag and frees only its own
 * pointer in delete.
 */
package com.renvinor.geometry;

import com.renvinor.wrappedcommons.UnsignedCharVector;

public class WKBGeometryReader {
  private long swigCPtr;
  protected boolean swigCMemOwn;
  
  public WKBGeometryReader(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn=cMemoryOwn;
    swigCPtr=cPtr;
  }
  
  public static long getCPtr(WKBGeometryReader obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }
  
  protected void finalize() {
    delete();
  }
  
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn=false;
        // Called only when this wrapper owns the reader, and the flag is cleared first to prevent
        // a double free.
        WKBGeometryReaderModuleJNI.delete_WKBGeometryReader(swigCPtr);
      }
      swigCPtr=0;
    }
  }
  
  public WKBGeometryReader() {
    this(WKBGeometryReaderModuleJNI.new_WKBGeometryReader(), true);
  }
  
  public Geometry readGeometry(UnsignedCharVector data) {
    long cPtr=WKBGeometryReaderModuleJNI.WKBGeometryReader_readGeometry(swigCPtr, this, UnsignedCharVector.getCPtr(data), data);
    // A zero pointer, which native code returns when no geometry is produced, becomes null;
    // otherwise the factory picks the concrete Geometry subclass.
    return (cPtr == 0) ? null : Geometry.swigCreatePolymorphicInstance(cPtr, true);
  }

}
