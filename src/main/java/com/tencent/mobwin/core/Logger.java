package com.tencent.mobwin.core;

import android.util.Log;

/**
 * The SDK's log, over android.util.Log: d and debug at debug level, info and log at info level,
 * verbose at verbose level.
 */
public class Logger {

	/**
	 * The tag and message go to android.util.Log unchanged, with no filtering here.
	 */
	public static void d(String tag, String msg) {
		Log.d(tag, msg);
	}

	public static void debug(String tag, String msg) {
		Log.d(tag, msg);
	}

	public static void info(String tag, String msg) {
		Log.i(tag, msg);
	}

	public static void verbose(String tag, String msg) {
		Log.v(tag, msg);
	}

	public static void log(String tag, String msg) {
		Log.i(tag, msg);
	}
}
