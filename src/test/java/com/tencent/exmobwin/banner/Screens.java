package com.tencent.exmobwin.banner;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import standin.StandInServer;

/** What the screen tests share: the stand-in, the host started as a host app starts it, views found. */
final class Screens {

	private Screens() {
	}

	static Application app() {
		return RuntimeEnvironment.getApplication();
	}

	/** The stand-in serving stubs/ and the given folders, with the preferences pointed at it. */
	static StandInServer startServer(File... more) throws IOException {
		File[] folders = new File[more.length + 1];
		// The stubs come first, from the "stubs.dir" system property; extra folders follow in the
		// order given.
		folders[0] = new File(System.getProperty("stubs.dir"));
		System.arraycopy(more, 0, folders, 1, more.length);
		StandInServer server = new StandInServer(0, folders);
		server.pointPreferences(app());
		return server;
	}

	static ActivityController<DialogActivity> start(String type, Bundle data) {
		// The extras a host app passes: the screen type and its data Bundle.
		Intent intent = new Intent(app(), DialogActivity.class).putExtra("EFFECTIVE_TYPE", type).putExtra("DATA", data);
		return Robolectric.buildActivity(DialogActivity.class, intent).setup();
	}

	/** The host re-created by the system from saved state alone. */
	static ActivityController<DialogActivity> restore(Bundle saved) {
		// No extras here, so the saved Bundle is the only source of content.
		return Robolectric.buildActivity(DialogActivity.class, new Intent(app(), DialogActivity.class)).setup(saved);
	}

	/**
	 * Depth-first, with the root before its children and children in order. Tests rely on this
	 * order, such as toolbar indexes. Views are found whatever their visibility.
	 */
	static <T extends View> List<T> find(View root, Class<T> type) {
		List<T> found = new ArrayList<>();
		if (type.isInstance(root)) {
			found.add(type.cast(root));
		}
		if (root instanceof ViewGroup) {
			ViewGroup group = (ViewGroup) root;
			for (int i = 0; i < group.getChildCount(); i++) {
				found.addAll(find(group.getChildAt(i), type));
			}
		}
		return found;
	}
}
