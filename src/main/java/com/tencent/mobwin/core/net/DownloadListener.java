package com.tencent.mobwin.core.net;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.List;
import java.util.Map;

import org.apache.http.HttpVersion;
import org.apache.http.entity.InputStreamEntity;
import org.apache.http.message.BasicHttpResponse;

/**
 * The SDK's HTTP worker: one request on a thread of its own, a GET or a POST of a body, whose
 * answer goes to the callback as an HttpResponse. threadId is this thread's id, by which the
 * cancel dialog finds it.
 */
public class DownloadListener extends Thread {
	/** The request did not reach an answer. */
	public static final int ERROR_NETWORK = -1;

	public final long threadId;
	/**
	 * Empty until a caller sets it before execute; ResourceLoader puts the target file path here.
	 */
	public String tag = "";
	/** What is fetched, for the callback to tell requests apart: 1 is an APK. */
	public final int type;

	private final String url;
	private final boolean isGet;
	private final byte[] body;
	private final ResponseCallback callback;
	private final String contentType;
	/**
	 * Both fields are volatile because cancel runs on another thread than run.
	 */
	private volatile boolean cancelled = false;
	private volatile HttpURLConnection connection = null;

	/** body and contentType are for a POST; a GET takes null for both. */
	public DownloadListener(String url, boolean isGet, int type, byte[] body, ResponseCallback callback,
			String contentType) {
		this.url = url;
		this.isGet = isGet;
		this.type = type;
		this.body = body;
		this.callback = callback;
		this.contentType = contentType;
		// A Thread gets its id at construction, so threadId is valid before start.
		this.threadId = getId();
	}

	public static void execute(DownloadListener listener) {
		listener.start();
	}

	/** Stops the request, also while its body is being read. */
	public void cancel() {
		cancelled = true;
		HttpURLConnection running = connection;
		// Null when cancel comes before openConnection; the check in run stops the request then.
		if (running != null) {
			running.disconnect();
		}
	}

	public boolean isCancelled() {
		return cancelled;
	}

	public void run() {
		try {
			connection = (HttpURLConnection) new URL(url).openConnection();
			// openConnection sends nothing, so a cancel before this point sends no request.
			if (cancelled) {
				return;
			}
			if (!isGet) {
				connection.setDoOutput(true);
				connection.setRequestProperty("Content-Type", contentType);
				OutputStream out = connection.getOutputStream();
				// A POST needs a non-null body; a null one throws and is reported as
				// ERROR_NETWORK.
				out.write(body);
				out.close();
			}
			int status = connection.getResponseCode();
			// 400 and up go to onStatusChanged with the status; anything lower counts as an
			// answer.
			if (status >= 400) {
				callback.onStatusChanged(status, this);
				return;
			}
			BasicHttpResponse response = new BasicHttpResponse(HttpVersion.HTTP_1_1, status,
					connection.getResponseMessage());
			for (Map.Entry<String, List<String>> header : connection.getHeaderFields().entrySet()) {
				// The status line comes back under a null key and is skipped.
				if (header.getKey() != null) {
					for (String value : header.getValue()) {
						response.addHeader(header.getKey(), value);
					}
				}
			}
			// The length is -1 when unknown, which InputStreamEntity takes as unknown.
			response.setEntity(new InputStreamEntity(connection.getInputStream(), connection.getContentLength()));
			// The callback reads the body before finally disconnects.
			callback.onResponse(response, this);
		} catch (Exception e) {
			// The disconnect from cancel makes the read throw; that failure is not reported.
			if (!cancelled) {
				e.printStackTrace();
				callback.onStatusChanged(ERROR_NETWORK, this);
			}
		} finally {
			// Runs on every path, including the early returns and cancellation.
			if (connection != null) {
				connection.disconnect();
			}
		}
	}
}
