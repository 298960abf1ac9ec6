/*
 * Hosts either a MobwinActivity or a com.tencent.mobwin.DialogActivity, chosen once in onCreate.
 * Each lifecycle, state, configuration and key callback is passed on to that screen after the
 * platform's own handling. After onCreate exactly one of the two fields is non-null, and every
 * forwarding method relies on that: when mobwin is null, it calls dialog. The screen receives this
 * activity and a main-looper handler, through which it asks the host to start Intents.
 */
package com.tencent.exmobwin.banner;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.KeyEvent;

import com.tencent.mobwin.MobwinActivity;

/**
 * The host Activity of the SDK's screens. The intent's EFFECTIVE_TYPE picks the screen: "_WWW"
 * the embedded browser and "_ALBUM" the album, both a MobwinActivity, and "_NOTIFICATION" the
 * cancel-download dialog. DATA is the screen's input. Every callback is forwarded to the screen,
 * and the Intent that the screen's message carries is started here (3: an SMS, 4: a call).
 */
public class DialogActivity extends Activity {
	private MobwinActivity mobwin = null;
	private com.tencent.mobwin.DialogActivity dialog = null;

	/**
	 * Only messages with what 3 and 4 are acted on, and their obj must be an Intent; all other
	 * messages are dropped.
	 */
	private final Handler handler = new Handler(Looper.getMainLooper()) {
		public void handleMessage(Message msg) {
			if (msg.what == 3 || msg.what == 4) {
				startActivity((Intent) msg.obj);
			}
		}
	};

	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		String type = getIntent().getStringExtra("EFFECTIVE_TYPE");
		Bundle data = getIntent().getBundleExtra("DATA");
		// Any other type, null included, builds a MobwinActivity and passes that type on to it.
		if ("_NOTIFICATION".equals(type)) {
			dialog = new com.tencent.mobwin.DialogActivity();
			dialog.setParams(data, this, handler, type);
			dialog.onCreate(savedInstanceState);
		} else {
			mobwin = new MobwinActivity();
			mobwin.setParams(data, this, handler, type);
			mobwin.onCreate(savedInstanceState);
		}
	}

	protected void onStart() {
		super.onStart();
		if (mobwin != null) {
			mobwin.onStart();
		} else {
			dialog.onStart();
		}
	}

	protected void onRestart() {
		super.onRestart();
		if (mobwin != null) {
			mobwin.onRestart();
		} else {
			dialog.onRestart();
		}
	}

	protected void onResume() {
		super.onResume();
		if (mobwin != null) {
			mobwin.onResume();
		} else {
			dialog.onResume();
		}
	}

	protected void onPause() {
		super.onPause();
		if (mobwin != null) {
			mobwin.onPause();
		} else {
			dialog.onPause();
		}
	}

	protected void onStop() {
		super.onStop();
		if (mobwin != null) {
			mobwin.onStop();
		} else {
			dialog.onStop();
		}
	}

	protected void onDestroy() {
		super.onDestroy();
		if (mobwin != null) {
			mobwin.onDestroy();
		} else {
			dialog.onDestroy();
		}
	}

	protected void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		if (mobwin != null) {
			mobwin.onSaveInstanceState(outState);
		} else {
			dialog.onSaveInstanceState(outState);
		}
	}

	public void onConfigurationChanged(Configuration newConfig) {
		super.onConfigurationChanged(newConfig);
		if (mobwin != null) {
			mobwin.onConfigurationChanged(newConfig);
		} else {
			dialog.onConfigurationChanged(newConfig);
		}
	}

	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// super is not called here, so the screen's answer alone decides whether the key is
		// consumed.
		return mobwin != null ? mobwin.onKeyDown(keyCode, event) : dialog.onKeyDown(keyCode, event);
	}

	public boolean onKeyUp(int keyCode, KeyEvent event) {
		return mobwin != null ? mobwin.onKeyUp(keyCode, event) : dialog.onKeyUp(keyCode, event);
	}
}
