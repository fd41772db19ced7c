/*
 * Forwards GL capability queries and error checks to native code, and adds one pure-Java helper.
 * That helper builds a mipmapped texture from an Android bitmap using the GL10 interface. It
 * generates and binds a texture, sets trilinear filtering, then uploads progressively halved
 * copies until it reaches 1x1. The helper frees each intermediate copy but never the caller's
 * bitmap.
 */
package com.renvinor.utils;

import android.graphics.Bitmap;

import javax.microedition.khronos.opengles.GL10;

public class GLUtils {
  private long swigCPtr;
  protected boolean swigCMemOwn;
  
  public GLUtils(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }
  
  public static long getCPtr(GLUtils obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }
  
  protected void finalize() {
    delete();
  }
  
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        GLUtilsModuleJNI.delete_GLUtils(swigCPtr);
      }
      swigCPtr = 0;
    }
  }
  
  public static long getMAX_VERTEXBUFFER_SIZE() {
    return GLUtilsModuleJNI.GLUtils_MAX_VERTEXBUFFER_SIZE_get();
  }
  
  public static void checkGLError(String op) {
    GLUtilsModuleJNI.GLUtils_checkGLError(op);
  }
  
  public static boolean hasGLExtension(String name) {
    return GLUtilsModuleJNI.GLUtils_hasGLExtension(name);
  }
  
  public static void loadExtensions() {
    GLUtilsModuleJNI.GLUtils_loadExtensions();
  }
  
  public static boolean isTextureFilterAnisotropic() {
    return GLUtilsModuleJNI.GLUtils_isTextureFilterAnisotropic();
  }
  
  public static boolean isTextureNPOTRepeat() {
    return GLUtilsModuleJNI.GLUtils_isTextureNPOTRepeat();
  }
  
  public static boolean isTextureNPOTMipmaps() {
    return GLUtilsModuleJNI.GLUtils_isTextureNPOTMipmaps();
  }
  
  /**
   * Generates a texture name, binds it, and uploads the bitmap and its mipmap chain (each level
   * half the size of the one before, down to 1x1). The texture is left bound.
   */
  public static int buildMipmaps(GL10 gl, Bitmap bitmap) {
    // glGenTextures writes into an array, so a one-slot array receives the new name.
    int[] textureIds = new int[1];
    gl.glGenTextures(1, textureIds, 0);
    gl.glBindTexture(GL10.GL_TEXTURE_2D, textureIds[0]);
    // With a mipmap minification filter, OpenGL ES treats the texture as incomplete unless every
    // level down to 1x1 is defined, which is why the loop runs to 1x1.
    gl.glTexParameterf(GL10.GL_TEXTURE_2D, GL10.GL_TEXTURE_MIN_FILTER, GL10.GL_LINEAR_MIPMAP_LINEAR);
    gl.glTexParameterf(GL10.GL_TEXTURE_2D, GL10.GL_TEXTURE_MAG_FILTER, GL10.GL_LINEAR);
    Bitmap level = bitmap;
    for (int i = 0; ; i++) {
      // The class name GLUtils shadows Android's, so the platform upload helper is fully
      // qualified.
      android.opengl.GLUtils.texImage2D(GL10.GL_TEXTURE_2D, i, level, 0);
      int width = level.getWidth();
      int height = level.getHeight();
      // The break comes after the upload so that the 1x1 level itself is stored.
      if (width == 1 && height == 1) {
        break;
      }
      // Math.max stops a dimension from reaching 0: a 5x3 bitmap gives 2x1, then 1x1, for three
      // levels in total.
      Bitmap next = Bitmap.createScaledBitmap(level, Math.max(1, width / 2), Math.max(1, height / 2), true);
      // Intermediate copies are recycled only after the next one has been scaled from them; the
      // caller's bitmap is left alone.
      if (level != bitmap) {
        level.recycle();
      }
      level = next;
    }
    // Frees the final 1x1 copy, except when the input was already 1x1 and so is the caller's own
    // bitmap.
    if (level != bitmap) {
      level.recycle();
    }
    return textureIds[0];
  }
  
}
