/*
 * Keeps the lengths of tiles held in a database-backed tile store and evicts the least recently
 * used tiles once their total passes a byte limit. The map of tile id to length keeps only sizes
 * and use order, while the tile bytes themselves go to and come from the database helper. A path
 * must be set before add, get or remove do anything, and a size of zero turns storing and reading
 * off. Each database error is logged and swallowed, so the size accounting still changes when the
 * database write fails.
 */
package com.renvinor.cache;

import com.renvinor.db.PersistentCacheDbHelper;
import com.renvinor.log.Log;
import com.renvinor.utils.LinkedLongHashMap;

public class PersistentCache {
	/**
	 * Eviction hook: whenever the map offers its eldest entry, it is dropped from both the map and
	 * the database while the running total is over the limit, and its length is taken off that
	 * total first.
	 */
	private LinkedLongHashMap<Integer> entrySizes = new LinkedLongHashMap<Integer>() {
		@Override
		protected boolean removeEldestEntry(long key, Integer value) {
			if (currentSize > maxSize) {
				currentSize -= value.intValue();
				try {
					dbHelper.remove(key);
				} catch (RuntimeException e) {
					Log.debug("PersistentCache: database exception: " + e.getMessage());
				}
				return true;
			}
			return false;
		}	
	};
	
	// database helper
	private PersistentCacheDbHelper dbHelper;

	private int maxSize;
	/**
	 * Sum of the lengths of every tile tracked in the map, in bytes.
	 */
	private int currentSize;
	
	public synchronized void setPath(String path) {
		closeDb();
		// The helper gets this cache as a back reference; any earlier database is closed first so
		// only one stays open.
		this.dbHelper = new PersistentCacheDbHelper(path, this);
	}

	public synchronized void setSize(int maxSize) {
		this.maxSize = maxSize;
		// Lowering the limit evicts straight away instead of waiting for the next add.
		this.entrySizes.removeEldestEntries();
	}

	public synchronized void add(long tileId, byte[] data) {
		if (this.dbHelper == null) {
			return;
		}
		
		if (this.maxSize == 0) {
			return;
		}
		// A tile that is stored again has its old length subtracted first, so it is not counted
		// twice: 100 bytes re-added as 150 moves the total by +50.
		Integer oldLength = this.entrySizes.remove(tileId);
		if (oldLength != null) {
			this.currentSize -= oldLength;
		}
		this.currentSize += data.length;
		this.entrySizes.put(tileId, data.length);

		try {
			this.dbHelper.add(tileId, data);
		} catch (RuntimeException e) {
			Log.debug("PersistentCache: database exception: " + e.getMessage());
		}
	}

	public synchronized byte[] get(long tileId) {
		if (this.dbHelper == null) {
			return null;
		}

		if (this.maxSize == 0) {
			return null;
		}
		// touch the entry so it counts as recently used
		this.entrySizes.get(tileId);
		try {
			return this.dbHelper.get(tileId);
		} catch (RuntimeException e) {
			Log.debug("PersistentCache: database exception: " + e.getMessage());
			return null;
		}
	}
	
	public synchronized void remove(long tileId) {
		if (this.dbHelper == null) {
			return;
		}

		// Tiles the map does not know about are left alone in the database too.
		Integer len = this.entrySizes.get(tileId);
		if (len == null) {
			return;
		}
		
		this.currentSize -= len;
		this.entrySizes.remove(tileId);
	
		try {
			this.dbHelper.remove(tileId);
		} catch (RuntimeException e) {
			Log.debug("PersistentCache: database exception: " + e.getMessage());
		}
	}

	public void closeDb() {
		if (this.dbHelper != null) {
			dbHelper.closeDb();
			this.dbHelper = null;
		}
	}
}
