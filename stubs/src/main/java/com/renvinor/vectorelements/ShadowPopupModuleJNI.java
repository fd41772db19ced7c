package com.renvinor.vectorelements;

import com.renvinor.jni.Native;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/** Stands in for the native engine's Popup (see ShadowVectorElementModuleJNI). */
@Implements(value = PopupModuleJNI.class, isInAndroidSdk = false)
public class ShadowPopupModuleJNI {
  @Implementation protected static void delete_Popup(long p) { Native.delete(p); }
  @Implementation protected static String Popup_swigGetClassName(long p, Popup self) { return Native.className(p); }
  @Implementation protected static Object Popup_swigGetDirectorObject(long p, Popup self) { return Native.director(p); }
  /**
   * Returns the same handle, whereas SWIG's smart-pointer upcast allocates a new shared pointer.
   */
  @Implementation protected static long Popup_SWIGSmartPtrUpcast(long p) { return p; }
}
