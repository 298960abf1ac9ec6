package com.tencent.mobwin;

import android.view.View;

/** The toolbar's back button: the previous page of the browser's history. */
class BackClickListener implements View.OnClickListener {
	private final MobwinActivity mobwin;

	BackClickListener(MobwinActivity mobwin) {
		this.mobwin = mobwin;
	}

	public void onClick(View v) {
		// With no earlier page, the click does nothing.
		if (mobwin.webView.canGoBack()) {
			mobwin.webView.goBack();
		}
	}
}
