/*
 * Caches app and system settings for the ad banner in memory and mirrors them in the "mobwin"
 * SharedPreferences file. loadSettings must run before the getters, because it creates the
 * refresh, mode and colour objects and the icon map that later calls dereference. saveSettings
 * applies only AppSettings or SysSettings flagged as modified, and commits all changes through one
 * editor. safeLevel, the embed-browser and banner resource URLs and urlParaType are static, so
 * every instance shares the last loaded or saved values. sysTimeStamp is zeroed whenever the
 * stored SDK version differs from the running one or the safe level changes.
 */
package com.tencent.mobwin.core.data;

import ad.model.AppColorsSetting;
import ad.model.AppModeSetting;
import ad.model.AppRefreshSetting;
import ad.model.AppSettings;
import ad.model.SysSettings;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.text.TextUtils;

import com.tencent.mobwin.core.AppInfo;
import com.tencent.mobwin.core.Logger;

import java.util.HashMap;

public class SettingsStore {
    private boolean stopCurrentSdk;
    private long sysTimeStamp;
    private String sdkVersion;
    private AppRefreshSetting refreshSetting;
    private AppModeSetting modeSetting;
    private AppColorsSetting colorsSetting;
    private long appTimeStamp;
    private int maxAdViews;
    private float minDisplayRatio;
    /**
     * Milliseconds between resource-file deletions; it defaults to 30 days, and saveSettings sets
     * it from a day count multiplied by msPerDay.
     */
    private long timeFileDeletePeriodic;
    private final String albumIconUrl = "http://res.example:8080/mobwin/ce_icons/320_1_2/album.png";
    private final String downloadIconUrl = "http://res.example:8080/mobwin/ce_icons/320_1_2/download.png";
    private final String locationIconUrl = "http://res.example:8080/mobwin/ce_icons/320_1_2/location.png";
    private final String messageIconUrl = "http://res.example:8080/mobwin/ce_icons/320_1_2/message.png";
    private final String phoneIconUrl = "http://res.example:8080/mobwin/ce_icons/320_1_2/phone.png";
    private final String webIconUrl = "http://res.example:8080/mobwin/ce_icons/320_1_2/web.png";
    private final String sdkResUrl = "http://res.example:8080/mobwin/sdk_res/320_1_2/";
    private final String sdkResUrlSecondary = "http://res.example:8080/mobwin/sdk_res/320_1_2/";
    private final String sdkResUrlTertiary = "http://res.example:8080/mobwin/sdk_res/320_1_2/";
    private final String sdkResUrlQuaternary = "http://res.example:8080/mobwin/sdk_res/320_1_2/";
    private final String embedBrowserPicUrl = "http://203.0.113.8/mobwin/embed_browser/mobWIN_pic/320_1_2/";
    public static final String RES_EMBED_BROWSER_KEY = "res_embed_browser";
    public static final String RES_BANNER_KEY = "res_banner";
    /**
     * Static, yet assigned through this in loadSettings, so each load or save changes the level
     * seen by all instances.
     */
    private static int safeLevel = 0;
    /**
     * Maps Integer icon types 0 to 5 (web, download, phone, SMS, location, album) to URL strings;
     * loadSettings builds it from stored or default values.
     */
    private HashMap adIconUrls;
    private int playStatusOption;
    private static String embedBrowserUrl;
    private static String bannerResourceUrl;
    /**
     * 1000*60*60*24 is computed in int arithmetic as 86,400,000, which fits; products like
     * msPerDay * 30 are done in long because the field is long.
     */
    private static long msPerDay = 1000 * 60 * 60 * 24;
    private static int urlParaType = 0;

    /**
     * Defaults used before loadSettings; refreshSetting, modeSetting, colorsSetting and adIconUrls
     * stay null until loadSettings runs.
     */
    public SettingsStore() {
        this.sdkVersion = "";
        this.maxAdViews = 1;
        this.minDisplayRatio = 0.8f;
        this.appTimeStamp = 0;
        this.sysTimeStamp = 0;
        this.timeFileDeletePeriodic = msPerDay * 30;
        this.stopCurrentSdk = false;
    }

    public static int getSafeLevel() {
        return safeLevel;
    }

    public static String getEmbedBrowserUrl() {
        return embedBrowserUrl;
    }

    public static String getBannerResourceUrl() {
        return bannerResourceUrl;
    }

    public static int getUrlParaType() {
        return urlParaType;
    }

