package com.renvinor.renderers.components;

import com.renvinor.core.MapBounds;

/**
 * The state of a view for culling: the envelope of the map area that the view shows.
 */
public class CullState {
  private long swigCPtr;
  protected boolean swigCMemOwn;

  public CullState(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(CullState obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    // Clearing the pointer under the lock turns a second delete, or the finalizer after an
    // explicit delete, into a no-op.
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        CullStateModuleJNI.delete_CullState(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  /**
   * Constructs a cull state for a view.
   * @param envelope The map area that the view shows, in the base projection.
   */
  public CullState(MapBounds envelope) {
    // The envelope is passed both as a pointer and as an object, which keeps it reachable during
    // the native call. The new wrapper owns the native state.
    this(CullStateModuleJNI.new_CullState(MapBounds.getCPtr(envelope), envelope), true);
  }

}
