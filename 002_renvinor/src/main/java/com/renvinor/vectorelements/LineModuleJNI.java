/*
 * Declares the static native entry points that Line calls. Each instance method takes the raw
 * native pointer followed by the matching Java wrapper. Constructors return the address of a new
 * native line, and pointer 0 stands for a null argument.
 */
package com.renvinor.vectorelements;

import com.renvinor.geometry.LineGeometry;
import com.renvinor.styles.LineStyle;
import com.renvinor.wrappedcommons.MapPosVector;

/**
 * Native bindings for the Line class.
 */
public class LineModuleJNI {
  public final static native long new_Line__SWIG_0(long jarg1, LineGeometry jarg1_, long jarg2, LineStyle jarg2_);
  public final static native long new_Line__SWIG_1(long jarg1, MapPosVector jarg1_, long jarg2, LineStyle jarg2_);
  public final static native void delete_Line(long jarg1);
  public final static native long Line_getGeometry(long jarg1, Line jarg1_);
  public final static native void Line_setGeometry(long jarg1, Line jarg1_, long jarg2, LineGeometry jarg2_);
  public final static native long Line_getPoses(long jarg1, Line jarg1_);
  public final static native void Line_setPoses(long jarg1, Line jarg1_, long jarg2, MapPosVector jarg2_);
  public final static native long Line_getStyle(long jarg1, Line jarg1_);
  public final static native void Line_setStyle(long jarg1, Line jarg1_, long jarg2, LineStyle jarg2_);
  /**
   * Accepts a null wrapper, which is what swigCreatePolymorphicInstance passes when no Java object
   * exists yet.
   */
  public final static native String Line_swigGetClassName(long jarg1, Line jarg1_);
  public final static native Object Line_swigGetDirectorObject(long jarg1, Line jarg1_);
  /**
   * Converts a Line pointer to the pointer its VectorElement superclass stores.
   */
  public final native static long Line_SWIGSmartPtrUpcast(long cPtr);
}
