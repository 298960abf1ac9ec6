package com.tencent.mobwin;

import android.view.View;

/** The toolbar's jump-out button: the current page in a browser that the user picks. */
class JumpOutClickListener implements View.OnClickListener {
	private final MobwinActivity mobwin;

	JumpOutClickListener(MobwinActivity mobwin) {
		this.mobwin = mobwin;
	}

	public void onClick(View v) {
		// currentUrl is set as each page starts, so it may name a page still loading.
		MobwinActivity.openBrowserChooser(mobwin.currentUrl, mobwin.activity);
	}
}
