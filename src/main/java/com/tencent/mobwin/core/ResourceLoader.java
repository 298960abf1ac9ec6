package com.tencent.mobwin.core;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;

import com.tencent.mobwin.MobwinActivity;
import com.tencent.mobwin.core.data.SettingsStore;
import com.tencent.mobwin.core.net.DownloadListener;
import com.tencent.mobwin.core.net.ResponseCallback;

import java.io.File;
import java.io.FileOutputStream;

import org.apache.http.HttpResponse;
import org.apache.http.util.EntityUtils;

/**
 * The images of the SDK's screens, by name: fetched once from the resource address that the
 * settings hold, and kept in a folder of the app's cache from then on.
 */
public class ResourceLoader implements ResponseCallback {
	private final String baseUrl;
	private final File folder;
	/**
	 * Not final: release clears it from the UI thread while workers read it.
	 */
	private Handler handler;

	private ResourceLoader(Context context, Handler handler, String baseUrl, String folder) {
		this.baseUrl = baseUrl;
		this.folder = new File(context.getCacheDir(), folder);
		this.folder.mkdirs();
		this.handler = handler;
	}

	/** The embedded browser's images, from the EMBEDBROWSERRESOURSE address. */
	public static ResourceLoader createBrowserLoader(Context context, Handler handler) {
		// Settings are read again on every creation, so each loader takes the stored address at
		// that moment.
		new SettingsStore().loadSettings(context);
		return new ResourceLoader(context, handler, SettingsStore.getEmbedBrowserUrl(), "browser");
	}

	/** The album's images, from the BANNERRESOURSE address. */
	public static ResourceLoader createAlbumLoader(Context context, Handler handler) {
		new SettingsStore().loadSettings(context);
		return new ResourceLoader(context, handler, SettingsStore.getBannerResourceUrl(), "album");
	}

	/**
	 * The image of that name, fetched first if the folder lacks it; the caller waits for the fetch.
	 * type 0 is the loader's own images, the only kind there is. Null when it can't be had.
	 */
	public Bitmap getBitmap(String name, int type) {
		File file = new File(folder, name);
		if (!file.exists()) {
			DownloadListener fetch = new DownloadListener(baseUrl + name, true, type, null, this, null);
			// tag carries the target path to onResponse.
			fetch.tag = file.getPath();
			DownloadListener.execute(fetch);
			try {
				// Blocks the calling thread for the whole fetch. onResponse runs inside the
				// worker, so the file is written before join returns.
				fetch.join();
			} catch (InterruptedException e) {
				// The flag is restored. The file may be missing, and then decodeFile gives null.
				Thread.currentThread().interrupt();
			}
		}
		return BitmapFactory.decodeFile(file.getPath());
	}

	public void onResponse(HttpResponse httpResponse, DownloadListener dataReceiver) {
		try {
			byte[] image = EntityUtils.toByteArray(httpResponse.getEntity());
			FileOutputStream out = new FileOutputStream(dataReceiver.tag);
			try {
				out.write(image);
			} finally {
				out.close();
			}
			// A local copy, so that release between the check and the send cannot null it.
			Handler target = handler;
			if (target != null) {
				// Sent once for each image saved.
				target.sendEmptyMessage(MobwinActivity.GET_EMBEDBROWSER_RESOURCE_IMG_SUCCESS);
			}
		} catch (Exception e) {
			Logger.info("ResourceLoader", "image not saved: " + dataReceiver.tag + " " + e);
		}
	}

	public void onStatusChanged(int errorCode, DownloadListener dataReceiver) {
		// No message is sent on failure; getBitmap then returns null.
		Logger.info("ResourceLoader", "image not fetched: " + dataReceiver.tag + " " + errorCode);
	}

	/** The screen is gone: nothing more is told to its handler. */
	public void release() {
		handler = null;
	}
}
