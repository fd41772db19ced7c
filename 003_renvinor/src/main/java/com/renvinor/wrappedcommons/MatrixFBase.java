/*
 * Base wrapper for a native float matrix, holding the pointer and ownership flag that Matrix4F
 * shares through the protected field.
 */
package com.renvinor.wrappedcommons;

public class MatrixFBase {
  private long swigCPtr;
  /**
   * Protected so that Matrix4F can clear it before calling super.delete, which keeps the native
   * object from being freed twice.
   */
  protected boolean swigCMemOwn;
  
  public MatrixFBase(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(MatrixFBase obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        MatricesModuleJNI.delete_MatrixFBase(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  /**
   * Reads one element through the native binding; the row and column are passed through unchecked.
   */
  public float get(long row, long col) {
    return MatricesModuleJNI.MatrixFBase_get(swigCPtr, this, row, col);
  }

}
