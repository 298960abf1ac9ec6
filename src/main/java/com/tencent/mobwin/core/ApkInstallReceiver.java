/*
 * Reports to the ad server that an APK downloaded by DownloadManager has been installed. One
 * receiver is made per APK file name. On each package-added broadcast it reads the package name
 * from that file in the MobWIN directory. On a match it takes the ad, banner, promotion id and
 * handler from the task stored under that name in DownloadManager's static downloadTasks map, and
 * sends report code 1001 through the manager's requester.
 */
package com.tencent.mobwin.core;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.os.Handler;

import com.tencent.mobwin.core.data.DownloadTask;

import ad.model.AdInfo;
import ad.model.BannerInfo;

public class ApkInstallReceiver extends BroadcastReceiver {
	final DownloadManager manager;
	private String apkName = "";
	
	public ApkInstallReceiver(DownloadManager dManager, String name) {
		manager = dManager;
		apkName = name;
	}

	@Override
	public void onReceive(Context context, Intent intent) {
		// With no file name there is no archive to compare against, so every broadcast is ignored.
		if(apkName == null || "".equals(apkName))
			return;

		try {
			if (Intent.ACTION_PACKAGE_ADDED.equals(intent.getAction())) {
				Logger.debug("level3", "package added. linkData= " + manager.requester);
				// Only the install of the downloaded APK's own package is reported.
				PackageInfo archive = context.getPackageManager().getPackageArchiveInfo(FileUtils.getDirectory(context, "/Tencent/MobWIN/") + apkName, 0);
				if (archive == null || !archive.packageName.equals(intent.getData().getSchemeSpecificPart()))
					return;

				AdInfo adInfo = ((DownloadTask) DownloadManager.downloadTasks.get(apkName)).getAdInfo();
				
				BannerInfo bannerInfo = ((DownloadTask) DownloadManager.downloadTasks.get(apkName)).getBannerInfo();
				String adLink = adInfo.getVerKey();
				int adId = adInfo.getAdId();
				String adPromotionId = ((DownloadTask) DownloadManager.downloadTasks.get(apkName)).getPromotionId();
				Handler handler = ((DownloadTask) DownloadManager.downloadTasks.get(apkName)).getHandler();
				
				if (manager.requester != null) {
					manager.requester.sendReport(context, AppInfo.getInstance(), adId, 1001, adLink, bannerInfo, adPromotionId, handler);
				}
			}
		} catch (Exception e) {
			// A failure here, such as an unreadable archive or a name with no task, only prints
			// its stack trace and drops the broadcast.
			e.printStackTrace();
		}
	}
}
