/*
 * Wraps a HashMap with int-key methods. Each key is boxed to an Integer, and get returns null for
 * an absent key.
 */
package com.renvinor.utils;

import java.util.Collection;
import java.util.HashMap;

/**
 * Map from int keys to values.
 */
public class IntHashMap<V> {
	private final HashMap<Integer, V> map = new HashMap<Integer, V>();

	public V put(int key, V value) {
		return map.put(key, value);
	}

	public V get(int key) {
		return map.get(key);
	}

	public Collection<V> values() {
		return map.values();
	}
}
