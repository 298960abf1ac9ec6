/*
 * Tests three stores against the Robolectric application, which starts fresh for each test so
 * preferences begin empty. AdStatsStore keeps per-ad view and click counts for the current day and
 * an activation flag. SettingsStore is saved with one instance and loaded into a second through
 * saved(). AdContent builds the welcome content.
 */
package com.tencent.mobwin.core.data;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import ad.model.AdClickAccInfo;
import ad.model.AdViewAccInfo;
import ad.model.AppColorsSetting;
import ad.model.AppModeSetting;
import ad.model.AppRefreshSetting;
import ad.model.AppSettings;
import ad.model.SysSettings;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.HashMap;

/** The per-day ad statistics, the saved settings and the welcome content. */
@RunWith(RobolectricTestRunner.class)
public class StoresTest {
	private final Context context = RuntimeEnvironment.getApplication();

	@Test
	public void viewsAndClicksAreCountedPerAdAndListed() {
		// Two views of ad 7, one of ad 8 and one click on ad 7 are recorded, so the counts read
		// back as 2 and 1.
		AdStatsStore.recordAdView(context, "7");
		AdStatsStore.recordAdView(context, "7");
		AdStatsStore.recordAdView(context, "8");
		AdStatsStore.recordAdClick(context, "7");
		assertEquals(2, AdStatsStore.getAdViewCount(context, "7"));
		assertEquals(1, AdStatsStore.getAdClickCount(context, "7"));

		// One AdViewAccInfo per ad, so two entries here: ad 7 with 2 views and ad 8 with 1. Only
		// ad 7 has a click entry.
		ArrayList views = AdStatsStore.getAdViewCounts(context);
		assertEquals(2, views.size());
		for (Object view : views) {
			AdViewAccInfo info = (AdViewAccInfo) view;
			assertEquals(info.adId == 7 ? 2 : 1, info.viewCount);
		}
		ArrayList clicks = AdStatsStore.getAdClickCounts(context);
		assertEquals(1, clicks.size());
		assertEquals(7, ((AdClickAccInfo) clicks.get(0)).adId);
	}

	@Test
	public void aCountSavedOnAnotherDayStartsAgain() {
		// Seeds the view preferences with a count of 5 for ad 7 under an old save_date. The next
		// view starts from zero and gives 1, not 6.
		context.getSharedPreferences("tencent.ad.view", Context.MODE_PRIVATE).edit()
				.putString("save_date", "2000-01-01").putInt("7", 5).commit();
		AdStatsStore.recordAdView(context, "7");
		assertEquals(1, AdStatsStore.getAdViewCount(context, "7"));
	}

	@Test
	public void theActivationFlagIsKept() {
		assertFalse(AdStatsStore.isActivated(context));
		AdStatsStore.setActivated(context);
		assertTrue(AdStatsStore.isActivated(context));
	}

	private static AppSettings appSettings(boolean modified, int interval) {
		AppSettings app = new AppSettings();
		app.isModified = modified;
		app.appRefreshSetting = new AppRefreshSetting();
		app.appRefreshSetting.useSdkDefault = false;
		app.appRefreshSetting.refreshInterval = interval;
		return app;
	}

	/**
	 * Saves with one SettingsStore and loads into a new one, so the getters read what loadSettings
	 * restored.
	 */
	private static SettingsStore saved(AppSettings app, SysSettings sys) {
		Context context = RuntimeEnvironment.getApplication();
		new SettingsStore().saveSettings(context, app, sys);
		SettingsStore loaded = new SettingsStore();
		loaded.loadSettings(context);
		return loaded;
	}

