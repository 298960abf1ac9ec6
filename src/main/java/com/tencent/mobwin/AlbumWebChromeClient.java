package com.tencent.mobwin;

import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

/**
 * An album page's progress view, hidden once the page has loaded whole.
 */
class AlbumWebChromeClient extends WebChromeClient {

	AlbumWebChromeClient(MobwinActivity mobwin) {
	}

	/**
	 * The view must be a WebPageView; the cast throws for any other WebView.
	 */
	public void onProgressChanged(WebView view, int newProgress) {
		((WebPageView) view).getProgressView().setVisibility(newProgress < 100 ? View.VISIBLE : View.GONE);
	}
}
