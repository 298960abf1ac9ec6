package com.tencent.mobwin;

import android.view.View;

/** The toolbar's refresh button: loads the page again. */
class RefreshClickListener implements View.OnClickListener {
	private final MobwinActivity mobwin;

	RefreshClickListener(MobwinActivity mobwin) {
		this.mobwin = mobwin;
	}

	public void onClick(View v) {
		// Reloads the current page, whether it finished loading or not.
		mobwin.webView.reload();
	}
}
