package com.renvinor.utils;

/**
 * Static wrappers over native GL helpers; an instance carries only a pointer.
 */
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
    // Read from native code on every call, not cached here.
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
  
  /**
   * The is* queries and hasGLExtension return whatever the native state holds at the time of the
   * call.
   */
  public static boolean isTextureFilterAnisotropic() {
    return GLUtilsModuleJNI.GLUtils_isTextureFilterAnisotropic();
  }
  
  public static boolean isTextureNPOTRepeat() {
    return GLUtilsModuleJNI.GLUtils_isTextureNPOTRepeat();
  }
  
  public static boolean isTextureNPOTMipmaps() {
    return GLUtilsModuleJNI.GLUtils_isTextureNPOTMipmaps();
  }
  
}
