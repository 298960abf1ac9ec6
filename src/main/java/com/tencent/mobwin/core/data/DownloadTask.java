/*
 * Holds the state of one APK download. The identity and report data are fixed at construction,
 * while the worker thread, the downloading flag and the install receiver's registration are set
 * later through setters by the code that runs the download. The class itself only stores these
 * values.
 */
package com.tencent.mobwin.core.data;

import android.content.BroadcastReceiver;
import android.os.Handler;

import ad.model.AdInfo;
import ad.model.BannerInfo;

import com.tencent.mobwin.core.net.DownloadListener;

/**
 * One APK download, kept by DownloadManager under the APK's name: the ad it came from, what its
 * reports carry, its worker, its notification and its install receiver.
 */
public class DownloadTask {
	private final String apkName;
	private final String promotionId;
	private final BannerInfo bannerInfo;
	private final AdInfo adInfo;
	private final Handler handler;
	/** One notification per APK name. */
	private final int notificationId;
	private int placementId = 0;
	/**
	 * The worker thread stays null until setDownloadListener is called.
	 */
	private DownloadListener downloadListener = null;
	/**
	 * False until set; only setDownloading changes it.
	 */
	private boolean downloading = false;
	/**
	 * Records whether installReceiver is registered; only the setter changes it, so whoever
	 * registers or unregisters the receiver must keep it in step.
	 */
	private boolean receiverRegistered = false;
	/**
	 * The receiver is null until one is set.
	 */
	private BroadcastReceiver installReceiver = null;

	/** promotionId is the sid that the reports of this download carry. */
	public DownloadTask(String apkName, String promotionId, BannerInfo bannerInfo, AdInfo adInfo, Handler handler) {
		// Apart from apkName, which the hash needs, the values are stored as given and not checked
		// for null.
		this.apkName = apkName;
		this.promotionId = promotionId;
		this.bannerInfo = bannerInfo;
		this.adInfo = adInfo;
		this.handler = handler;
		// The id is derived from the name, so the same APK name always maps to the same
		// notification. Two names with equal hash codes share an id, and a null apkName throws
		// here.
		this.notificationId = apkName.hashCode();
	}

	public String getApkName() {
		return apkName;
	}

	public String getPromotionId() {
		return promotionId;
	}

	public BannerInfo getBannerInfo() {
		return bannerInfo;
	}

	public AdInfo getAdInfo() {
		return adInfo;
	}

	public Handler getHandler() {
		return handler;
	}

	public int getNotificationId() {
		return notificationId;
	}

	public void setPlacementId(int placementId) {
		this.placementId = placementId;
	}

	public DownloadListener getDownloadListener() {
		return downloadListener;
	}

	public void setDownloadListener(DownloadListener downloadListener) {
		this.downloadListener = downloadListener;
	}

	public boolean isDownloading() {
		return downloading;
	}

	public void setDownloading(boolean downloading) {
		this.downloading = downloading;
	}

	public boolean isReceiverRegistered() {
		return receiverRegistered;
	}

	public void setReceiverRegistered(boolean receiverRegistered) {
		this.receiverRegistered = receiverRegistered;
	}

	public BroadcastReceiver getInstallReceiver() {
		return installReceiver;
	}

	public void setInstallReceiver(BroadcastReceiver installReceiver) {
		this.installReceiver = installReceiver;
	}
}
