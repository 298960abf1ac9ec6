/*
 * Tests the APK download that the browser screen starts when its WebView hands on a download link.
 * DownloadManager keeps tasks in a static map keyed by APK name. Each task runs a DownloadListener
 * thread, shows a notification whose text tracks the download, and sends ClickAdRequest reports to
 * the test server with a code for each stage. Pauses set on the server slow the transfer, so the
 * progress notification and the cancel dialog can be caught while the thread still runs.
 */
package com.tencent.exmobwin.banner;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.net.Uri;
import android.os.Bundle;
import android.os.Looper;
import android.webkit.WebView;

import ad.model.ADClickInfo;
import ad.model.AdInfo;
import ad.model.BannerInfo;
import ad.model.ClickAdRequest;

import com.tencent.mobwin.core.ApkInstallReceiver;
import com.tencent.mobwin.core.DownloadManager;
import com.tencent.mobwin.core.data.DownloadTask;
import com.tencent.mobwin.core.net.DownloadListener;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowApplication;

import java.io.File;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.util.Random;

import standin.StandInServer;

/** The APK download that a browser page starts, its reports and its cancel dialog. */
@RunWith(RobolectricTestRunner.class)
public class DownloadTest {
	@Rule
	public TemporaryFolder folder = new TemporaryFolder();

	private StandInServer server;
	private byte[] apk;
	private ActivityController<DialogActivity> host;
	private NotificationManager notifications;

	@Before
	public void open() throws Exception {
		// DownloadManager's static instance and task map outlive a single test in the same JVM.
		// Nulling the instance by reflection and clearing the map keeps one test's tasks out of
		// the next.
		Field instance = DownloadManager.class.getDeclaredField("instance");
		instance.setAccessible(true);
		instance.set(null, null);
		DownloadManager.downloadTasks.clear();

		apk = new byte[64 * 1024];
		// The fixed seed gives the same 64 KiB every run, so the saved file can be compared byte
		// for byte.
		new Random(1).nextBytes(apk);
		Files.write(new File(folder.getRoot(), "app.apk").toPath(), apk);
		server = Screens.startServer(folder.getRoot());

		AdInfo ad = new AdInfo();
		ad.adId = 7;
		ad.adLink = server.url("ad.html");
		ad.adPromotionName = "Demo App";
		Bundle data = new Bundle();
		data.putSerializable("ADINFO", ad);
		data.putSerializable("BANNERINFO", new BannerInfo(320, 50, "top", (byte) 1));
		data.putString("SID", "sid-1");
		host = Screens.start("_WWW", data);
		notifications = (NotificationManager) host.get().getSystemService(Context.NOTIFICATION_SERVICE);
	}

	@After
	public void close() {
		server.stop();
	}

	/** A download link on the browser's page, as the WebView hands it on. */
	private void download(String name) {
		WebView web = Screens.find(host.get().getWindow().getDecorView(), WebView.class).get(0);
		// Calls the download listener the browser set on its WebView, as the WebView would, with
		// the APK MIME type and a content length of 0.
		shadowOf(web).getDownloadListener().onDownloadStart(server.url(name), "", "", "application/vnd.android.package-archive", 0);
	}

	private DownloadTask task(String apkName) {
		// Tasks are keyed by the APK file name, not the whole URL. "app.apk?from=a/b" is therefore
		// found under "app.apk".
		return (DownloadTask) DownloadManager.downloadTasks.get(apkName);
	}

	private void finish(DownloadTask task) throws InterruptedException {
		// DownloadListener is a thread, so join waits up to 20 s for it to end. The idle then runs
		// the notification, report and install work it posted to the main looper.
		task.getDownloadListener().join(20000);
		shadowOf(Looper.getMainLooper()).idle();
	}

	private String text(DownloadTask task) {
		Notification shown = shadowOf(notifications).getNotification(task.getNotificationId());
		// Null when no notification is posted under the task's id, for example before the first
		// update or after a cancel.
		return shown == null ? null : String.valueOf(shown.extras.getCharSequence(Notification.EXTRA_TEXT));
	}

