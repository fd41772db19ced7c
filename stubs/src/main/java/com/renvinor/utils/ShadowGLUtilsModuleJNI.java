package com.renvinor.utils;

import com.renvinor.renderers.GLStandIn;
import java.util.Arrays;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/** Stands in for the native engine's GL helpers: answers from the GL stand-in's fixed capabilities. */
@Implements(value = GLUtilsModuleJNI.class, isInAndroidSdk = false)
public class ShadowGLUtilsModuleJNI {
  @Implementation protected static long GLUtils_MAX_VERTEXBUFFER_SIZE_get() { return GLStandIn.MAX_VERTEXBUFFER_SIZE; }
  @Implementation protected static void GLUtils_checkGLError(String op) { }
  @Implementation protected static boolean GLUtils_hasGLExtension(String name) { return Arrays.asList(GLStandIn.EXTENSIONS.split(" ")).contains(name); }
  @Implementation protected static void GLUtils_loadExtensions() { }
  @Implementation protected static boolean GLUtils_isTextureFilterAnisotropic() { return GLUtils_hasGLExtension("GL_EXT_texture_filter_anisotropic"); }
  @Implementation protected static boolean GLUtils_isTextureNPOTRepeat() { return GLUtils_hasGLExtension("GL_OES_texture_npot"); }
  @Implementation protected static boolean GLUtils_isTextureNPOTMipmaps() { return GLUtils_hasGLExtension("GL_OES_texture_npot"); }
  @Implementation protected static void delete_GLUtils(long p) { }
}
