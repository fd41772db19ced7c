/*
 * Declares the native functions that GeometryCollection uses to create and delete a collection, to
 * get and set its MultiGeometry and style, and to look up its class.
 */
package com.renvinor.vectorelements;

import com.renvinor.geometry.MultiGeometry;
import com.renvinor.styles.GeometryCollectionStyle;

public class GeometryCollectionModuleJNI {
  /**
   * Takes the geometry and the style as pointer and wrapper pairs; GeometryCollection wraps the
   * result with ownership.
   */
  public final static native long new_GeometryCollection(long jarg1, MultiGeometry jarg1_, long jarg2, GeometryCollectionStyle jarg2_);
  public final static native void delete_GeometryCollection(long jarg1);
  public final static native long GeometryCollection_getGeometry(long jarg1, GeometryCollection jarg1_);
  public final static native void GeometryCollection_setGeometry(long jarg1, GeometryCollection jarg1_, long jarg2, MultiGeometry jarg2_);
  public final static native long GeometryCollection_getStyle(long jarg1, GeometryCollection jarg1_);
  public final static native void GeometryCollection_setStyle(long jarg1, GeometryCollection jarg1_, long jarg2, GeometryCollectionStyle jarg2_);
  public final static native String GeometryCollection_swigGetClassName(long jarg1, GeometryCollection jarg1_);
  public final static native Object GeometryCollection_swigGetDirectorObject(long jarg1, GeometryCollection jarg1_);
  /**
   * Converts the collection handle into the one the VectorElement base class stores.
   */
  public final static native long GeometryCollection_SWIGSmartPtrUpcast(long cPtr);
}