	/** Waits for the progress notification of a download that the stand-in serves slowly. */
	private Notification progress(DownloadTask task) throws InterruptedException {
		// Polls up to 200 times at 20 ms, about 4 s, for text that starts with the progress
		// prefix. The assertion then reports the last text seen if the prefix never came.
		for (int i = 0; i < 200 && (text(task) == null || !text(task).startsWith("正在下载")); i++) {
			Thread.sleep(20);
		}
		assertTrue(text(task), text(task).startsWith("正在下载"));
		return shadowOf(notifications).getNotification(task.getNotificationId());
	}

	/**
	 * The banner position "top" and session "sid-1" come from the Bundle built in open(). The
	 * vriKey must equal the ad link.
	 */
	private void assertReport(ClickAdRequest report, int code) {
		assertNotNull("no report " + code, report);
		ADClickInfo click = report.clickInfo;
		assertEquals(7, click.adId);
		assertEquals(code, click.activated);
		assertEquals(server.url("ad.html"), click.vriKey);
		assertEquals("sid-1", report.sid);
		assertEquals("top", report.bannerInfo.positionName);
	}

	@Test
	public void anApkLinkIsReportedDownloadedReportedAndOfferedForInstall() throws Exception {
		// A 50 ms pause keeps the transfer running long enough for progress() to see the progress
		// text.
		server.setPause(50);
		download("app.apk");
		// Reports arrive in order: code 3 as the link is taken, 1003 once the file is saved, and
		// 1001 after the matching install.
		assertReport(server.awaitReport(1, 5000), 3);
		DownloadTask task = task("app.apk");
		progress(task);
		finish(task);

		assertEquals("下载完成", text(task));
		assertFalse(task.isDownloading());
		assertReport(server.awaitReport(2, 5000), 1003);
		// The finished download must hand the saved file to ACTION_VIEW as an APK. The file lies
		// under the external files dir, keeps its name and holds exactly the served bytes.
		Intent install = shadowOf(host.get()).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, install.getAction());
		assertEquals("application/vnd.android.package-archive", install.getType());
		File saved = new File(install.getData().getPath());
		assertEquals("app.apk", saved.getName());
		assertTrue(saved.getPath().startsWith(host.get().getExternalFilesDir(null).getPath()));
		assertArrayEquals(apk, Files.readAllBytes(saved.toPath()));

		// The install of another app is not this ad's; the device reads the APK's package.
		PackageInfo archive = new PackageInfo();
		// The archive info ties the saved file to com.example.app. The first broadcast names
		// another package and must add no report, as the empty wait for a fourth report checks.
		archive.packageName = "com.example.app";
		shadowOf(host.get().getPackageManager()).setPackageArchiveInfo(saved.getPath(), archive);
		host.get().sendBroadcast(new Intent(Intent.ACTION_PACKAGE_ADDED, Uri.parse("package:com.example.other")));
		host.get().sendBroadcast(new Intent(Intent.ACTION_PACKAGE_ADDED, Uri.parse("package:com.example.app")));
		shadowOf(Looper.getMainLooper()).idle();
		assertReport(server.awaitReport(3, 5000), 1001);
		assertNull(server.awaitReport(4, 1000));

