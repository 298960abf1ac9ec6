package com.tencent.mobwin;

import android.view.View;

/** The toolbar's forward button: the next page of the browser's history. */
class ForwardClickListener implements View.OnClickListener {
	private final MobwinActivity mobwin;

	ForwardClickListener(MobwinActivity mobwin) {
		this.mobwin = mobwin;
	}

	public void onClick(View v) {
		// At the end of the history, the click does nothing.
		if (mobwin.webView.canGoForward()) {
			mobwin.webView.goForward();
		}
	}
}
