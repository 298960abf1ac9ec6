package com.tencent.mobwin;

import android.webkit.DownloadListener;

/** A download that a page of the browser starts goes to the SDK's own download. */
class DownloadListenerImpl implements DownloadListener {
	private final MobwinActivity mobwin;

	DownloadListenerImpl(MobwinActivity mobwin) {
		this.mobwin = mobwin;
	}

	public void onDownloadStart(String url, String userAgent, String contentDisposition, String mimetype,
			long contentLength) {
		// Only the URL is passed on; the user agent, MIME type and length are dropped.
		mobwin.startDownload(url, mobwin.activity);
	}
}
