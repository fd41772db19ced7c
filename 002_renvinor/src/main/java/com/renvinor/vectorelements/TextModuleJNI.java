/*
 * Declares the static native entry points behind a Text object: three constructors, a destructor,
 * text and style accessors, a bitmap call, and class-name and backing-object lookups. Each
 * constructor returns a raw handle built from a Billboard, a Geometry or a MapPos together with a
 * TextStyle and a String. Every instance function takes the handle first and the owning Java
 * object second.
 */
package com.renvinor.vectorelements;

import com.renvinor.core.MapPos;
import com.renvinor.geometry.Geometry;
import com.renvinor.styles.TextStyle;

public class TextModuleJNI {
  public final static native long new_Text__SWIG_0(long jarg1, Billboard jarg1_, long jarg2, TextStyle jarg2_, String jarg3);
  public final static native long new_Text__SWIG_1(long jarg1, Geometry jarg1_, long jarg2, TextStyle jarg2_, String jarg3);
  public final static native long new_Text__SWIG_2(long jarg1, MapPos jarg1_, long jarg2, TextStyle jarg2_, String jarg3);
  public final static native void delete_Text(long jarg1);
  public final static native long Text_drawBitmap(long jarg1, Text jarg1_, float jarg2);
  public final static native String Text_getText(long jarg1, Text jarg1_);
  public final static native void Text_setText(long jarg1, Text jarg1_, String jarg2);
  public final static native long Text_getStyle(long jarg1, Text jarg1_);
  public final static native void Text_setStyle(long jarg1, Text jarg1_, long jarg2, TextStyle jarg2_);
  public final static native String Text_swigGetClassName(long jarg1, Text jarg1_);
  public final static native Object Text_swigGetDirectorObject(long jarg1, Text jarg1_);
  public final static native long Text_SWIGSmartPtrUpcast(long jarg1);
}
