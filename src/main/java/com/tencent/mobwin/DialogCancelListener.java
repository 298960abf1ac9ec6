package com.tencent.mobwin;

import android.content.DialogInterface;

/** The dialog cancelled, by the back key or a touch outside it: the host closes. */
class DialogCancelListener implements DialogInterface.OnCancelListener {
	private final DialogActivity dialogActivity;

	DialogCancelListener(DialogActivity dialogActivity) {
		this.dialogActivity = dialogActivity;
	}

	public void onCancel(DialogInterface dialog) {
		// Unlike "是", this leaves the download running.
		dialogActivity.activity.finish();
	}
}
