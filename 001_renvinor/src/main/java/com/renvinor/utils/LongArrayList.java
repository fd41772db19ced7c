/*
 * Appends longs to an array that starts with 8 slots and doubles when full. For example, the ninth
 * add grows it to 16.
 */
package com.renvinor.utils;

import java.util.Arrays;

/**
 * Growable list of primitive longs.
 */
public class LongArrayList {
	private long[] items = new long[8];
	private int size;

	public void add(long value) {
		if (size == items.length) {
			items = Arrays.copyOf(items, size * 2);
		}
		items[size++] = value;
	}

	public long get(int index) {
		// Reads are checked against the count of added items, not the array length.
		if (index >= size) {
			throw new IndexOutOfBoundsException("Index: " + index + ", size: " + size);
		}
		return items[index];
	}

	public int size() {
		return size;
	}
}
