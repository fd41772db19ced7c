/*
 * Single-precision 4x4 matrix wrapper. It keeps its own pointer and hands the upcast pointer to
 * MatrixFBase, which supplies element reads through get.
 */
package com.renvinor.wrappedcommons;

public class Matrix4F extends MatrixFBase {
  private long swigCPtr;
  
  public Matrix4F(long cPtr, boolean cMemoryOwn) {
    super(MatricesModuleJNI.Matrix4F_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  public static long getCPtr(Matrix4F obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        MatricesModuleJNI.delete_Matrix4F(swigCPtr);
      }
      swigCPtr = 0;
    }
    // When the wrapper owned the matrix, the flag is already cleared here, so the base call only
    // zeroes the base pointer and makes no second native delete.
    super.delete();
  }

}
