/*
 * Static front for android.util.Log that writes every message under one shared tag. Each level has
 * its own flag, and all four start false, so nothing is printed until setShow* or enableAll
 * switches a level on.
 */
package com.renvinor.log;

public class Log {
	/**
	 * One tag shared by all levels; setTag replaces it for every later call.
	 */
	private static String tag = "3dLib";

	public static void setTag(final String tag) {
		Log.tag = tag;
	}

	public static void error(final String msg) {
		if (showError)
			android.util.Log.e(tag, msg);
	}

	public static void warning(final String msg) {
		if (showWarning)
			android.util.Log.w(tag, msg);
	}

	public static void info(final String msg) {
		if (showInfo)
			android.util.Log.i(tag, msg);
	}

	public static void debug(final String msg) {
		if (showDebug)
			android.util.Log.d(tag, msg);
	}

	private static boolean showError;
	private static boolean showInfo;
	private static boolean showDebug;
	private static boolean showWarning;

	public static void setShowError(boolean show) {
		showError = show;
	}

	public static void setShowInfo(boolean show) {
		showInfo = show;
	}

	public static void setShowWarning(boolean show) {
		showWarning = show;
	}

	public static void setShowDebug(boolean show) {
		showDebug = show;
	}

	public static void enableAll() {
		showError = true;
		showInfo = true;
		showDebug = true;
		showWarning = true;
	}
}
