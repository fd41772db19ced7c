package com.renvinor.utils;

import java.util.HashMap;

/**
 * Map from long keys to values, kept in access order: head is the least recently used entry.
 * Subclasses evict by overriding removeEldestEntry, which put and removeEldestEntries consult.
 */
public class LinkedLongHashMap<V> {

	/**
	 * A static class cannot use V, so values are stored as Object and cast back unchecked.
	 */
	protected static class LinkedEntry {
		public final long key;
		public Object value;
		public LinkedEntry prev;
		public LinkedEntry next;

		LinkedEntry(long key, Object value) {
			this.key = key;
			this.value = value;
		}
	}

	private final HashMap<Long, LinkedEntry> map = new HashMap<Long, LinkedEntry>();
	/**
	 * head is the least recently used entry and tail the most recent. Both are null when the map
	 * is empty.
	 */
	protected LinkedEntry head;
	private LinkedEntry tail;

	/**
	 * Tells whether the eldest entry is to be removed. The default keeps every entry.
	 */
	protected boolean removeEldestEntry(long key, V value) {
		return false;
	}

	/**
	 * Removes eldest entries for as long as removeEldestEntry asks for it.
	 */
	@SuppressWarnings("unchecked")
	public void removeEldestEntries() {
		while (head != null && removeEldestEntry(head.key, (V) head.value)) {
			// Reads head.key before unlink, because unlink moves head on to the next entry.
			map.remove(head.key);
			unlink(head);
		}
	}

	/**
	 * Adds or replaces the value, makes it the most recent entry, then evicts.
	 */
	@SuppressWarnings("unchecked")
	public V put(long key, V value) {
		LinkedEntry entry = map.get(key);
		V old = null;
		if (entry != null) {
			old = (V) entry.value;
			entry.value = value;
			unlink(entry);
		} else {
			entry = new LinkedEntry(key, value);
			map.put(key, entry);
		}
		append(entry);
		// Eviction runs after the append, so it can drop the entry just put if removeEldestEntry
		// keeps answering true.
		removeEldestEntries();
		return old;
	}

	/**
	 * Returns the value and makes it the most recent entry.
	 */
	@SuppressWarnings("unchecked")
	public V get(long key) {
		LinkedEntry entry = map.get(key);
		if (entry == null) {
			return null;
		}
		unlink(entry);
		append(entry);
		return (V) entry.value;
	}

	/**
	 * Returns the value without changing the order.
	 */
	@SuppressWarnings("unchecked")
	public V getWithoutMod(long key) {
		LinkedEntry entry = map.get(key);
		return entry == null ? null : (V) entry.value;
	}

	@SuppressWarnings("unchecked")
	public V remove(long key) {
		LinkedEntry entry = map.remove(key);
		if (entry == null) {
			return null;
		}
		unlink(entry);
		return (V) entry.value;
	}

	/**
	 * Entries are not passed to removeEldestEntry, so subclasses reset their own totals, as
	 * CompressedMemoryCache does.
	 */
	public void clear() {
		map.clear();
		head = null;
		tail = null;
	}

	private void append(LinkedEntry entry) {
		entry.prev = tail;
		entry.next = null;
		if (tail != null) {
			tail.next = entry;
		} else {
			head = entry;
		}
		tail = entry;
	}

	private void unlink(LinkedEntry entry) {
		if (entry.prev != null) {
			entry.prev.next = entry.next;
		} else {
			head = entry.next;
		}
		if (entry.next != null) {
			entry.next.prev = entry.prev;
		} else {
			tail = entry.prev;
		}
		// A detached entry keeps no links into the list.
		entry.prev = null;
		entry.next = null;
	}
}
