/*
 * Runs one of the SDK's screens inside a Robolectric test and records what it did. The system
 * properties become a Bundle shaped for the chosen type, and that Bundle rides in the Intent that
 * builds the host DialogActivity. After the main looper drains, the test prints each WebView's
 * last URL, the images cached in the loaders' folders and any dialog that is showing. It then
 * draws the visible window into a PNG.
 */
package com.tencent.exmobwin.banner;

import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;

import ad.model.AdInfo;
import ad.model.BannerInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Arrays;

import standin.StandInServer;

/**
 * The start: a host app opens one of the SDK's screens, with Robolectric as the host. The stand-in
 * serves the screens' images on 127.0.0.1:8765. -Dtype is the EFFECTIVE_TYPE and -Dinput its input:
 * a link for _WWW, comma-separated URLs for _ALBUM, an app name for _NOTIFICATION. It prints what
 * the screen loaded and writes target/screenshot_TYPE.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Example {

	@Test
	public void start() throws Exception {
		String type = System.getProperty("example.type");
		String input = System.getProperty("example.input");
		// The server is created before the activity is built, so it is already listening while the
		// screen sets up.
		StandInServer server = new StandInServer(8765, new File(System.getProperty("stubs.dir")));
		server.pointPreferences(Screens.app());

		Bundle data = new Bundle();
		// A null type falls through to the last branch and gets notification-style data; "_WWW"
		// and "_ALBUM" must match exactly.
		if ("_WWW".equals(type)) {
			AdInfo ad = new AdInfo();
			ad.adId = 1;
			ad.adLink = input;
			data.putSerializable("ADINFO", ad);
			data.putSerializable("BANNERINFO", new BannerInfo());
			data.putString("SID", "example");
		} else if ("_ALBUM".equals(type)) {
			// The split does not trim: the input "a.png, b.png" gives the entries "a.png" and "
			// b.png".
			data.putStringArrayList("URL", new ArrayList<>(Arrays.asList(input.split(","))));
		} else {
			data.putString("APP_NAME", input);
			data.putString("APK_NAME", input + ".apk");
		}
		Intent intent = new Intent(Screens.app(), DialogActivity.class).putExtra("EFFECTIVE_TYPE", type).putExtra("DATA", data);
		DialogActivity host = Robolectric.buildActivity(DialogActivity.class, intent).setup().get();
		// Runs the messages the screen posted to the main looper during setup, so they have taken
		// effect before anything is inspected.
		shadowOf(Looper.getMainLooper()).idle();

		View screen = host.getWindow().getDecorView();
		for (WebView page : Screens.find(screen, WebView.class)) {
			System.out.println("loaded: " + shadowOf(page).getLastLoadedUrl());
		}
		for (String folder : new String[] { "browser", "album" }) {
			// These names match the folders ResourceLoader creates under the cache dir; list
			// returns null when a folder was never made.
			String[] images = new File(host.getCacheDir(), folder).list();
			if (images != null && images.length > 0) {
				Arrays.sort(images);
				System.out.println("images from the stand-in: " + String.join(" ", images));
			}
		}
		Dialog dialog = ShadowDialog.getLatestDialog();
		// For _NOTIFICATION the screen is a dialog, so the dialog's window replaces the activity's
		// as what gets drawn.
		if (dialog != null && dialog.isShowing()) {
			System.out.println("dialog: " + shadowOf(dialog).getTitle());
			screen = dialog.getWindow().getDecorView();
		}
		System.out.println("finishing: " + host.isFinishing());

		// createBitmap throws for a width or height of 0, so this relies on the chosen window
		// having been laid out.
		Bitmap shot = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
		screen.draw(new Canvas(shot));
		// The type keeps its underscore, so "_WWW" gives target/screenshot_WWW.png; the target
		// folder must already exist.
		File png = new File("target", "screenshot" + type + ".png");
		try (FileOutputStream out = new FileOutputStream(png)) {
			shot.compress(Bitmap.CompressFormat.PNG, 100, out);
		}
		System.out.println("screenshot: " + png.getAbsolutePath());
		server.stop();
	}
}