    public String getAdIconUrl(int iconType) {
        // iconType is autoboxed to Integer to match the keys put by loadSettings; an unknown type
        // returns null.
        return (String) this.adIconUrls.get(iconType);
    }

    // load前置配置信息
    public void loadSettings(Context ctx) {
        SharedPreferences sp = ctx.getSharedPreferences("mobwin", Context.MODE_PRIVATE);

        this.appTimeStamp = sp.getLong("appTimeStamp", 0);
        this.sysTimeStamp = sp.getLong("sysTimeStamp", 0);
        this.minDisplayRatio = sp.getFloat("minDisplayRatio", 0.8f);
        // Falls back to the current field value, which is 1 from the constructor on a first load.
        this.maxAdViews = sp.getInt("maxAdViews", maxAdViews);
        this.stopCurrentSdk = sp.getBoolean("stopCurrentSdk", false);
        this.sdkVersion = sp.getString("sdkVersion", "");
        this.safeLevel = sp.getInt("safeLevel", 0);
        // Any stored version that differs from AppInfo.getSdkVersion(), including the unsaved
        // default, zeroes sysTimeStamp in memory only. saveSettings later writes the current
        // version, so this happens once per upgrade.
        if (!sdkVersion.equals(AppInfo.getSdkVersion())) {
            this.sysTimeStamp = 0; //版本更新，则强制更新一次维度信息
        }
        this.timeFileDeletePeriodic = sp.getLong("timeFileDeletePeriodic", msPerDay * 30);

        // 刷新设置
        refreshSetting = new AppRefreshSetting();
        refreshSetting.useSdkDefault = sp.getBoolean("AppRefreshSetting.isUseSDKDefault", true);
        // 30 is the interval used when nothing has been saved; values pushed through saveSettings
        // are clamped before they are stored.
        refreshSetting.refreshInterval = sp.getInt("AppRefreshSetting.refreshInterval", 30);

        // 模式设置
        modeSetting = new AppModeSetting();
        modeSetting.useSdkDefault = sp.getBoolean("AppModeSetting.isUseSDKDefault", true);
        modeSetting.appMode = sp.getInt("AppModeSetting.appMode", 1);

        playStatusOption = sp.getInt("APP_PLAY_STATUS_OPTION", 2);

        // 颜色设置
        colorsSetting = new AppColorsSetting();
        colorsSetting.useSdkDefault = sp.getBoolean("AppColorsSetting.isUseSDKDefault", true);
        colorsSetting.bannerBgColor = sp.getString("AppColorsSetting.bannerBgColor", "");
        // The opacity, title and words keys use the AppColorSetting prefix, unlike the
        // bannerBgColor key; saveSettings writes the same spellings, so load and save stay
        // matched.
        colorsSetting.bannerBgOpacity = sp.getString("AppColorSetting.bannerBgOpacity", "");
        colorsSetting.titleColor = sp.getString("AppColorSetting.titleColor", "");
        colorsSetting.wordsColor = sp.getString("AppColorSetting.wordsColor", "");

        // icon setting
        adIconUrls = new HashMap();
        // Each icon falls back to its built-in default URL until a server icon map has been saved
        // under these keys.
        String iconWWW = sp.getString("WWW", webIconUrl);
        adIconUrls.put(0, iconWWW);
        String iconDOWNLOAD = sp.getString("DOWNLOAD", downloadIconUrl);
        adIconUrls.put(1, iconDOWNLOAD);
        String iconPHONE = sp.getString("PHONE", phoneIconUrl);
        adIconUrls.put(2, iconPHONE);
        String iconSMS = sp.getString("SMS", messageIconUrl);
        adIconUrls.put(3, iconSMS);
        String iconLOCATION = sp.getString("LOCATION", locationIconUrl);
        adIconUrls.put(4, iconLOCATION);
        String iconALBUM = sp.getString("ALBUM", albumIconUrl);
        adIconUrls.put(5, iconALBUM);

        // These shared statics are served by getEmbedBrowserUrl and getBannerResourceUrl, and the
        // defaults apply until a bannerResMap is saved.
        embedBrowserUrl = sp.getString("EMBEDBROWSERRESOURSE", embedBrowserPicUrl);
        bannerResourceUrl = sp.getString("BANNERRESOURSE", sdkResUrl);
        urlParaType = sp.getInt("urlParaType", 0);
    }

