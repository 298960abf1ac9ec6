/*
 * A process-wide singleton that downloads an ad's APK, shows its progress in a notification, opens
 * the installer and reports to the ad server. startDownload derives a file name from the ad link
 * and records a DownloadTask under it in the static downloadTasks map. It then starts a
 * DownloadListener that calls back into onResponse to stream the file, or into onStatusChanged to
 * show a failure. When the last byte arrives, onResponse sends report 1003, registers an
 * ApkInstallReceiver for the install and launches the installer. The context and notification
 * manager are set only by the first valid startDownload, so every other method that uses them
 * needs that call first.
 */
package com.tencent.mobwin.core;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;

import com.tencent.exmobwin.banner.DialogActivity;
import com.tencent.mobwin.core.data.DownloadTask;
import com.tencent.mobwin.core.net.DownloadListener;
import com.tencent.mobwin.core.net.ResponseCallback;

import ad.model.AdInfo;
import ad.model.BannerInfo;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.util.HashMap;
import java.util.Iterator;
import java.util.UUID;

import org.apache.http.Header;
import org.apache.http.HttpResponse;

public class DownloadManager implements ResponseCallback {

	public static final int TYPE_NONE = 0;
	public static final int TYPE_INSTALL = 1;
	public static final int TYPE_NOTIFY = 1;
	public static final int TYPE_OPEN = 2;
	
	private static final String TAG="DownloadManager";
	private static final int BUFFER_SIZE = 4096;//网页数据缓存大小
	
	/**
	 * Guards only the creation of the singleton in getInstance.
	 */
	private static final Object LOCK = new Object();
	/**
	 * Maps an APK file name, such as "game.apk", to its DownloadTask. ApkInstallReceiver reads it
	 * too, and the shown code only ever adds entries to it.
	 */
	public static HashMap downloadTasks = new HashMap();
	/**
	 * Volatile, so a thread that sees a non-null instance outside the lock also sees it fully
	 * constructed.
	 */
	private static volatile DownloadManager instance = null;
	
	private Context context = null;
	AdRequester requester = new AdRequester();
	
	private NotificationManager notificationManager = null;
	
	private DownloadManager() 
	{
	}
	
	/**
	 * The notification opens DialogActivity with the file name, app name, listener thread id and
	 * notification id packed in the "DATA" bundle. Request code 0 with FLAG_UPDATE_CURRENT means
	 * every call yields the same PendingIntent, and its extras are replaced by the most recent
	 * call.
	 */
	private PendingIntent buildNotificationIntent(String apkName, String adName) 
	{
		Intent i = new Intent();
		Bundle b = new Bundle();
		
		b.putString("APK_NAME", apkName);
		b.putString("APP_NAME", adName);
		b.putLong("THREAD_ID", ((DownloadTask) downloadTasks.get(apkName)).getDownloadListener().threadId);
		b.putInt("NOTIFICATION_ID", ((DownloadTask) downloadTasks.get(apkName)).getNotificationId());
		i.putExtra("DATA", b);
		i.putExtra("EFFECTIVE_TYPE", "_NOTIFICATION");
		i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
		
		i.setClass(this.context, DialogActivity.class);
		return PendingIntent.getActivity(this.context, 0, i, PendingIntent.FLAG_UPDATE_CURRENT);
	}
	
	/**
	 * Double-checked locking: the unsynchronized check skips the lock once the instance exists,
	 * and the second check stops two threads that both passed the first from building two
	 * instances.
	 */
	public static DownloadManager getInstance() 
	{
		if (null == instance) 
		{
			synchronized (LOCK) 
			{
				if (null == instance) 
				{
					instance = new DownloadManager();
					Logger.log(TAG, "new DownloadManager~");
				}
			}
		}
		
		return instance;
	}
	
	/**
	 * Used as the tap action of the "done" notification, so tapping it opens the package installer
	 * on the saved file.
	 */
	private PendingIntent buildInstallIntent(String fileName) {
		File file = new File(fileName);
		
		Intent intent = new Intent();
		intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK|Intent.FLAG_ACTIVITY_SINGLE_TOP|Intent.FLAG_ACTIVITY_CLEAR_TOP);
		intent.setAction(Intent.ACTION_VIEW);
		intent.setDataAndType(Uri.fromFile(file), "application/vnd.android.package-archive");
		
