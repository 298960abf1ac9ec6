/*
 * Robolectric tests of the album screen: a DialogActivity started with type "_ALBUM" and a "URL"
 * list of three images on the test server. The helpers walk the decor view tree to find the
 * ViewFlipper, the WebView of the page shown, the close button and the page indicator. touch()
 * sends a down, move and up sequence that reads as a fling or, with equal ends, a tap. Native
 * graphics mode lets the indicator's drawn pixels be read back by colour.
 */
package com.tencent.exmobwin.banner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.ViewFlipper;

import com.tencent.mobwin.core.view.StateImageButton;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import standin.StandInServer;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AlbumTest {
	private StandInServer server;
	private ArrayList<String> urls;
	private ActivityController<DialogActivity> host;

	/**
	 * The server starts first so that the URL list holds its addresses, and each test gets a new
	 * server and host.
	 */
	@Before
	public void open() throws Exception {
		server = Screens.startServer();
		urls = new ArrayList<>(Arrays.asList(server.url("1.jpg"), server.url("2.jpg"), server.url("3.jpg")));
		Bundle data = new Bundle();
		data.putStringArrayList("URL", urls);
		host = Screens.start("_ALBUM", data);
	}

	@After
	public void close() {
		server.stop();
	}

	private View root() {
		return host.get().getWindow().getDecorView();
	}

	private ViewFlipper flipper() {
		return Screens.find(root(), ViewFlipper.class).get(0);
	}

	private WebView shownPage() {
		return Screens.find(flipper().getCurrentView(), WebView.class).get(0);
	}

	/**
	 * Gives null instead of throwing when no StateImageButton is in the tree, so tests can assert
	 * that the button is absent.
	 */
	private StateImageButton closeButton() {
		List<StateImageButton> found = Screens.find(root(), StateImageButton.class);
		return found.isEmpty() ? null : found.get(0);
	}

	/** The dot of the indicator that is drawn white. */
	private int highlightedDot() {
		// The indicator is taken to be the last ImageView showing a BitmapDrawable that is not a
		// StateImageButton.
		ImageView indicator = null;
		for (ImageView view : Screens.find(root(), ImageView.class)) {
			if (view.getDrawable() instanceof BitmapDrawable && !(view instanceof StateImageButton)) {
				indicator = view;
			}
		}
		Bitmap dots = ((BitmapDrawable) indicator.getDrawable()).getBitmap();
		int white = -1;
		for (int i = 0; i < urls.size(); i++) {
			// Samples the centre of each dot's cell. With width w and three URLs, i = 1 gives x =
			// w·3/6 = w/2, which is where createPageIndicator centres its second dot (cell·1 +
			// cell/2). The result is -1 if no sample is white, and the last white index if several
			// are.
			int x = dots.getWidth() * (2 * i + 1) / (2 * urls.size());
			if (dots.getPixel(x, dots.getHeight() / 2) == Color.WHITE) {
				white = i;
			}
		}
		return white;
	}

	private void touch(View view, float fromX, float toX) {
		// All events share one down time. The move is sent only when the x values differ, so equal
		// values make a tap. The y value stays at 200 throughout.
		long down = SystemClock.uptimeMillis();
		view.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, fromX, 200, 0));
		if (fromX != toX) {
			view.dispatchTouchEvent(MotionEvent.obtain(down, down + 10, MotionEvent.ACTION_MOVE, (fromX + toX) / 2, 200, 0));
		}
		view.dispatchTouchEvent(MotionEvent.obtain(down, down + 20, MotionEvent.ACTION_UP, toX, 200, 0));
	}

	@Test
	public void showsOnePagePerUrlWithTheIndicatorAndNoCloseButton() {
		ViewFlipper flipper = flipper();
		assertEquals(3, flipper.getChildCount());
		for (int i = 0; i < 3; i++) {
			WebView page = Screens.find(flipper.getChildAt(i), WebView.class).get(0);
			assertEquals(urls.get(i), shadowOf(page).getLastLoadedUrl());
		}
		assertEquals(0, highlightedDot());
		assertNull(closeButton());
	}

	@Test
	public void aFlingTurnsThePageAndMovesTheIndicator() {
		// From x 250 to x 20 is a leftward fling that moves on to page 1, and the reverse fling
		// comes back to page 0. The indicator's white dot follows each time.
		touch(shownPage(), 250, 20);
		assertEquals(1, flipper().getDisplayedChild());
		assertEquals(1, highlightedDot());
		touch(shownPage(), 20, 250);
		assertEquals(0, flipper().getDisplayedChild());
		assertEquals(0, highlightedDot());
	}

	@Test
	public void aTapShowsTheCloseButtonForAWhileAndItClosesTheHost() {
		touch(shownPage(), 100, 100);
		// Idling 500 ms runs the tap's posted work. After a further 5 s idle the close button has
		// left the tree again.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
		assertNotNull(closeButton());
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
		assertNull(closeButton());

		// A second tap brings the button back, so it can be clicked while shown. The click alone
		// must finish the host.
		touch(shownPage(), 100, 100);
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
		assertFalse(host.get().isFinishing());
		closeButton().performClick();
		assertTrue(host.get().isFinishing());
	}

	@Test
	public void anAlbumRecreatedFromSavedStateHasItsPagesAgain() {
		Bundle saved = new Bundle();
		host.saveInstanceState(saved);
		// Screens.restore passes an intent with no extras, so the three pages can only come from
		// the saved Bundle.
		host = Screens.restore(saved);
		assertEquals(3, flipper().getChildCount());
		assertEquals(urls.get(2), shadowOf(Screens.find(flipper().getChildAt(2), WebView.class).get(0)).getLastLoadedUrl());
	}
}
