/*
 * Turns tile bitmaps into OpenGL textures and keeps them within a memory limit, evicting the least
 * recently used. Any thread can queue a bitmap with add, but textures are only created and deleted
 * in createAndDeleteTextures, which must run on the GL thread once per frame. That call advances a
 * frame counter, uploads at most one queued bitmap, and deletes in one batch the textures the map
 * evicted. Lookups stamp the current frame on an entry, and eviction passes over any texture used
 * in this frame or the one before.
 */
package com.renvinor.cache;

import android.graphics.Bitmap;

import com.renvinor.utils.GLUtils;
import com.renvinor.utils.LinkedLongHashMap;

import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.ListIterator;

import javax.microedition.khronos.opengles.GL10;

public class TextureMemoryCache {
	
	private class TextureEntry {
		public final long tileId;
		public Bitmap bitmap;
		public int textureId;
		public final int memorySize;
		public int lastFrame;

		public TextureEntry(long tileId, Bitmap bitmap) {
			this.tileId = tileId;
			this.bitmap = bitmap;
			// Pixel bytes plus about a third for the mipmap chain; 1024 row bytes times 256 rows
			// gives 262144 × 1.33 = 348651.
			this.memorySize = (int) (bitmap.getRowBytes() * bitmap.getHeight() * 1.33f);
		}
		
	}

	private int maxSize;
	private int currentSize;
	/**
	 * Advanced by each createAndDeleteTextures call and reset to 0 by onStartMapping.
	 */
	private int frame = 0;

	private LinkedLongHashMap<TextureEntry> cache = new LinkedLongHashMap<TextureEntry>() {
		@Override
		protected boolean removeEldestEntry(long key, TextureEntry value) {
			// The frame test keeps textures drawn in the current or previous frame even when over
			// the limit, so the total can stay above maxSize until they age out.
			if (currentSize > maxSize && value.lastFrame != frame && value.lastFrame + 1 != frame) {
				currentSize -= value.memorySize;
				// Evicted names are only queued here, because this can run outside the GL thread's
				// upload step and GL deletion happens in createAndDeleteTextures.
				texturesToDelete.add(value.textureId);
				return true;
			}
			return false;
		}

		@Override
		public String toString() {
			// Lists tile ids in the map's linked order, starting at its head.
			String s = "";
			LinkedEntry entry = this.head;
			while (entry != null) {
				TextureEntry te = (TextureEntry) entry.value;
				s = s + te.tileId + "; ";
				entry = entry.next;
			}
			return s;
		}

	};

	private List<TextureEntry> pendingTiles = new LinkedList<TextureEntry>();
	private List<Integer> texturesToDelete = new LinkedList<Integer>();

	public TextureMemoryCache() {
	}

	public synchronized void setSize(int maxSize) {
		this.maxSize = maxSize;
		cache.removeEldestEntries();
	}

	public void add(long tileId, Bitmap bitmap) {
		// Built outside the lock since measuring the bitmap touches no shared state.
		TextureEntry newEntry = new TextureEntry(tileId, bitmap);

		synchronized (this) {
			// check if already added to pending tiles
			for (ListIterator<TextureEntry> it = pendingTiles.listIterator(); it.hasNext();) {
				TextureEntry entry = it.next();
				if (entry.tileId == tileId) {
					// A newer bitmap for a tile still waiting replaces the queued one, whose
					// pixels are freed here.
					entry.bitmap.recycle();
					it.set(newEntry);
					return;
				}
			}
			pendingTiles.add(newEntry);
		}
	}

	public synchronized int get(long tileId) {
		TextureEntry entry = cache.get(tileId);
		if (entry == null) {
			// 0 means no texture, as glGenTextures never hands out name 0.
			return 0;
		}
		entry.lastFrame = frame;
		return entry.textureId;
	}

	public synchronized int getWithoutMod(long tileId) {
		// Like get, but looks up through the map's getWithoutMod; the frame stamp is still set.
		TextureEntry entry = cache.getWithoutMod(tileId);
		if (entry == null) {
			return 0;
		}
		entry.lastFrame = frame;
		return entry.textureId;
	}

	public synchronized int createAndDeleteTextures(GL10 gl) {
		frame++;

		int created = 0;
		///// Create at most one pending texture per call ////
		if (pendingTiles.size() > 0) {
			for (Iterator<TextureEntry> it = pendingTiles.iterator(); it.hasNext();) {
				TextureEntry entry = it.next();
				it.remove();
				entry.lastFrame = frame;
				
				entry.textureId = GLUtils.buildMipmaps(gl, entry.bitmap);

				gl.glTexParameterf(GL10.GL_TEXTURE_2D, GL10.GL_TEXTURE_WRAP_S, GL10.GL_CLAMP_TO_EDGE);
				gl.glTexParameterf(GL10.GL_TEXTURE_2D, GL10.GL_TEXTURE_WRAP_T, GL10.GL_CLAMP_TO_EDGE);
				// After the upload the bitmap's pixels are no longer needed, and only the texture
				// name is kept.
				entry.bitmap.recycle();
				entry.bitmap = null;
				currentSize += entry.memorySize;
				// Putting the entry may trigger eviction, which fills texturesToDelete for the
				// block below.
				cache.put(entry.tileId, entry);

				created += 1;
				if (created >= 1) {
					break;
				}
			}
		}

		//// delete evicted textures ////
		{
			int[] textureIds = new int[texturesToDelete.size()];
			int ix = 0;
			for (Iterator<Integer> it = texturesToDelete.iterator(); it.hasNext();) {
				textureIds[ix] = it.next();
				ix++;
			}
			if (textureIds.length > 0) {
				gl.glDeleteTextures(textureIds.length, textureIds, 0);
				texturesToDelete.clear();
			}
		}

		return created;
	}

	public synchronized void onStartMapping() {
		cache.clear();
		pendingTiles.clear();
		texturesToDelete.clear();
		currentSize = 0;
		frame = 0;
	}


}
