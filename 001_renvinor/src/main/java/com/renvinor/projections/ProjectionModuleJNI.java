/*
 * Native entry points for Projection: create the native object, bind it to a Java director, and
 * recover that Java object from a pointer.
 */
package com.renvinor.projections;

public class ProjectionModuleJNI {
  public final static native long new_Projection();
  public final static native void Projection_director_connect(Projection obj, long cptr, boolean mem_own, boolean weak_global);
  public final static native Object Projection_swigGetDirectorObject(long jarg1, Projection jarg1_);
}
