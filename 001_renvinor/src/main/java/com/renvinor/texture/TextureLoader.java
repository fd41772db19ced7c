/*
 * Uploads one texture's stored mipmap levels to OpenGL and tracks the resulting texture name.
 * upload creates the name on first use, binds it, sends every level in order, then sets filtering
 * and wrapping from the stored parameters. ETC1 data is handed to the platform loader, and all
 * other formats are copied into a direct buffer for glTexImage2D. release deletes the texture and
 * drops the data, so the loader cannot upload again afterwards.
 */
package com.renvinor.texture;

import android.annotation.TargetApi;
import android.opengl.ETC1Util;

import com.google.protobuf.ByteString;
import com.renvinor.nml.NMLPackage.TextureData;
import com.renvinor.nml.NMLPackage.TextureParameters;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

import javax.microedition.khronos.opengles.GL10;

@TargetApi(8)
public class TextureLoader {

	private TextureData textureData = null;

	/**
	 * -1 marks that no GL texture name exists yet.
	 */
	private int textureId = -1;
	/**
	 * Bytes of level data as stored, so ETC1 levels count at their compressed size.
	 */
	private int memorySize = 0;
	
	private int toGlWrap(TextureParameters.WrapMode wrap){
		switch (wrap) {
		case CLAMP:
			return GL10.GL_CLAMP_TO_EDGE;
		default:
			// Every wrap mode other than CLAMP becomes GL_REPEAT.
			return GL10.GL_REPEAT;

		}
	}

	private void applyFilter(GL10 gl, TextureParameters params, boolean hasMipmaps) {
		switch (params.getFilter()) {
		case NEAREST:
			gl.glTexParameterx(GL10.GL_TEXTURE_2D, GL10.GL_TEXTURE_MIN_FILTER, (hasMipmaps ? GL10.GL_NEAREST_MIPMAP_NEAREST
					: GL10.GL_NEAREST));
			gl.glTexParameterx(GL10.GL_TEXTURE_2D, GL10.GL_TEXTURE_MAG_FILTER, GL10.GL_NEAREST);
			break;
		case BILINEAR:
			// Bilinear always uses GL_LINEAR, even when mipmaps exist.
			gl.glTexParameterx(GL10.GL_TEXTURE_2D, GL10.GL_TEXTURE_MIN_FILTER, GL10.GL_LINEAR);
			gl.glTexParameterx(GL10.GL_TEXTURE_2D, GL10.GL_TEXTURE_MAG_FILTER, GL10.GL_LINEAR);
			break;
		case TRILINEAR:
			gl.glTexParameterx(GL10.GL_TEXTURE_2D, GL10.GL_TEXTURE_MIN_FILTER, (hasMipmaps ? GL10.GL_LINEAR_MIPMAP_LINEAR
					: GL10.GL_LINEAR));
			gl.glTexParameterx(GL10.GL_TEXTURE_2D, GL10.GL_TEXTURE_MAG_FILTER, GL10.GL_LINEAR);
			break;
		}
		// Wrapping is set for every filter, including values the switch does not handle.
		gl.glTexParameterx(GL10.GL_TEXTURE_2D, GL10.GL_TEXTURE_WRAP_S, toGlWrap(params.getWrapS()));
		gl.glTexParameterx(GL10.GL_TEXTURE_2D, GL10.GL_TEXTURE_WRAP_T, toGlWrap(params.getWrapT()));
	}

	private void uploadLevel(GL10 gl, int level, TextureData textureData) {
		ByteBuffer data;
		int glInternalFormat = -1;
		
		ByteString bs = textureData.getMipmaps(level);
		switch (textureData.getFormat()) {
		case LUMINANCE8:
			glInternalFormat = GL10.GL_LUMINANCE;
			break;
		case RGB8:
			glInternalFormat = GL10.GL_RGB;
			break;
		case RGBA8:
			glInternalFormat = GL10.GL_RGBA;
			break;
		case ETC1_RGB8:
			glInternalFormat = GL10.GL_RGB;
			try {
				// ETC1Util uploads compressed data when the device supports ETC1, and otherwise
				// decodes it to RGB 565, the fallback format and type given here.
				ETC1Util.loadTexture(GL10.GL_TEXTURE_2D, level, 0, GL10.GL_RGB, GL10.GL_UNSIGNED_SHORT_5_6_5, ETC1Util.createTexture(bs.newInput()));
				// loaded data, do not upload to OpenGL
				bs = null; 
			} catch (IOException e) {
				// The IOException is rethrown unchecked, so a bad ETC1 level aborts the whole
				// upload.
				throw new RuntimeException("Failed to load ETC1 texture");
			}
			break;
		default:
			break;
		}
		if (bs != null) {
			// copy data as direct buffer
			data = ByteBuffer.allocateDirect(bs.size());
			data.order(ByteOrder.nativeOrder());
			// put copies the level bytes in and advances the position, so it is rewound for GL to
			// read from the start; a 256×64 texture at level 3 is sent as 32×8.
			data.put(bs.asReadOnlyByteBuffer());
			data.position(0);
			
			// Each level halves the size, down to 1; the same value serves as both internal format
			// and format.
			gl.glTexImage2D(GL10.GL_TEXTURE_2D, level, glInternalFormat, Math.max(1, textureData.getWidth() >> level), Math.max(1, textureData.getHeight() >> level), 0,
					glInternalFormat, GL10.GL_UNSIGNED_BYTE, data);
		}
	}

	private void uploadLevels(GL10 gl, TextureData textureData) {
		memorySize = 0;
		
		for (int i = 0; i < textureData.getMipmapsCount(); i++) {
			uploadLevel(gl, i, textureData);
			memorySize += textureData.getMipmaps(i).size(); // size of the level data as stored
		}
	}

	public TextureLoader(TextureData textureData){
		this.textureData = textureData;
	}

	public void upload(GL10 gl) {
		// A second upload reuses the existing name and sends all levels again.
		if (textureId == -1){
			int[] textureIds = new int[1];
			gl.glGenTextures(1, textureIds, 0);
			textureId = textureIds[0];
		}
		gl.glBindTexture(GL10.GL_TEXTURE_2D, textureId);

		uploadLevels(gl, textureData);

		// A single level counts as no mipmaps, so the min filters that sample mipmaps are not
		// chosen.
		applyFilter(gl, textureData.getParameters(), textureData.getMipmapsCount() > 1);
	}

	public void release(GL10 gl) {
		if (textureId != -1){
			int[] textureIds = {textureId};
			gl.glDeleteTextures(1, textureIds, 0);
		}
		textureData = null;
		textureId = -1;
		// Reports 0 until levels are uploaded again.
		memorySize = 0;
	}
	
	public boolean isUploaded() {
		return textureId != -1;
	}

	public void bind(GL10 gl) {
		// Does nothing before the first upload or after release.
		if (textureId != -1){
			gl.glBindTexture(GL10.GL_TEXTURE_2D, textureId);
		}
	}

	public void onContextReady(GL10 gl){
	}

	public int getMemorySize(){
		return memorySize;
	}
}
