package com.tencent.mobwin.core;

import android.content.Context;
import android.os.Handler;

import ad.model.ADClickInfo;
import ad.model.BannerInfo;
import ad.model.ClickAdRequest;
import ad.model.ResClickAD;
import ad.model.UserInfo;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.tencent.mobwin.core.net.DownloadListener;
import com.tencent.mobwin.core.net.ResponseCallback;

import java.util.ArrayList;

import org.apache.http.HttpResponse;
import org.apache.http.util.EntityUtils;

/**
 * Sends the ad server the SDK's reports of what was done with an ad.
 */
public class AdRequester implements ResponseCallback {
	private static final String TAG = "AdRequester";
	/** The "mobwin" preference that holds the report address, and the address without it. */
	public static final String REPORT_URL_KEY = "REPORTURL";
	private static final String DEFAULT_REPORT_URL = "http://report.example:8080/click";

	/**
	 * Holds every report in flight so that destroy can cancel it. Workers remove entries, so it is
	 * guarded by itself.
	 */
	private final ArrayList running = new ArrayList();

	/**
	 * Posts one ClickAdRequest: the ad's id, the original ad link as its key and the code as what
	 * was done, with the banner and the sid. The answer, a ResClickAD, is read on the worker.
	 */
	public void sendReport(Context context, AppInfo appInfo, int adId, int code, String verKey, BannerInfo bannerInfo,
			String sid, Handler handler) {
		ClickAdRequest request = new ClickAdRequest();
		request.userInfo = new UserInfo();
		request.appInfo = appInfo.toWire(context);
		request.clickInfo = new ADClickInfo(adId, verKey, code);
		request.bannerInfo = bannerInfo;
		request.sid = sid;
		JceOutputStream out = new JceOutputStream();
		request.writeTo(out);

		// The stored preference is used if present, otherwise the built-in address.
		String url = context.getSharedPreferences("mobwin", Context.MODE_PRIVATE).getString(REPORT_URL_KEY,
				DEFAULT_REPORT_URL);
		DownloadListener sender = new DownloadListener(url, false, 0, out.toByteArray(), this,
				"application/octet-stream");
		// Added before the start, so that a fast answer's done() finds the entry to remove.
		synchronized (running) {
			running.add(sender);
		}
		DownloadListener.execute(sender);
	}

	public void onResponse(HttpResponse httpResponse, DownloadListener dataReceiver) {
		try {
			ResClickAD answer = new ResClickAD();
			// The body must be read here, before the worker disconnects.
			answer.readFrom(new JceInputStream(EntityUtils.toByteArray(httpResponse.getEntity())));
			Logger.info(TAG, "report answered: " + answer);
		} catch (Exception e) {
			Logger.info(TAG, "report answer unreadable: " + e);
		} finally {
			// The entry is removed whether the answer parses or not.
			done(dataReceiver);
		}
	}

	public void onStatusChanged(int errorCode, DownloadListener dataReceiver) {
		Logger.info(TAG, "report failed: " + errorCode);
		done(dataReceiver);
	}

	private void done(DownloadListener sender) {
		synchronized (running) {
			running.remove(sender);
		}
	}

	/** Stops the reports still under way. */
	public void destroy() {
		synchronized (running) {
			// Cancelled workers swallow their failure, so no callback follows. Their done() waits
			// for the lock until the list is cleared.
			for (int i = 0; i < running.size(); i++) {
				((DownloadListener) running.get(i)).cancel();
			}
			running.clear();
		}
	}
}
