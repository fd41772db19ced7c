/*
 * Static native bindings for the float and double matrix wrappers, covering element access,
 * deletion and upcasts from the 4x4 types to their bases.
 */
package com.renvinor.wrappedcommons;

public class MatricesModuleJNI {
  public final static native float MatrixFBase_get(long jarg1, MatrixFBase jarg1_, long jarg2, long jarg3);
  public final static native void delete_MatrixFBase(long jarg1);
  public final static native void delete_Matrix4F(long jarg1);
  public final static native double MatrixDBase_get(long jarg1, MatrixDBase jarg1_, long jarg2, long jarg3);
  public final static native void delete_MatrixDBase(long jarg1);
  public final static native void delete_Matrix4D(long jarg1);
  /**
   * Turns a derived matrix pointer into the base pointer that the matching subclass constructor
   * hands to its superclass.
   */
  public final static native long Matrix4F_SWIGUpcast(long jarg1);
  public final static native long Matrix4D_SWIGUpcast(long jarg1);
}
