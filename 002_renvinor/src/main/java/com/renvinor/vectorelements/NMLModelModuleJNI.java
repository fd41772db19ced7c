/*
 * Declares the native entry points behind NMLModel. Each takes the raw model pointer plus its Java
 * wrapper. Value getters return a new native address that NMLModel wraps with ownership, and scale
 * and angle cross as plain floats.
 */
package com.renvinor.vectorelements;

import com.renvinor.core.MapPos;
import com.renvinor.core.MapVec;
import com.renvinor.geometry.Geometry;
import com.renvinor.wrappedcommons.UnsignedCharVector;

/**
 * Native bindings for the NMLModel class.
 */
public class NMLModelModuleJNI {
  public final static native long new_NMLModel__SWIG_0(long jarg1, Geometry jarg1_, long jarg2, UnsignedCharVector jarg2_);
  public final static native long new_NMLModel__SWIG_1(long jarg1, MapPos jarg1_, long jarg2, UnsignedCharVector jarg2_);
  public final static native void delete_NMLModel(long jarg1);
  public final static native long NMLModel_getBounds(long jarg1, NMLModel jarg1_);
  public final static native void NMLModel_setGeometry(long jarg1, NMLModel jarg1_, long jarg2, Geometry jarg2_);
  public final static native void NMLModel_setPos(long jarg1, NMLModel jarg1_, long jarg2, MapPos jarg2_);
  public final static native long NMLModel_getRotationAxis(long jarg1, NMLModel jarg1_);
  public final static native float NMLModel_getRotationAngle(long jarg1, NMLModel jarg1_);
  /**
   * The axis travels as a pointer plus its wrapper and the angle as a float, both in a single
   * call.
   */
  public final static native void NMLModel_setRotation(long jarg1, NMLModel jarg1_, long jarg2, MapVec jarg2_, float jarg3);
  public final static native float NMLModel_getScale(long jarg1, NMLModel jarg1_);
  public final static native void NMLModel_setScale(long jarg1, NMLModel jarg1_, float jarg2);
  public final static native String NMLModel_swigGetClassName(long jarg1, NMLModel jarg1_);
  public final static native Object NMLModel_swigGetDirectorObject(long jarg1, NMLModel jarg1_);
  /**
   * Converts an NMLModel pointer to the VectorElement pointer the superclass keeps.
   */
  public final native static long NMLModel_SWIGSmartPtrUpcast(long cPtr);
}
