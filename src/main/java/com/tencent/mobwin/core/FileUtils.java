package com.tencent.mobwin.core;

import android.content.Context;

import java.io.File;

public class FileUtils {

	/**
	 * The folder at path under the app's external files folder, created if need be, with a
	 * separator at its end so that a file name can follow.
	 */
	public static String getDirectory(Context context, String path) {
		// Path "apk" gives ".../files/apk/". Without external storage, the parent is null and the
		// path is relative.
		File dir = new File(context.getExternalFilesDir(null), path);
		dir.mkdirs();
		return dir.getAbsolutePath() + File.separator;
	}
}
