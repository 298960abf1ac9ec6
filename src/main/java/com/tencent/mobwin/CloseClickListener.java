package com.tencent.mobwin;

import android.view.View;

/** The browser's quit button and the album's close button: the host closes. */
class CloseClickListener implements View.OnClickListener {
	private final MobwinActivity mobwin;

	CloseClickListener(MobwinActivity mobwin) {
		this.mobwin = mobwin;
	}

	public void onClick(View v) {
		// Finishing the host ends the screen through the forwarded onDestroy.
		mobwin.activity.finish();
	}
}
