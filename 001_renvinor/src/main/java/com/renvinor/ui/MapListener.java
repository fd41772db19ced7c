package com.renvinor.ui;

/**
 * Hears the map's background work: Options installs it on the raster, vector and renderer task
 * pools, which call it when they become busy and when they become idle.
 */
public abstract class MapListener {
	/**
	 * Called when a pool goes from idle to busy, and the finished call follows when it goes idle.
	 */
	public abstract void onBackgroundTaskStartedInternal();

	public abstract void onBackgroundTaskFinishedInternal();
}
