package com.tencent.mobwin.utils;

import android.content.Context;
import android.net.Uri;

public class ViewUtils {

	public static int dipToPx(int dip, Context context) {
		// Adding 0.5 rounds to the nearest pixel. Example: 3 dip at density 1.5 is 4.5, which
		// becomes 5.
		return (int) (dip * context.getResources().getDisplayMetrics().density + 0.5f);
	}

	public static int getScreenWidth(Context context) {
		return context.getResources().getDisplayMetrics().widthPixels;
	}

	public static int getScreenHeight(Context context) {
		return context.getResources().getDisplayMetrics().heightPixels;
	}

	/** The number of a tel: link, decoded. */
	public static String toPhoneNumber(String url) {
		return Uri.decode(url.substring(url.indexOf(':') + 1).replaceFirst("^/+", ""));
	}

	/** The number of an sms: or smsto: link, without the text that may follow a '?'. */
	public static String toSmsNumber(String url) {
		String number = toPhoneNumber(url);
		int query = number.indexOf('?');
		return query < 0 ? number : number.substring(0, query);
	}
}
