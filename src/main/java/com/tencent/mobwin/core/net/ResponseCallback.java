package com.tencent.mobwin.core.net;

import org.apache.http.HttpResponse;

/**
 * What a DownloadListener hands its outcome to, on its own thread.
 */
public interface ResponseCallback {

	/** The request failed: the server's error status, or DownloadListener.ERROR_NETWORK. */
	void onStatusChanged(int errorCode, DownloadListener dataReceiver);

	/** The server answered; the body is read here, while the connection is open. */
	void onResponse(HttpResponse httpResponse, DownloadListener dataReceiver);
}