    // 保存前置配置信息
    public void saveSettings(Context ctx, AppSettings appSettings, SysSettings sysSettings) {
        SharedPreferences sp = ctx.getSharedPreferences("mobwin", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        // The running SDK version is stored on every save, so the next loadSettings does not zero
        // sysTimeStamp again.
        editor.putString("sdkVersion", AppInfo.getSdkVersion());

        Logger.log("SDK", "appSetting" + appSettings);
        Logger.log("SDK", "sysSettings" + sysSettings);
        // 应用配置策略
        if (appSettings != null) {
            // An unmodified AppSettings is ignored entirely, leaving both the memory and the
            // stored app values as they were.
            if (appSettings.isModified) {// appSettings改变
                appTimeStamp = appSettings.latestVersion;
                editor.putLong("appTimeStamp", appTimeStamp);
                playStatusOption = appSettings.appPlayStatus;
                editor.putInt("APP_PLAY_STATUS_OPTION", playStatusOption);

                // 设置轮询间隔
                if (appSettings.appRefreshSetting != null) {
                    // The object from appSettings is kept by reference, so the clamp below also
                    // changes the caller's AppRefreshSetting.
                    refreshSetting = appSettings.appRefreshSetting;
                    // 设置轮询间隔
                    if (refreshSetting.refreshInterval == 0 || refreshSetting.refreshInterval >= 20) {
                        ;
                    } else {
                        refreshSetting.refreshInterval = 20;
                    }
                    if (refreshSetting.refreshInterval > 180) {
                        refreshSetting.refreshInterval = 180;
                    }
                    editor.putBoolean("AppRefreshSetting.isUseSDKDefault", refreshSetting.useSdkDefault);
                    editor.putInt("AppRefreshSetting.refreshInterval", refreshSetting.refreshInterval);
                }

                // 设置模式
                if (appSettings.appModeSetting != null) {
                    modeSetting = appSettings.appModeSetting;
                    editor.putBoolean("AppModeSetting.isUseSDKDefault", modeSetting.useSdkDefault);
                    editor.putInt("AppModeSetting.appMode", modeSetting.appMode);
                }

                // 设置颜色
                if (appSettings.appColorsSetting != null) {
                    colorsSetting = appSettings.appColorsSetting;
                    editor.putBoolean("AppColorsSetting.isUseSDKDefault", colorsSetting.useSdkDefault);
                    editor.putString("AppColorsSetting.bannerBgColor", colorsSetting.bannerBgColor);
                    editor.putString("AppColorSetting.bannerBgOpacity", colorsSetting.bannerBgOpacity);
                    editor.putString("AppColorSetting.titleColor", colorsSetting.titleColor);
                    editor.putString("AppColorSetting.wordsColor", colorsSetting.wordsColor);
                }
            }
        }

        // sdk配置策略
        if (sysSettings != null) {
            if (sysSettings.isModified) {  //sysSettings改变
                // A count of 0 or less keeps the previous maxAdViews, which is still written
                // below.
                if (sysSettings.maxAdViews > 0) {
                    maxAdViews = sysSettings.maxAdViews;
                }

                if (sysSettings.getResClearInterval() > 0) {
                    // The server interval is in days; for example, 7 becomes 7 * 86,400,000 =
                    // 604,800,000 ms. A value of 0 or less keeps the old period and its stored
                    // value.
                    timeFileDeletePeriodic = sysSettings.getResClearInterval() * msPerDay;
                    editor.putLong("timeFileDeletePeriodic", timeFileDeletePeriodic);
                }
                editor.putInt("maxAdViews", maxAdViews);
                stopCurrentSdk = sysSettings.isStopCurrentSdk;
                editor.putBoolean("stopCurrentSdk", stopCurrentSdk);

                // A ratio of 0 or less keeps the earlier value, which is then stored again.
                if (sysSettings.minDisplayRatio > 0) {
                    minDisplayRatio = sysSettings.minDisplayRatio;
                }
                editor.putFloat("minDisplayRatio", minDisplayRatio);
                sysTimeStamp = sysSettings.latestVersion;
                editor.putLong("sysTimeStamp", sysTimeStamp);

                // A negative level leaves safeLevel unchanged. A changed level zeroes
                // sysTimeStamp, and this later put replaces the timestamp staged above because the
                // last put on a key wins at commit.
                if (sysSettings.level >= 0) {
                    if (safeLevel != sysSettings.level) {
                        this.sysTimeStamp = 0;
                        editor.putLong("sysTimeStamp", 0);
                    }

                    safeLevel = sysSettings.level;
                    editor.putInt("safeLevel", safeLevel);
                }

                if (sysSettings.effectiveIcons != null) {
                    // The loaded map is replaced by the server's map, and each icon type 0 to 5 is
                    // stored under the same key that loadSettings reads.
                    adIconUrls = (HashMap) sysSettings.effectiveIcons;
                    editor.putString("WWW", (String) adIconUrls.get(0));
                    editor.putString("DOWNLOAD", (String) adIconUrls.get(1));
                    editor.putString("PHONE", (String) adIconUrls.get(2));
                    editor.putString("SMS", (String) adIconUrls.get(3));
                    editor.putString("LOCATION", (String) adIconUrls.get(4));
                    editor.putString("ALBUM", (String) adIconUrls.get(5));
                }
                if (sysSettings.bannerResMap != null) {
                    HashMap urlMap = (HashMap) sysSettings.bannerResMap;
                    // Both URLs are read from the map; if a key is absent, the matching static
                    // becomes null.
                    embedBrowserUrl = (String) urlMap.get(RES_EMBED_BROWSER_KEY);
                    editor.putString("EMBEDBROWSERRESOURSE", embedBrowserUrl);
                    bannerResourceUrl = (String) urlMap.get(RES_BANNER_KEY);
                    editor.putString("BANNERRESOURSE", bannerResourceUrl);
                }
                // urlParaType is taken on every modified SysSettings with no range check, unlike
                // the ratio and count fields above.
                urlParaType = sysSettings.urlParaType;
                editor.putInt("urlParaType", urlParaType);
            }
        }
        // One commit covers both blocks; when neither settings object is modified, only sdkVersion
        // is written.
        editor.commit();
    }

    public long getAppTimeStamp() {
        return appTimeStamp;
    }

    public long getSysTimeStamp() {
        return sysTimeStamp;
    }

    public int getMaxAdViews() {
        return maxAdViews;
    }

    public float getMinDisplayRatio() {
        return minDisplayRatio;
    }

    public AppRefreshSetting getRefreshSetting() {
        return refreshSetting;
    }

    public AppModeSetting getModeSetting() {
        return modeSetting;
    }

    public long getTimeFileDeletePeriodic() {
        return timeFileDeletePeriodic;
    }

    public boolean isStopCurrentSdk() {
        return stopCurrentSdk;
    }

    public int getPlayStatusOption() {
        return playStatusOption;
    }

    public int getTitleColor() {
        String s = colorsSetting.titleColor;
        try {
            if (!TextUtils.isEmpty(s)) {
                // The stored colour is hex RGB without alpha, and the FF prefix makes it opaque,
                // so "336699" becomes #FF336699. An empty or unparseable value falls back to
                // BannerDefaults.TITLE_COLOR.
                return Color.parseColor("#FF" + s);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return BannerDefaults.TITLE_COLOR;
    }

    public int getWordsColor() {
        String s = colorsSetting.wordsColor;
        try {
            if (!TextUtils.isEmpty(s)) {
                // Same FF-prefixed parse as getTitleColor, falling back to
                // BannerDefaults.WORDS_COLOR.
                return Color.parseColor("#FF" + s);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return BannerDefaults.WORDS_COLOR;
    }

    public int getBannerBgColor() {
        String s = colorsSetting.bannerBgColor;
        try {
            if (!TextUtils.isEmpty(s)) {
                // Same FF-prefixed parse, falling back to BannerDefaults.BG_COLOR.
                return Color.parseColor("#FF" + s);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return BannerDefaults.BG_COLOR;
    }

    public boolean isUseSdkDefaultColors() {
        // Reads colorsSetting directly, so it needs loadSettings to have run first.
        return colorsSetting.useSdkDefault;
    }

    public int getBannerBgOpacity() {
        String s = colorsSetting.bannerBgOpacity;

        try {
            // The opacity is a percentage scaled to an alpha of 0 to 255 by integer division; for
            // example, 50 gives 50*255/100 = 127. An empty or non-numeric value gives
            // BannerDefaults.BG_OPACITY.
            return !TextUtils.isEmpty(s) ? Integer.parseInt(s) * 255 / 100 : BannerDefaults.BG_OPACITY;
        } catch (Exception ignore) {
        }
        return BannerDefaults.BG_OPACITY;
    }

}
