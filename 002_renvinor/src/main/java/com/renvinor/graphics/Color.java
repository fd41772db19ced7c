/*
 * Holds a native colour by its address; components are read from the native side on each call.
 * Both constructors create an owned native colour, which delete or finalize frees once.
 */
package com.renvinor.graphics;

/**
 * A colour: red, green, blue and alpha components, each 0..255.
 */
public class Color {
  private long swigCPtr;
  protected boolean swigCMemOwn;

  public Color(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(Color obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        ColorModuleJNI.delete_Color(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public Color(short r, short g, short b, short a) {
    this(ColorModuleJNI.new_Color__SWIG_0(r, g, b, a), true);
  }

  /**
   * @param argb The colour as a 32-bit integer, alpha in the highest byte.
   */
  public Color(int argb) {
    // An int with alpha 0xFF in its top byte is negative in Java, so opaque colours arrive here as
    // negative values.
    this(ColorModuleJNI.new_Color__SWIG_1(argb), true);
  }

  /**
   * Components come back as short since Java's signed byte cannot hold 128 to 255.
   */
  public short getR() {
    return ColorModuleJNI.Color_getR(swigCPtr, this);
  }

  public short getG() {
    return ColorModuleJNI.Color_getG(swigCPtr, this);
  }

  public short getB() {
    return ColorModuleJNI.Color_getB(swigCPtr, this);
  }

  public short getA() {
    return ColorModuleJNI.Color_getA(swigCPtr, this);
  }

  public int getARGB() {
    return ColorModuleJNI.Color_getARGB(swigCPtr, this);
  }

}
