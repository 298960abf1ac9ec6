/*
 * Robolectric tests of the in-app browser, a DialogActivity of type "_WWW" started with an AdInfo
 * whose link points at the test server, a BannerInfo and a session id. Under Robolectric the
 * WebView loads nothing. link() therefore calls the view's WebViewClient directly, and visit()
 * also pushes the URL into the shadow's history, as a real load would. The tests cover the five
 * toolbar buttons, tel and sms links, the progress image, the back key, saved state and rotation.
 */
package com.tencent.exmobwin.banner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import ad.model.AdInfo;
import ad.model.BannerInfo;

import com.tencent.mobwin.core.view.ProgressImageView;
import com.tencent.mobwin.core.view.StateImageButton;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowWebView;

import java.util.List;

import standin.StandInServer;

@RunWith(RobolectricTestRunner.class)
public class BrowserTest {
	private StandInServer server;
	private ActivityController<DialogActivity> host;
	private WebView web;

	@Before
	public void open() throws Exception {
		server = Screens.startServer();
		AdInfo ad = new AdInfo();
		ad.adId = 7;
		ad.adLink = server.url("page.html");
		Bundle data = new Bundle();
		data.putSerializable("ADINFO", ad);
		data.putSerializable("BANNERINFO", new BannerInfo());
		data.putString("SID", "sid-1");
		host = Screens.start("_WWW", data);
		web = webView(host.get());
		// Puts the first page in the history, so a later visit leaves one page to go back to.
		shadowOf(web).pushEntryToHistory(ad.adLink);
	}

	@After
	public void close() {
		server.stop();
	}

	private static WebView webView(DialogActivity activity) {
		return Screens.find(activity.getWindow().getDecorView(), WebView.class).get(0);
	}

	private List<StateImageButton> toolbar() {
		return Screens.find(host.get().getWindow().getDecorView(), StateImageButton.class);
	}

	private void link(String url) {
		WebViewClient client = shadowOf(web).getWebViewClient();
		// The client must claim every URL (return true) rather than let the view load it. The idle
		// then runs whatever the client posted to the main looper.
		assertTrue(client.shouldOverrideUrlLoading(web, url));
		shadowOf(Looper.getMainLooper()).idle();
	}

	/** A link followed, and the page in the history as the engine would put it. */
	private void visit(String url) {
		link(url);
		shadowOf(web).pushEntryToHistory(url);
	}

	@Test
	public void showsTheAdLinkUnderTheToolbarsFiveButtons() {
		assertEquals(server.url("page.html"), shadowOf(web).getLastLoadedUrl());
		List<StateImageButton> buttons = toolbar();
		assertEquals(5, buttons.size());
		for (StateImageButton button : buttons) {
			// getCurrent() picks the state-list entry for the button's present state, and each
			// entry must hold a bitmap.
			assertNotNull(((BitmapDrawable) button.getDrawable().getCurrent()).getBitmap());
		}
		assertFalse(host.get().isFinishing());
	}

	@Test
	public void aLinkLoadsInTheBrowserAndNeverClosesIt() {
		visit(server.url("next.html"));
		assertEquals(server.url("next.html"), shadowOf(web).getLastLoadedUrl());
		assertFalse(host.get().isFinishing());
	}

	@Test
	public void telAndSmsLinksReachTheHostsHandler() {
		// The tel link must start ACTION_DIAL with its data unchanged.
		link("tel:10086");
		Intent dial = shadowOf(host.get()).getNextStartedActivity();
		assertEquals(Intent.ACTION_DIAL, dial.getAction());
		assertEquals("tel:10086", dial.getDataString());

		// The expected data is what ViewUtils.toSmsNumber gives for this link. The text after ':'
		// is "12345?body=hi", and cutting it at '?' leaves "12345", so the query never reaches the
		// SENDTO intent.
		link("sms:12345?body=hi");
		Intent sms = shadowOf(host.get()).getNextStartedActivity();
		assertEquals(Intent.ACTION_SENDTO, sms.getAction());
		assertEquals("smsto:12345", sms.getDataString());
		assertFalse(host.get().isFinishing());
	}

	@Test
	public void aPageLoadShowsTheProgressImageAndSetsBackAndForward() {
		ProgressImageView progress = Screens.find(host.get().getWindow().getDecorView(), ProgressImageView.class).get(0);
		WebViewClient client = shadowOf(web).getWebViewClient();
		visit(server.url("next.html"));
		// Called by hand, since nothing loads. A start shows the spinning image, and a finish
		// hides it with GONE, not INVISIBLE.
		client.onPageStarted(web, server.url("next.html"), null);
		assertEquals(View.VISIBLE, progress.getVisibility());
		client.onPageFinished(web, server.url("next.html"));
		assertEquals(View.GONE, progress.getVisibility());
		// After one visit there is a page behind but none ahead, so back is enabled and forward is
		// not.
		assertTrue(toolbar().get(0).isEnabled());
		assertFalse(toolbar().get(1).isEnabled());
	}

	@Test
	public void theBackKeyStepsBackThenCloses() {
		visit(server.url("next.html"));
		KeyEvent back = new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK);
		// With a page to return to, the first back key calls goBack once and keeps the host open.
		// The second one finishes the host.
		host.get().onKeyUp(KeyEvent.KEYCODE_BACK, back);
		assertEquals(1, shadowOf(web).getGoBackInvocations());
		assertFalse(host.get().isFinishing());
		host.get().onKeyUp(KeyEvent.KEYCODE_BACK, back);
		assertTrue(host.get().isFinishing());
	}

	@Test
	public void theToolbarActsOnTheView() {
		ShadowWebView shadow = shadowOf(web);
		visit(server.url("next.html"));
		List<StateImageButton> buttons = toolbar();
		// The toolbar order is back, forward, reload, share and close. Share starts an
		// ACTION_CHOOSER, and only close finishes the host.
		buttons.get(0).performClick();
		assertEquals(1, shadow.getGoBackInvocations());
		buttons.get(1).performClick();
		assertEquals(1, shadow.getGoForwardInvocations());
		buttons.get(2).performClick();
		assertEquals(1, shadow.getReloadInvocations());
		buttons.get(3).performClick();
		Intent chooser = shadowOf(host.get()).getNextStartedActivity();
		assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
		assertFalse(host.get().isFinishing());
		buttons.get(4).performClick();
		assertTrue(host.get().isFinishing());
	}

	@Test
	public void savedStateKeepsTheAd() {
		Bundle saved = new Bundle();
		host.saveInstanceState(saved);
		// The restored host gets an intent without extras, yet it loads the same ad link, so the
		// AdInfo must be kept in saved state.
		DialogActivity again = Screens.restore(saved).get();
		assertEquals(server.url("page.html"), shadowOf(webView(again)).getLastLoadedUrl());
		assertFalse(again.isFinishing());
	}

	@Test
	public void aRotationKeepsTheSamePage() {
		DialogActivity before = host.get();
		Configuration landscape = new Configuration(before.getResources().getConfiguration());
		landscape.orientation = Configuration.ORIENTATION_LANDSCAPE;
		// ActivityController recreates the activity unless it handles the change itself. The same
		// activity and the same WebView mean the page survives a rotation without being recreated.
		host.configurationChange(landscape);
		assertSame(before, host.get());
		assertSame(web, webView(host.get()));
	}
}
