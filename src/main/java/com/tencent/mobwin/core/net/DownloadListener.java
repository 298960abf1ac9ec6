package com.tencent.mobwin.core.net;

import org.apache.http.HttpResponse;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.client.methods.HttpRequestBase;
import org.apache.http.entity.ByteArrayEntity;
import org.apache.http.entity.ContentType;
import org.apache.http.impl.client.CloseableHttpClient;
import org.apache.http.impl.client.HttpClients;

/**
 * The SDK's HTTP worker: one request on a thread of its own, a GET or a POST of a body, whose
 * answer goes to the callback. threadId is this thread's id, by which the cancel dialog finds it.
 */
public class DownloadListener extends Thread {
	/** The request did not reach an answer. */
	public static final int ERROR_NETWORK = -1;

	public final long threadId;
	public String tag = "";
	/** What is fetched, for the callback to tell requests apart: 1 is an APK. */
	public final int type;

	private final String url;
	private final boolean isGet;
	private final byte[] body;
	private final ResponseCallback callback;
	private final String contentType;
	private volatile boolean cancelled = false;
	private volatile HttpRequestBase request = null;

	/** body and contentType are for a POST; a GET takes null for both. */
	public DownloadListener(String url, boolean isGet, int type, byte[] body, ResponseCallback callback,
			String contentType) {
		this.url = url;
		this.isGet = isGet;
		this.type = type;
		this.body = body;
		this.callback = callback;
		this.contentType = contentType;
		this.threadId = getId();
	}

	public static void execute(DownloadListener listener) {
		listener.start();
	}

	/** Stops the request, also while its body is being read. */
	public void cancel() {
		cancelled = true;
		HttpRequestBase running = request;
		if (running != null) {
			running.abort();
		}
	}

	public boolean isCancelled() {
		return cancelled;
	}

	public void run() {
		try (CloseableHttpClient client = HttpClients.createDefault()) {
			if (isGet) {
				request = new HttpGet(url);
			} else {
				HttpPost post = new HttpPost(url);
				post.setEntity(new ByteArrayEntity(body, ContentType.create(contentType)));
				request = post;
			}
			if (cancelled) {
				return;
			}
			HttpResponse response = client.execute(request);
			int status = response.getStatusLine().getStatusCode();
			if (status >= 400) {
				callback.onStatusChanged(status, this);
			} else {
				callback.onResponse(response, this);
			}
		} catch (Exception e) {
			if (!cancelled) {
				e.printStackTrace();
				callback.onStatusChanged(ERROR_NETWORK, this);
			}
		}
	}
}
