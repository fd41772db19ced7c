/*
 * Static native entry points for OpenGL helpers: a vertex buffer size limit, error checks tagged
 * by a string, extension loading and lookup, and three texture capability flags.
 */
package com.renvinor.utils;

public class GLUtilsModuleJNI {
  public final static native long GLUtils_MAX_VERTEXBUFFER_SIZE_get();
  public final static native void GLUtils_checkGLError(String jarg1);
  public final static native boolean GLUtils_hasGLExtension(String jarg1);
  public final static native void GLUtils_loadExtensions();
  public final static native boolean GLUtils_isTextureFilterAnisotropic();
  public final static native boolean GLUtils_isTextureNPOTRepeat();
  public final static native boolean GLUtils_isTextureNPOTMipmaps();
  public final static native void delete_GLUtils(long jarg1);
}
