/*
 * Shows a yes/no dialog asking whether to cancel a download, on behalf of a host Activity that
 * forwards its lifecycle and key calls here. setParams must run before onCreate, because every
 * real step checks that activity is not null. Download identity (app name, package name, thread
 * id, notification id) comes from the extras, and onSaveInstanceState saves it so that onCreate
 * can restore any field still empty or zero. Cancelling looks up the download thread by id, stops
 * it, removes its notification and clears the downloading flag in DownloadManager.
 */
package com.tencent.mobwin;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.NotificationManager;
import android.content.Context;
import android.content.res.Configuration;
import android.os.Bundle;
import android.os.Handler;
import android.view.KeyEvent;

import com.tencent.mobwin.core.DownloadManager;
import com.tencent.mobwin.core.Logger;
import com.tencent.mobwin.core.net.DownloadListener;

/**
 * dialog 的实现放到下面的类里来实现
 */
public class DialogActivity {
	/**
	 * 日志打印tag
	 */
	private static final String TAG = "DialogActivity";
	private AlertDialog dialog=null;

	/** 程序名 */
	private String appName="";// 程序名

	/** 安装包名 */
	private String apkName="";// 安装包名

	private int notificationId=0;// 通知栏Id

	private long threadId=0;//线程id

	private DownloadListener downloadTask=null;
	
	Activity activity=null;
	private Handler handler=null;

	/**
	 * 根据线程ID取线程句柄
	 */
	private Thread findThreadById(long threadId) {
		// Climbs from the current thread's group toward the root, enumerating each group
		// recursively, so a matching thread anywhere below the root is found. The result is null
		// when no match turns up.
		Thread thisThread = Thread.currentThread();
		ThreadGroup tg = thisThread.getThreadGroup();
		while (tg != null) {
			// activeCount is only an estimate, and enumerate drops threads that don't fit. The 20%
			// headroom lowers that risk: a count of 10 gives 12 slots.
			int currentCount = (int) (tg.activeCount() * 1.2);
			Thread[] threads = new Thread[currentCount];
			int count = tg.enumerate(threads, true);
			for (int i = 0; i < count; i++) {
				Thread singleThread = threads[i];
				if (threadId == singleThread.getId()) {
					return singleThread;
				}
			}
			tg = tg.getParent();
		}
		return null;
	}

	final void cancelDownload() {// 取消下载
		if (activity != null) {
			try{
				// A found thread that is not a DownloadListener throws ClassCastException here.
				// The catch handles it, so the notification and downloading-flag cleanup below
				// still run.
				downloadTask = (DownloadListener)findThreadById(threadId);//通过线程的ID来取消线程
				if(downloadTask!=null){
					downloadTask.cancel();
				}
			}catch(Exception e){
				e.printStackTrace();
			}
			((NotificationManager) activity.getSystemService(Context.NOTIFICATION_SERVICE)).cancel(notificationId);//从通知栏取消通知
			DownloadManager.getInstance().setDownloading(apkName, false);
		}
	}

	public void onConfigurationChanged(Configuration newConfig) {
		Logger.d(TAG, "onConfigurationChanged");
	}

	public void onCreate(Bundle savedInstanceState) {
		if(activity!=null){
			// The null check comes second, but "".equals(null) is false, so a null name is still
			// caught. Saved state only fills fields that setParams left empty or zero.
			if("".equals(apkName)||apkName==null){
				if(savedInstanceState!=null){
					apkName = savedInstanceState.getString("APK_NAME");// 安装包名
				}
			}
			if("".equals(appName)||appName==null){
				if(savedInstanceState!=null){
					appName = savedInstanceState.getString("APP_NAME");
				}
			}
			if(threadId==0){
				if(savedInstanceState!=null){
					threadId = savedInstanceState.getLong("THREAD_ID");//线程id
				}
			}
			if(notificationId==0){
				if(savedInstanceState!=null){
					notificationId = savedInstanceState.getInt("NOTIFICATION_ID");// 通知栏Id
				}
			}

			// The dialog is built once and reused. Later onCreate calls only show it again.
			if(dialog==null){
				dialog = new AlertDialog.Builder(activity).setIcon(null).setTitle("是否取消下载 " + appName + "?").setPositiveButton("是", new CancelDownloadClickListener(this)).setNegativeButton("否", new KeepDownloadClickListener(this)).setOnCancelListener(new DialogCancelListener(this)).create();
			}

			dialog.show();
		}
	}

	public void onDestroy() {
		if(dialog!=null){
			// The activity is released only when a dialog exists, so a second onDestroy keeps it.
			dialog.dismiss();
			dialog = null;
			activity = null;
		}
		Logger.d(TAG, "onDestroy");
	}

	public boolean onKeyDown(int keyCode, KeyEvent event) {
		Logger.d(TAG, "onKeyDown");
		// Consuming every key-down means the host's default handling, such as Back, never runs.
		// The matching key-up finishes the activity instead.
		return true;
	}

	public boolean onKeyUp(int keyCode, KeyEvent event) {
		Logger.d(TAG, "onKeyUp");
		if(activity!=null){
			activity.finish();
		}
		return true;
	}

	public void onPause() {
		Logger.d(TAG, "onPause");
	}

	public void onRestart() {
		Logger.d(TAG, "onRestart");
	}

	public void onResume() {
		Logger.d(TAG, "onResume");
	}

	public void onSaveInstanceState(Bundle outState) {
		Logger.d(TAG, "onSaveInstanceState");
		// These keys match the ones onCreate reads back after recreation.
		outState.putString("APP_NAME",appName );
		outState.putString("APK_NAME",apkName );
		outState.putLong("THREAD_ID", threadId);
		outState.putInt("NOTIFICATION_ID", notificationId);
	}

	public void onStart() {
		Logger.d(TAG, "onStart");
	}

	public void onStop() {
		Logger.d(TAG, "onStop");
	}
	
	public void setParams(Bundle extras,Activity activity,Handler handler,String effectiveType){//给这个类中的变量赋值
		this.appName = extras.getString("APP_NAME");//获取应用名称
		this.apkName = extras.getString("APK_NAME");// 安装包名
		this.notificationId = extras.getInt("NOTIFICATION_ID");// 通知栏Id
		this.threadId = extras.getLong("THREAD_ID");
		
		this.activity=activity;
		this.handler=handler;
	}
}
