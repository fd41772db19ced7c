/*
 * Holds only the native delete that Bitmap.delete calls.
 */
package com.renvinor.graphics;

public class BitmapModuleJNI {
  public final static native void delete_Bitmap(long jarg1);
}
