/*
 * Base wrapper for a native double matrix, holding the pointer and ownership flag that Matrix4D
 * shares through the protected field.
 */
package com.renvinor.wrappedcommons;

public class MatrixDBase {
  private long swigCPtr;
  /**
   * Protected so that Matrix4D can clear it before calling super.delete, which keeps the native
   * object from being freed twice.
   */
  protected boolean swigCMemOwn;
  
  public MatrixDBase(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(MatrixDBase obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        MatricesModuleJNI.delete_MatrixDBase(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  /**
   * Reads one element through the native binding; the row and column are passed through unchecked.
   */
  public double get(long row, long col) {
    return MatricesModuleJNI.MatrixDBase_get(swigCPtr, this, row, col);
  }

}
