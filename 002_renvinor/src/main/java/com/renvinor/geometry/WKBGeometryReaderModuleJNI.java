package com.renvinor.geometry;

import com.renvinor.wrappedcommons.UnsignedCharVector;

/**
 * Native methods for WKBGeometryReader: construction, reading a byte vector into a geometry
 * pointer, and freeing the reader.
 */
public class WKBGeometryReaderModuleJNI {  public final static native long new_WKBGeometryReader();
  public final static native long WKBGeometryReader_readGeometry(long jarg1, WKBGeometryReader jarg1_, long jarg2, UnsignedCharVector jarg2_);
  public final static native void delete_WKBGeometryReader(long jarg1);
}
