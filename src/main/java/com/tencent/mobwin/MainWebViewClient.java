package com.tencent.mobwin;

import android.graphics.Bitmap;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * The browser's page events: the progress image while a page loads, back and forward enabled as
 * the history allows, tel: and sms: links handed to the host, every other link loaded in place.
 */
class MainWebViewClient extends WebViewClient {
	private final MobwinActivity mobwin;

	MainWebViewClient(MobwinActivity mobwin) {
		this.mobwin = mobwin;
	}

	public void onPageStarted(WebView view, String url, Bitmap favicon) {
		// The jump-out button opens whatever URL is stored here.
		mobwin.currentUrl = url;
		mobwin.progressBar.setVisibility(View.VISIBLE);
		// Buttons are updated at both start and finish, because the history changes as a load
		// begins.
		updateButtons(view);
	}

	public void onPageFinished(WebView view, String url) {
		mobwin.progressBar.setVisibility(View.GONE);
		updateButtons(view);
	}

	private void updateButtons(WebView view) {
		mobwin.backButton.setEnabled(view.canGoBack());
		mobwin.forwardButton.setEnabled(view.canGoForward());
	}

	public boolean shouldOverrideUrlLoading(WebView view, String url) {
		// The prefix match is case-sensitive: "TEL:5" loads in the view.
		if (url.startsWith("tel:")) {
			mobwin.dialPhone(url);
		} else if (url.startsWith("sms:") || url.startsWith("smsto:")) {
			mobwin.sendSms(url);
		} else {
			view.loadUrl(url);
		}
		// Always true, so the platform never loads on its own; other links go through loadUrl
		// above.
		return true;
	}
}
