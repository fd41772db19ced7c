/*
 * Declares Label's native functions, including the director hooks that let native code call back
 * into the Java object.
 */
package com.renvinor.vectorelements;

import com.renvinor.core.MapPos;
import com.renvinor.geometry.Geometry;
import com.renvinor.graphics.Bitmap;
import com.renvinor.styles.LabelStyle;

public class LabelModuleJNI {
  public final static native long new_Label__SWIG_0(long jarg1, Billboard jarg1_, long jarg2, LabelStyle jarg2_);
  public final static native long new_Label__SWIG_1(long jarg1, Geometry jarg1_, long jarg2, LabelStyle jarg2_);
  public final static native long new_Label__SWIG_2(long jarg1, MapPos jarg1_, long jarg2, LabelStyle jarg2_);
  public final static native void delete_Label(long jarg1);
  public final static native long Label_drawBitmap(long jarg1, Label jarg1_, float jarg2);
  public final static native long Label_getStyle(long jarg1, Label jarg1_);
  public final static native void Label_setStyle(long jarg1, Label jarg1_, long jarg2, LabelStyle jarg2_);
  public final static native String Label_swigGetClassName(long jarg1, Label jarg1_);
  public final static native Object Label_swigGetDirectorObject(long jarg1, Label jarg1_);
  /**
   * Each Label constructor calls this right after wrapping the handle, passing its current
   * ownership flag and true as the last argument.
   */
  public final static native void Label_director_connect(Label obj, long cptr, boolean mem_own, boolean weak_global);
  /**
   * Used by swigReleaseOwnership with false and swigTakeOwnership with true, after the Java flag
   * has already been changed.
   */
  public final static native void Label_change_ownership(Label obj, long cptr, boolean take_or_release);
  public final static native long Label_SWIGSmartPtrUpcast(long cPtr);

  /**
   * Native code calls this when it needs a label bitmap, so the call reaches drawBitmap on the
   * Java object, including any override in a subclass; a null Bitmap comes back as zero.
   */
  public static long SwigDirector_Label_drawBitmap(Label self, float jarg1) {
    return Bitmap.getCPtr(self.drawBitmap(jarg1));
  }

  static {
    // Runs once when the class is initialised, before any of its static methods can be called from
    // Java.
    swig_module_init();
  }

  private static native void swig_module_init();
}
