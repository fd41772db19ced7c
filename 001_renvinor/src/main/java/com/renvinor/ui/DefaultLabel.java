package com.renvinor.ui;

/**
 * A label with a title and a description.
 */
public class DefaultLabel implements Label {
	private final String title;
	private final String description;

	/**
	 * Both strings are stored as given, and null is accepted.
	 */
	public DefaultLabel(String title, String description) {
		this.title = title;
		this.description = description;
	}

}
