package com.renvinor.renderers;

import java.lang.reflect.Array;
import java.lang.reflect.Proxy;
import java.nio.IntBuffer;
import java.util.concurrent.atomic.AtomicInteger;

import javax.microedition.khronos.opengles.GL10;

/**
 * Stands in for the device's OpenGL ES 1.x: a GL10 that hands out texture names
 * (glGenTextures), answers glGetString from fixed capabilities and ignores everything else.
 */
public final class GLStandIn {
	/** The extensions the stand-in claims. */
	public static final String EXTENSIONS = "GL_OES_texture_npot GL_EXT_texture_filter_anisotropic";
	/** The largest vertex buffer, in vertices. */
	public static final long MAX_VERTEXBUFFER_SIZE = 65535;

	private static final AtomicInteger NEXT_TEXTURE = new AtomicInteger(1);

	private GLStandIn() {
	}

	public static GL10 create() {
		return (GL10) Proxy.newProxyInstance(GL10.class.getClassLoader(), new Class<?>[] { GL10.class }, (proxy, method, args) -> {
			switch (method.getName()) {
			case "glGenTextures":
				for (int i = 0; i < (Integer) args[0]; i++) {
					if (args[1] instanceof IntBuffer) {
						((IntBuffer) args[1]).put(((IntBuffer) args[1]).position() + i, NEXT_TEXTURE.getAndIncrement());
					} else {
						((int[]) args[1])[(Integer) args[2] + i] = NEXT_TEXTURE.getAndIncrement();
					}
				}
				return null;
			case "glGetString":
				return (Integer) args[0] == GL10.GL_EXTENSIONS ? EXTENSIONS : "renvinor GL stand-in";
			case "equals":
				return proxy == args[0];
			case "hashCode":
				return System.identityHashCode(proxy);
			case "toString":
				return "GLStandIn";
			// Other calls do nothing; glGetIntegerv leaves its array unfilled here, unlike OpenGL
			// ES, which fills it.
			default:
				Class<?> type = method.getReturnType();
				return type.isPrimitive() && type != void.class ? Array.get(Array.newInstance(type, 1), 0) : null;
			}
		});
	}
}
