/*
 * Declares the native functions behind Billboard: deletion, base billboard, bounds, geometry,
 * position, rotation and class lookup. No constructor is declared here, so Billboard wrappers come
 * from subclasses or from swigCreatePolymorphicInstance.
 */
package com.renvinor.vectorelements;

import com.renvinor.core.MapPos;
import com.renvinor.geometry.Geometry;

public class BillboardModuleJNI {
  public final static native void delete_Billboard(long jarg1);
  /**
   * A zero result maps to null; any other handle is wrapped polymorphically with ownership.
   */
  public final static native long Billboard_getBaseBillboard(long jarg1, Billboard jarg1_);
  public final static native void Billboard_setBaseBillboard(long jarg1, Billboard jarg1_, long jarg2, Billboard jarg2_);
  /**
   * Billboard.getBounds wraps this handle in a new MapBounds without checking it for zero.
   */
  public final static native long Billboard_getBounds(long jarg1, Billboard jarg1_);
  public final static native long Billboard_getRootGeometry(long jarg1, Billboard jarg1_);
  public final static native long Billboard_getGeometry(long jarg1, Billboard jarg1_);
  public final static native void Billboard_setGeometry(long jarg1, Billboard jarg1_, long jarg2, Geometry jarg2_);
  public final static native void Billboard_setPos(long jarg1, Billboard jarg1_, long jarg2, MapPos jarg2_);
  public final static native float Billboard_getRotation(long jarg1, Billboard jarg1_);
  public final static native void Billboard_setRotation(long jarg1, Billboard jarg1_, float jarg2);
  public final static native String Billboard_swigGetClassName(long jarg1, Billboard jarg1_);
  public final static native Object Billboard_swigGetDirectorObject(long jarg1, Billboard jarg1_);
  /**
   * The Billboard constructor uses this to get the handle that VectorElement stores.
   */
  public final static native long Billboard_SWIGSmartPtrUpcast(long cPtr);
}
