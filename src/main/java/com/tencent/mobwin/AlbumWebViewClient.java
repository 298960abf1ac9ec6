package com.tencent.mobwin;

import android.graphics.Bitmap;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * An album page's own progress view, shown while the page loads.
 */
class AlbumWebViewClient extends WebViewClient {

	AlbumWebViewClient(MobwinActivity mobwin) {
	}

	/**
	 * Works only for WebPageView pages; other WebViews make the cast throw.
	 */
	public void onPageStarted(WebView view, String url, Bitmap favicon) {
		((WebPageView) view).getProgressView().setVisibility(View.VISIBLE);
	}

	public void onPageFinished(WebView view, String url) {
		((WebPageView) view).getProgressView().setVisibility(View.GONE);
	}
}