		// Destroying the manager must unregister the task's install receiver, and no
		// ApkInstallReceiver may stay registered with the application.
		DownloadManager.getInstance().destroy();
		assertFalse(task.isReceiverRegistered());
		for (ShadowApplication.Wrapper wrapper : shadowOf(Screens.app()).getRegisteredReceivers()) {
			assertFalse(wrapper.broadcastReceiver instanceof ApkInstallReceiver);
		}
	}

	@Test
	public void aSecondStartWhileDownloadingStartsNothing() throws Exception {
		server.setPause(20);
		download("app.apk");
		// A second start for the same APK while the first is running must keep the same listener
		// thread rather than start another.
		DownloadListener first = task("app.apk").getDownloadListener();
		download("app.apk");
		assertSame(first, task("app.apk").getDownloadListener());
		finish(task("app.apk"));
	}

	@Test
	public void anAnswerWithoutItsLengthIsDownloadedWhole() throws Exception {
		// Chunked transfer sends no Content-Length, and the file must still be saved whole.
		server.setChunked(true);
		download("app.apk");
		finish(task("app.apk"));
		assertEquals("下载完成", text(task("app.apk")));
		File saved = new File(shadowOf(host.get()).getNextStartedActivity().getData().getPath());
		assertArrayEquals(apk, Files.readAllBytes(saved.toPath()));
	}

	@Test
	public void aLinkWithASlashAfterTheApkNameDownloadsThatApk() throws Exception {
		download("app.apk?from=a/b");
		finish(task("app.apk"));
		assertEquals("下载完成", text(task("app.apk")));
	}

	@Test
	public void aLinkWithoutApkStartsNothing() {
		// A link with no ".apk" in it creates no task at all.
		download("page.zip");
		assertTrue(DownloadManager.downloadTasks.isEmpty());
	}

	@Test
	public void aServerErrorShowsTheFailureAndLeavesTheTaskIdle() throws Exception {
		// The server has no missing.apk to serve. The task must end with the failure text and stop
		// counting as downloading.
		download("missing.apk");
		DownloadTask task = task("missing.apk");
		finish(task);
		assertEquals("下载失败", text(task));
		assertFalse(task.isDownloading());
	}

	/** The progress notification opens the host as the system would, on the cancel dialog. */
	private ActivityController<DialogActivity> openDialog(DownloadTask task) throws Exception {
		// Sending the notification's content intent starts an activity. That intent is used to
		// build a new DialogActivity, which must show the cancel dialog naming the ad's promotion
		// name.
		progress(task).contentIntent.send();
		Intent started = shadowOf(Screens.app()).getNextStartedActivity();
		ActivityController<DialogActivity> dialogHost = Robolectric.buildActivity(DialogActivity.class, started).setup();
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		assertTrue(dialog.isShowing());
		assertEquals("是否取消下载 Demo App?", shadowOf(dialog).getTitle().toString());
		return dialogHost;
	}

	private static void answer(int button) {
		// Clicks a button of the latest dialog, then idles so the work the click posts runs before
		// the assertions.
		ShadowAlertDialog.getLatestAlertDialog().getButton(button).performClick();
		shadowOf(Looper.getMainLooper()).idle();
	}

	@Test
	public void yesStopsTheDownloadAndClosesTheHost() throws Exception {
		// A long 300 ms pause keeps the download running while the dialog is answered.
		server.setPause(300);
		download("app.apk");
		DownloadTask task = task("app.apk");
		ActivityController<DialogActivity> dialogHost = openDialog(task);

		answer(DialogInterface.BUTTON_POSITIVE);
		// After "yes", the thread must end within 5 s marked cancelled. Its notification is
		// removed and the dialog's host finishes.
		task.getDownloadListener().join(5000);
		assertFalse(task.getDownloadListener().isAlive());
		assertTrue(task.getDownloadListener().isCancelled());
		assertNull(shadowOf(notifications).getNotification(task.getNotificationId()));
		assertFalse(task.isDownloading());
		assertTrue(dialogHost.get().isFinishing());
	}

	@Test
	public void noClosesTheHostAndTheDownloadCompletes() throws Exception {
		server.setPause(100);
		download("app.apk");
		DownloadTask task = task("app.apk");
		ActivityController<DialogActivity> dialogHost = openDialog(task);

		// "No" closes the dialog's host only, and the download still completes with the done text.
		answer(DialogInterface.BUTTON_NEGATIVE);
		assertTrue(dialogHost.get().isFinishing());
		finish(task);
		assertEquals("下载完成", text(task));
	}
}
