package com.tencent.mobwin;

import android.webkit.WebChromeClient;

/**
 * The browser's chrome: the page's dialogs and title as the platform's client gives them.
 */
class MainWebChromeClient extends WebChromeClient {

	/**
	 * The screen is not kept. All behaviour is WebChromeClient's own.
	 */
	MainWebChromeClient(MobwinActivity mobwin) {
	}
}
