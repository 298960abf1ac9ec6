package com.tencent.mobwin.core;

import android.content.Context;

/**
 * The SDK's own identity, and the host application's as the server's structs carry it.
 */
public class AppInfo {
	private static final String SDK_VERSION = "1.0";
	private static AppInfo instance = null;

	/**
	 * Synchronized so that concurrent first calls share one instance.
	 */
	public static synchronized AppInfo getInstance() {
		if (instance == null) {
			instance = new AppInfo();
		}
		return instance;
	}

	public static String getSdkVersion() {
		return SDK_VERSION;
	}

	/** The wire struct for the host application that runs the SDK in this context. */
	ad.model.AppInfo toWire(Context context) {
		ad.model.AppInfo wire = new ad.model.AppInfo();
		// The package name, not the app's label.
		wire.appName = context.getPackageName();
		wire.sdkVersion = SDK_VERSION;
		return wire;
	}
}
