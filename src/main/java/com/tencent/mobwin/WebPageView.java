/*
 * An album page that feeds every touch both to its GestureDetector and to the WebView itself. A
 * fling flips the shared viewFlipper and redraws the page indicator from the new child index. A
 * tap posts messages to the MobwinActivity's DownloadCallback, which adds the close button and
 * later removes it.
 */
package com.tencent.mobwin;

import android.content.Context;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;

import com.tencent.mobwin.utils.BitmapUtils;

/**
 * One page of the album: a WebView with a progress view of its own. A horizontal fling turns the
 * album to the next or the previous page; a tap shows the close button for a few seconds.
 */
class WebPageView extends WebView {
	private static final int CLOSE_BUTTON_SHOWN_MS = 3000;

	private final MobwinActivity mobwin;
	private final View progressView;
	private final GestureDetector gestures;

	WebPageView(MobwinActivity mobwin, Context context) {
		super(context);
		this.mobwin = mobwin;
		this.progressView = new ProgressBar(context);
		this.gestures = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
			public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
				// e1 can be null when the down event was missed, and mostly vertical flings are
				// left to the WebView's scrolling.
				if (e1 == null || Math.abs(velocityX) <= Math.abs(velocityY)) {
					return false;
				}
				// A leftward swipe, for example from x 300 to x 100, shows the next page.
				if (e2.getX() < e1.getX()) {
					WebPageView.this.mobwin.viewFlipper.showNext();
				} else {
					WebPageView.this.mobwin.viewFlipper.showPrevious();
				}
				showCurrentPage();
				return true;
			}

			public boolean onSingleTapConfirmed(MotionEvent e) {
				DownloadCallback callback = WebPageView.this.mobwin.downloadCallback;
				// The pending removal is dropped first, so a second tap restarts the timer: taps
				// at 0 s and 2 s remove the button at 5 s. SHOW adds the button only when it has
				// no parent, so repeated taps never add it twice.
				callback.removeMessages(MobwinActivity.ALBUM_CLOSE_BUTTON_REMOVE);
				callback.sendEmptyMessage(MobwinActivity.ALBUM_CLOSE_BUTTON_SHOW);
				callback.sendEmptyMessageDelayed(MobwinActivity.ALBUM_CLOSE_BUTTON_REMOVE, CLOSE_BUTTON_SHOWN_MS);
				return true;
			}
		});
	}

	View getProgressView() {
		return progressView;
	}

	private void showCurrentPage() {
		// currentPage follows the flipper's displayed child, and the 75 by 12 indicator is rebuilt
		// from it and pageCount.
		mobwin.currentPage = mobwin.viewFlipper.getDisplayedChild();
		mobwin.indicatorView.setImageBitmap(BitmapUtils.createPageIndicator(75, 12, mobwin.pageCount,
				mobwin.currentPage, mobwin.activity));
	}

	public boolean onTouchEvent(MotionEvent event) {
		// The detector sees the event first, but super still always gets it; the event counts as
		// handled if either one consumed it.
		boolean handled = gestures.onTouchEvent(event);
		return super.onTouchEvent(event) || handled;
	}
}