		return PendingIntent.getActivity(this.context, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT);
	}
	
	private void installApk(String fileName) {
		File file = new File(fileName);
		
		Intent intent = new Intent();
		intent.setAction(Intent.ACTION_VIEW);
		// NEW_TASK is needed because the stored context need not be an Activity.
		intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		intent.setDataAndType(Uri.fromFile(file), "application/vnd.android.package-archive");
		context.startActivity(intent);
	}
	
	@Override
	public void onStatusChanged(int errorCode, DownloadListener dataReceiver) {
		Logger.log(TAG, "errorCode: " + errorCode + "apkName: " + dataReceiver.tag);
		
		switch(dataReceiver.type){
		case 1:
			String apkName = dataReceiver.tag;
			
			try {
				int notifyID = ((DownloadTask) downloadTasks.get(apkName)).getNotificationId();

				Notification notification = new Notification(android.R.drawable.stat_sys_download, "下载失败", System.currentTimeMillis());
				notification.flags = Notification.FLAG_AUTO_CANCEL;
				
				Intent intent = new Intent();
				PendingIntent contentIntent = PendingIntent.getActivity(this.context, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT);
				notification.setLatestEventInfo(this.context, apkName, "下载失败", contentIntent);
				notificationManager.notify(notifyID, notification);
			} catch (Exception e) {
				 e.printStackTrace();
			} finally {
				// Clearing the flag lets a later startDownload for the same name start over
				// instead of being refused as still running.
				if(downloadTasks != null)
					 ((DownloadTask) downloadTasks.get(apkName)).setDownloading(false);
			}
			break;
		}
	}
	
	/**
	 * Synchronized, so two calls for the same APK cannot both pass the isDownloading check and
	 * start two transfers.
	 */
	public synchronized void startDownload(Context context, Handler handler, String sid, BannerInfo bannerInfo, AdInfo adInfo) {
		if(context == null || handler == null)
			return;
		
		// Only the first context is kept; contexts passed later are ignored.
		if(this.context == null) {
			this.context = context;
			this.notificationManager = (NotificationManager) this.context.getSystemService(Context.NOTIFICATION_SERVICE);
		}
		
		if(adInfo == null || bannerInfo == null)
			return;

		String url = adInfo.adLink;
		Logger.log(TAG, "download url: " + url);

		if (url == null || "".equals(url) || !url.contains(".apk")) {
			Logger.log(TAG, "url is illegal!");
			return;
		}

		//通过截取adLink中已“.apk”结尾的名称，作为apk名称
		String apkName = url.substring(url.lastIndexOf("/", url.lastIndexOf(".apk")) + 1, url.lastIndexOf(".apk") + 4);
		if(apkName == null || "".equals(apkName)) {
			apkName = UUID.randomUUID() + ".apk";
		}

		if(downloadTasks != null) {
			DownloadTask downloadTask = (DownloadTask) downloadTasks.get(apkName);
			
			// An existing task that is not running is reused as is, keeping its notification id,
			// and its download is restarted.
			if(downloadTask == null)
				downloadTask = new DownloadTask(apkName, sid, bannerInfo, adInfo, handler);
			else {
				if(downloadTask.isDownloading()) {
					Logger.log(TAG, "apkName: " + apkName + "正在下载中");
					return;
				}
			}
			
			SharedPreferences sp = this.context.getSharedPreferences("mobwin",Context.MODE_PRIVATE);
			SharedPreferences.Editor editor = sp.edit();
			editor.putBoolean("isNeedStop", false);
			editor.commit();
			
			// Type 1 is the value both callbacks switch on. The tag carries the file name, which
			// the callbacks use as the key into downloadTasks.
			DownloadListener dataReceiver = new DownloadListener(url, true, 1, null, this, null);
			dataReceiver.tag = apkName;
			DownloadListener.execute(dataReceiver);
			
			downloadTask.setPlacementId(adInfo.getAdId());
			downloadTask.setDownloadListener(dataReceiver);
			downloadTask.setDownloading(true);
			
			if(!downloadTasks.containsKey(apkName)) {
				downloadTasks.put(apkName, downloadTask);
			}

			Logger.log(TAG, "Downloading apkname: " + apkName);
		}
	}
	
	/**
	 * Cancelling only sets the listener's flag. onResponse checks that flag before opening the
	 * file and after each buffer read, and stops writing once it is set.
	 */
	public void cancelDownload(String apkName)
	{
		if(downloadTasks != null) {
			DownloadTask downloadTask = (DownloadTask) downloadTasks.get(apkName);
			
			if(downloadTask == null){
				Logger.log(TAG, "apkName: " + apkName + " downloadTask is null!");
				return;
			}
			
			DownloadListener dataReceiver = downloadTask.getDownloadListener();
			
			if(dataReceiver != null) {
				dataReceiver.cancel();
				downloadTask.setDownloading(false);
			}
		}
	}
	
	public void registerInstallReceiver(String apkName, BroadcastReceiver apkInstallReceiver)
	{
		if(downloadTasks != null) {
			DownloadTask downloadTask = (DownloadTask) downloadTasks.get(apkName);
	
			// The registered flag keeps the same task from registering its receiver twice.
			if(downloadTask != null && !downloadTask.isReceiverRegistered()) {
				IntentFilter filter = new IntentFilter();
				
				// Package-added broadcasts carry a "package:" URI, so the filter needs this scheme
				// to match them.
				filter.addDataScheme("package");
				filter.addAction(Intent.ACTION_PACKAGE_ADDED);
	
				this.context.registerReceiver(apkInstallReceiver, filter);
				downloadTask.setReceiverRegistered(true);
			}
		}
	}
	
	/**
	 * Does nothing for a name with no task.
	 */
	public void setDownloading(String apkName, boolean downloading) {
		if(downloadTasks != null) {
			DownloadTask downloadTask = (DownloadTask) downloadTasks.get(apkName);
			
			if(downloadTask != null)
				downloadTask.setDownloading(downloading);
		}
	}
	
	@Override
	public void onResponse(HttpResponse httpResponse, DownloadListener dataReceiver) {
		try {
			switch(dataReceiver.type){
			case 1:
				InputStream in = null;
				FileOutputStream out = null;
				
				try {
					// A cancel that arrives before the response is seen here, before any file is
					// created.
					if(dataReceiver.isCancelled()) {
						return;
					}
					
					String apkName = dataReceiver.tag;
					String adName = ((DownloadTask) downloadTasks.get(apkName)).getAdInfo().getAdPromotionName();
					int notifyID = ((DownloadTask) downloadTasks.get(apkName)).getNotificationId();

					Notification notification = new Notification(android.R.drawable.stat_sys_download, "正在下载", System.currentTimeMillis());
					notification.flags = Notification.FLAG_AUTO_CANCEL;
		
					// The same path ApkInstallReceiver reads to check the installed package name.
					String fileName = FileUtils.getDirectory(this.context, "/Tencent/MobWIN/") + apkName;
					int currentSize = 0;
		    		int fileSize = 0;
		    		// The next whole percentage to announce; it starts at 1.
		    		int position = 1;
		    		File file = new File(fileName);
		    		out = new FileOutputStream(file);
		    		in = httpResponse.getEntity().getContent();
					
					if(in != null) {
						if(dataReceiver.isCancelled())
							return;

						// Without a Content-Length, as in a chunked answer, the size is known at the stream's end.
						Header length = httpResponse.getFirstHeader("Content-Length");
						// A missing header gives -1, which keeps the loop below running one pass
						// past the end of the stream.
						fileSize = length == null ? -1 : Integer.valueOf(length.getValue());
						byte[] b = new byte[BUFFER_SIZE];
						int read;
						
						// With a known size the loop ends when read returns -1. With size -1, the
						// first -1 from read turns into an empty pass that sets fileSize to the
						// bytes counted, so the completion branch fires. The next read returns -1
						// again, and since fileSize is now non-negative the loop ends.
						while ((read = in.read(b)) != -1 || fileSize < 0) {
							if (read == -1) {
								read = 0;
								fileSize = currentSize;
							}
							if(dataReceiver.isCancelled())
								break;
							
							out.write(b, 0, read);
							currentSize += read;
							// For a 200000-byte file, the first 4096 bytes give 2.048, which
							// reaches position 1, so "1%" is shown and position becomes 2.
							// Position rises by at most one per buffer. With size -1 the progress
							// stays negative until the final pass, where it is 100.
							float progress = (float) currentSize * 100 / fileSize;
							
							if(progress - position >= 0) {
								notification.setLatestEventInfo(this.context, apkName, "正在下载    " + position + "%", buildNotificationIntent(apkName, adName));
								notificationManager.notify(notifyID, notification);

								position++;
							}

							// Completion depends on the byte count exactly equalling the size. It
							// sends report 1003, switches the notification to the install action,
							// clears the downloading flag and registers the install receiver
							// before the installer opens, so the resulting package-added broadcast
							// is caught.
							if(currentSize == fileSize && downloadTasks != null){
								if(requester != null) {
									AdInfo adInfo = ((DownloadTask) downloadTasks.get(apkName)).getAdInfo();

									BannerInfo bannerInfo = ((DownloadTask) downloadTasks.get(apkName)).getBannerInfo();
									String adLink = adInfo.getVerKey();
									int adId = adInfo.getAdId();
									String adPromotionId = ((DownloadTask) downloadTasks.get(apkName)).getPromotionId();
									Handler handler = ((DownloadTask) downloadTasks.get(apkName)).getHandler();

									requester.sendReport(this.context, AppInfo.getInstance(), adId, 1003, adLink, bannerInfo, adPromotionId, handler);
								}
								
								// 下载完毕
								notification.setLatestEventInfo(this.context, apkName, "下载完成", buildInstallIntent(fileName));
								notificationManager.notify(notifyID, notification);
								
								DownloadTask downloadTask = (DownloadTask) downloadTasks.get(apkName);
								if(downloadTask != null)
									downloadTask.setDownloading(false);
								
								ApkInstallReceiver apkInstallReceiver = new ApkInstallReceiver(this, apkName);
								
								if(downloadTask != null) {
									downloadTask.setInstallReceiver(apkInstallReceiver);
									registerInstallReceiver(apkName, apkInstallReceiver);
								}
								
								installApk(fileName);
							}
						}
					}
				} finally {
					// Both streams are closed on every exit, including the returns taken on
					// cancel.
					if (in != null)
						in.close();
					if (out != null)
						out.close();
				}
				
				break;
			}
		} catch (Throwable t) {
			// Rethrows checked exceptions from reading, writing or closing through a callback
			// method that declares none.
			throw sneakyThrow(t);
		}
	}
	
	/**
	 * Unregisters every task's install receiver, then releases the requester. The tasks themselves
	 * stay in the map.
	 */
	public void destroy() {
		Logger.log(TAG, "destroy~~");
		
		if(downloadTasks != null) {
			Iterator it = downloadTasks.values().iterator();
			while(it.hasNext()) {
				DownloadTask downloadTask = (DownloadTask) it.next();
				unregisterInstallReceiver(downloadTask.getApkName(), downloadTask.getInstallReceiver());
			}
		}
		
		if(requester != null)
			requester.destroy();
	}

	public void unregisterInstallReceiver(String apkName, BroadcastReceiver apkInstallReceiver) {
		if(downloadTasks != null) {
			DownloadTask downloadTask = (DownloadTask) downloadTasks.get(apkName);
			
			// Only a receiver flagged as registered is unregistered, because
			// Context.unregisterReceiver throws IllegalArgumentException for a receiver it does
			// not hold.
			if(downloadTask != null && downloadTask.isReceiverRegistered()) {
				this.context.unregisterReceiver(apkInstallReceiver);
				downloadTask.setReceiverRegistered(false);
			}
		}
	}

	// Rethrows any throwable, including checked exceptions, without declaring it.
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		// T is inferred as RuntimeException at the call site, and the erased cast does nothing at
		// run time, so the original throwable leaves unchanged. The RuntimeException return type
		// only lets callers write "throw", which ends the path for the compiler.
		throw (T) thrown;
	}
}
