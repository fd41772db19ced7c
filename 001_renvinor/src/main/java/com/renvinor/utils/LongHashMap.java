/*
 * Wraps a HashMap with long-key methods, boxing each key to a Long. keys() copies the keys into a
 * new LongArrayList, so later map changes do not show in it. values() and entrySetIterator() work
 * on the live map.
 */
package com.renvinor.utils;

import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

/**
 * Map from long keys to values.
 */
public class LongHashMap<V> {

	/**
	 * An immutable key/value pair copied from a map entry; it does not write back to the map.
	 */
	public static class Entry<V> {
		private final long key;
		private final V value;

		Entry(long key, V value) {
			this.key = key;
			this.value = value;
		}

		public long getKey() {
			return key;
		}

		public V getValue() {
			return value;
		}
	}

	private final HashMap<Long, V> map = new HashMap<Long, V>();

	public V put(long key, V value) {
		return map.put(key, value);
	}

	public V get(long key) {
		return map.get(key);
	}

	public V remove(long key) {
		return map.remove(key);
	}

	public boolean containsKey(long key) {
		return map.containsKey(key);
	}

	public void clear() {
		map.clear();
	}

	public int size() {
		return map.size();
	}

	public Collection<V> values() {
		return map.values();
	}

	public LongArrayList keys() {
		LongArrayList keys = new LongArrayList();
		for (Long key : map.keySet()) {
			keys.add(key);
		}
		return keys;
	}

	/**
	 * Iterates the entries; remove() drops the last entry returned from the map.
	 */
	public Iterator<Entry<V>> entrySetIterator() {
		// Wraps the HashMap's own entry iterator. Each next() builds a fresh Entry, and remove()
		// deletes the current entry from the underlying map.
		final Iterator<Map.Entry<Long, V>> it = map.entrySet().iterator();
		return new Iterator<Entry<V>>() {
			public boolean hasNext() {
				return it.hasNext();
			}

			public Entry<V> next() {
				Map.Entry<Long, V> e = it.next();
				return new Entry<V>(e.getKey(), e.getValue());
			}

			public void remove() {
				it.remove();
			}
		};
	}
}
