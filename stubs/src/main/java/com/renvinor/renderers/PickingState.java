package com.renvinor.renderers;

import com.renvinor.geometry.VectorElement;
import com.renvinor.utils.Color;

import java.util.ArrayList;
import java.util.List;

import javax.microedition.khronos.opengles.GL10;

/**
 * Stands in for the renderer's colour-ID picking. Each bound handler gets the next colour as the
 * current GL colour for its constant-colour pass. Nothing is rasterised here, so the colours that
 * the renderer would read back under the click are handed to pick().
 */
public class PickingState {
	/**
	 * What a picking pass binds: resolves a vertex-id colour to an element, and redraws in
	 * vertex-id colours.
	 */
	public interface Handler {
		VectorElement resolve(byte[] color);

		void draw(GL10 gl);
	}

	private final List<Handler> handlers = new ArrayList<Handler>();

	public void bindHandler(GL10 gl, Handler handler) {
		handlers.add(handler);
		int id = handlers.size();
		gl.glColor4f(((id >> 16) & 0xFF) / 255.0f, ((id >> 8) & 0xFF) / 255.0f, (id & 0xFF) / 255.0f, 1.0f);
	}

	/**
	 * The element under a click: handlerColor, read after the constant-colour pass, names the
	 * handler; it redraws its vertex ids and elementColor, read then, is resolved by it. Null when
	 * no handler has that colour.
	 */
	public VectorElement pick(GL10 gl, byte[] handlerColor, byte[] elementColor) {
		int id = Color.decodeIntFromColor(handlerColor);
		if (id < 1 || id > handlers.size()) {
			return null;
		}
		Handler handler = handlers.get(id - 1);
		handler.draw(gl);
		return handler.resolve(elementColor);
	}
}
