package com.tencent.mobwin;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.widget.RelativeLayout;

/**
 * The Handler that a MobwinActivity hands to its loader, its download and its reports; on the main
 * thread it shows and removes the album's close button.
 */
class DownloadCallback extends Handler {
	private final MobwinActivity mobwin;

	DownloadCallback(MobwinActivity mobwin) {
		// The main looper is used so that views are touched on the UI thread, even when messages
		// come from workers.
		super(Looper.getMainLooper());
		this.mobwin = mobwin;
	}

	public void handleMessage(Message msg) {
		switch (msg.what) {
		case MobwinActivity.ALBUM_CLOSE_BUTTON_SHOW:
			// The parent check keeps repeated taps from adding the button twice; addView throws
			// for a view that already has a parent.
			if (mobwin.albumLayout != null && mobwin.closeButton.getParent() == null) {
				RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
						RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
				params.addRule(RelativeLayout.ALIGN_PARENT_TOP);
				params.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
				mobwin.albumLayout.addView(mobwin.closeButton, params);
			}
			break;
		case MobwinActivity.ALBUM_CLOSE_BUTTON_REMOVE:
			// Removing a button that is not a child does nothing.
			if (mobwin.albumLayout != null) {
				mobwin.albumLayout.removeView(mobwin.closeButton);
			}
			break;
		}
	}
}
