package com.renvinor.cache;

import com.renvinor.utils.LinkedLongHashMap;

/**
 * Compressed tile images in memory. The least recently used are dropped while the total size
 * exceeds maxSize.
 */
public class CompressedMemoryCache {
	private LinkedLongHashMap<byte[]> cache = new LinkedLongHashMap<byte[]>() {
		@Override
		protected boolean removeEldestEntry(long key, byte[] value) {
			// Asked about the least recently used entry, again and again, until the total fits. An
			// image larger than maxSize on its own is dropped right after add.
			if (currentSize > maxSize) {
				currentSize -= value.length;
				return true;
			}
			return false;
		}
	};

	private int maxSize;
	private int currentSize;

	public synchronized void setSize(int maxSize) {
		this.maxSize = maxSize;
		cache.removeEldestEntries();
	}

	public synchronized void add(long tileId, byte[] data) {
		// A replaced tile must have its old size subtracted first, or it counts twice.
		byte[] old = cache.remove(tileId);
		if (old != null) {
			currentSize -= old.length;
		}
		currentSize += data.length;
		cache.put(tileId, data);
	}

	public synchronized void clear() {
		cache.clear();
		currentSize = 0;
	}

	/**
	 * @return the compressed image, or null on a miss
	 */
	public synchronized byte[] get(long tileId) {
		return cache.get(tileId);
	}
}