	@Test
	public void modifiedSettingsAreSavedAndLoadedBack() {
		AppSettings app = appSettings(true, 60);
		app.appModeSetting = new AppModeSetting();
		app.appModeSetting.useSdkDefault = false;
		app.appModeSetting.appMode = 2;
		HashMap<String, String> res = new HashMap<>();
		res.put(SettingsStore.RES_EMBED_BROWSER_KEY, "http://res.example/browser/");
		res.put(SettingsStore.RES_BANNER_KEY, "http://res.example/banner/");
		// Only some arguments are checked below: a max ad view count of 3, a file-delete period of
		// 7 days and a minimum display ratio of 0.6.
		SysSettings sys = new SysSettings(true, 42L, null, "", 3, 7, 0, 0.6f, res, 1, false);

		SettingsStore loaded = saved(app, sys);
		assertFalse(loaded.getRefreshSetting().useSdkDefault);
		assertEquals(60, loaded.getRefreshSetting().refreshInterval);
		assertEquals(2, loaded.getModeSetting().appMode);
		assertEquals(3, loaded.getMaxAdViews());
		assertEquals(0.6f, loaded.getMinDisplayRatio(), 0f);
		// Seven days in milliseconds: 7 × 86,400,000 = 604,800,000.
		assertEquals(7L * 24 * 60 * 60 * 1000, loaded.getTimeFileDeletePeriodic());
		assertEquals("http://res.example/browser/", SettingsStore.getEmbedBrowserUrl());
		assertEquals("http://res.example/banner/", SettingsStore.getBannerResourceUrl());
	}

	@Test
	public void theRefreshIntervalIsKeptBetween20And180() {
		// Intervals outside the range are pulled to its nearest end: 5 becomes 20 and 600 becomes
		// 180.
		assertEquals(20, saved(appSettings(true, 5), null).getRefreshSetting().refreshInterval);
		assertEquals(180, saved(appSettings(true, 600), null).getRefreshSetting().refreshInterval);
	}

	@Test
	public void anUnmodifiedBlockChangesNothing() {
		// The blocks are marked unmodified (isModified false, and false as the first SysSettings
		// argument). The defaults stay: SDK default refresh at 30, max ad views 1 rather than 9,
		// and no stop even though true is passed last.
		SettingsStore loaded = saved(appSettings(false, 60), new SysSettings(false, 1L, null, "", 9, 1, 0, 0.1f, null, 0, true));
		assertTrue(loaded.getRefreshSetting().useSdkDefault);
		assertEquals(30, loaded.getRefreshSetting().refreshInterval);
		assertEquals(1, loaded.getMaxAdViews());
		assertFalse(loaded.isStopCurrentSdk());
	}

	@Test
	public void coloursAndOpacityBecomeIntsWithDefaults() {
		AppSettings app = appSettings(true, 30);
		app.appColorsSetting = new AppColorsSetting();
		app.appColorsSetting.titleColor = "336699";
		app.appColorsSetting.wordsColor = "not a colour";
		app.appColorsSetting.bannerBgColor = "";
		app.appColorsSetting.bannerBgOpacity = "50";
		SettingsStore loaded = saved(app, null);
		// "336699" gains full alpha to become 0xFF336699. An unparsable or empty colour falls back
		// to BannerDefaults. Opacity "50" gives 127, which is 50 × 255 / 100 in integer
		// arithmetic.
		assertEquals(0xFF336699, loaded.getTitleColor());
		assertEquals(BannerDefaults.WORDS_COLOR, loaded.getWordsColor());
		assertEquals(BannerDefaults.BG_COLOR, loaded.getBannerBgColor());
		assertEquals(127, loaded.getBannerBgOpacity());
	}

	@Test
	public void theWelcomeContentCarriesTwoLinesAndNoImages() {
		// The welcome content uses ad id 0 and two lines of words, the second non-empty. It has no
		// banner bitmap and is not enabled.
		AdContent welcome = AdContent.createWelcomeContent();
		assertEquals(0, welcome.layout.adId);
		assertEquals(2, welcome.layout.adWords.size());
		assertFalse(((String) welcome.layout.adWords.get(1)).isEmpty());
		assertNull(welcome.bannerBitmap);
		assertFalse(welcome.enabled);
	}
}
