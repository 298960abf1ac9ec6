/*
 * Holds the DialogActivity given at construction; on click it cancels the download through it
 * first, then finishes its host activity. The which argument is ignored.
 */
package com.tencent.mobwin;

import android.content.DialogInterface;

/** "是": the download stops, and the host closes. */
class CancelDownloadClickListener implements DialogInterface.OnClickListener {
	private final DialogActivity dialogActivity;

	CancelDownloadClickListener(DialogActivity dialogActivity) {
		this.dialogActivity = dialogActivity;
	}

	public void onClick(DialogInterface dialog, int which) {
		dialogActivity.cancelDownload();
		dialogActivity.activity.finish();
	}
}
