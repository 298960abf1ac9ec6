package com.tencent.mobwin;

import android.content.DialogInterface;

/** "否": the host closes and the download goes on. */
class KeepDownloadClickListener implements DialogInterface.OnClickListener {
	private final DialogActivity dialogActivity;

	KeepDownloadClickListener(DialogActivity dialogActivity) {
		this.dialogActivity = dialogActivity;
	}

	public void onClick(DialogInterface dialog, int which) {
		// Nothing is cancelled; the download outlives the host.
		dialogActivity.activity.finish();
	}
}
