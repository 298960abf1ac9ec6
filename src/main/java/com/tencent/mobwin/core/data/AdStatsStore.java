/*
 * Keeps per-day ad view and click counters, plus a one-time activation flag, in app-private
 * SharedPreferences. Views and clicks live in separate preference files keyed by ad id, and each
 * file also holds a save_date entry. A record or list call made on a new local day first wipes the
 * file, so the counts only cover the current day. The list methods turn every key except save_date
 * into an AdViewAccInfo or AdClickAccInfo record.
 */
package com.tencent.mobwin.core.data;

import ad.model.AdClickAccInfo;
import ad.model.AdViewAccInfo;

import android.content.Context;
import android.content.SharedPreferences;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

public class AdStatsStore {
    private static final String ADCOUNT_LOG_PREFIX = "AdCount:";

    // 激活
    private static final String ACTIVATION_PREFS_NAME = "tencent.ad.activation";

    // 广告的展示信息
    private static final String VIEW_PREFS_NAME = "tencent.ad.view";

    // 广告的点击信息
    private static final String CLICK_PREFS_NAME = "tencent.ad.click";

    // 保存信息的日期，如果与当前日期不同，则本地统计信息清空
    private static final String SAVE_DATE_KEY = "save_date";

    private static final String ACTIVATION_KEY = "activation";

    // 记录激活信息
    public static void setActivated(Context ctx) {
        SharedPreferences sp = ctx.getSharedPreferences(ACTIVATION_PREFS_NAME, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();

        editor.putBoolean(ACTIVATION_KEY, true);
        editor.commit();
    }

    public static void recordAdView(Context ctx, String adId) {
        // The local date in yyyy-MM-dd form; comparing it with the stored save_date is how a day
        // change is detected.
        String date = new SimpleDateFormat("yyyy-MM-dd").format(new Date());
        SharedPreferences sp = ctx.getSharedPreferences(VIEW_PREFS_NAME, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();

        String savedDate = sp.getString(SAVE_DATE_KEY, "");
        if (!savedDate.equals(date)) {
            // The clear is committed at once, so the getInt below reads an emptied file and a new
            // day's first view is stored as 1.
            editor.clear().commit();
        }

        // adId must be a decimal integer string, because the list methods parse every key except
        // save_date with Integer.parseInt.
        int currentCount = sp.getInt(adId, 0);
        // save_date is rewritten on every call so later calls on the same day skip the clear.
        editor.putString(SAVE_DATE_KEY, date);
        editor.putInt(adId, currentCount + 1);
        editor.commit();
    }

    public static int getAdViewCount(Context ctx, String adId) {
        SharedPreferences sp = ctx.getSharedPreferences(VIEW_PREFS_NAME, Context.MODE_PRIVATE);
        // There is no date check here, so a count from an earlier day is returned until
        // recordAdView or getAdViewCounts clears the file.
        int currentCount = sp.getInt(adId, 0);

        return currentCount;
    }

    public static boolean isActivated(Context ctx) {
        SharedPreferences sp = ctx.getSharedPreferences(ACTIVATION_PREFS_NAME, Context.MODE_PRIVATE);

        // Stays false until setActivated has committed true; nothing in this class resets it.
        return sp.getBoolean(ACTIVATION_KEY, false);
    }

    public static ArrayList getAdViewCounts(Context ctx) {
        ArrayList viewCountList = new ArrayList();

        String date = new SimpleDateFormat("yyyy-MM-dd").format(new Date());
        SharedPreferences sp = ctx.getSharedPreferences(VIEW_PREFS_NAME, Context.MODE_PRIVATE);


        String savedDate = sp.getString(SAVE_DATE_KEY, "");
        if (!savedDate.equals(date)) {
            // On a stale day the file is emptied before reading, so the returned list is empty.
            sp.edit().clear().commit();
        }

        Map<String, ?> map = sp.getAll();
        Set<String> set = map.keySet();
        Iterator it = set.iterator();
        while (it.hasNext()) {

            String key = it.next().toString();
            if (!key.equals(SAVE_DATE_KEY)) {
                AdViewAccInfo viewCount = new AdViewAccInfo();
                // A key that is not a decimal integer makes parseInt throw NumberFormatException
                // out of this method.
                viewCount.adId = Integer.parseInt(key);
                // Values are stored as ints and getAll returns them as Objects; String.valueOf
                // then parseInt turns, for example, Integer 3 into "3" and back into 3.
                viewCount.viewCount = Integer.parseInt(String.valueOf(map.get(key)));
                viewCountList.add(viewCount);
            }
        }

        return viewCountList;
    }

    public static void recordAdClick(Context ctx, String adId) {
        String date = new SimpleDateFormat("yyyy-MM-dd").format(new Date());
        // Only this recorder returns quietly on a null context; every other method here calls
        // getSharedPreferences on it directly.
        if (ctx == null) {
            return;
        }
        SharedPreferences sp = ctx.getSharedPreferences(CLICK_PREFS_NAME, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();

        String savedDate = sp.getString(SAVE_DATE_KEY, "");
        if (!savedDate.equals(date)) {
            // Same daily reset as recordAdView, applied to the click file only, so view and click
            // files roll over independently.
            editor.clear().commit();
        }

        int currentCount = sp.getInt(adId, 0);

        editor.putString(SAVE_DATE_KEY, date);
        editor.putInt(adId, currentCount + 1);
        editor.commit();
    }


    public static int getAdClickCount(Context ctx, String adId) {
        SharedPreferences sp = ctx.getSharedPreferences(CLICK_PREFS_NAME, Context.MODE_PRIVATE);
        // Like getAdViewCount, this reads without a date check and can return an earlier day's
        // count.
        int currentCount = sp.getInt(adId, 0);
        return currentCount;
    }

    public static ArrayList getAdClickCounts(Context ctx) {
        ArrayList clickCountList = new ArrayList();

        String date = new SimpleDateFormat("yyyy-MM-dd").format(new Date());
        SharedPreferences sp = ctx.getSharedPreferences(CLICK_PREFS_NAME, Context.MODE_PRIVATE);

        String savedDate = sp.getString(SAVE_DATE_KEY, "");
        if (!savedDate.equals(date)) {
            // A stale click file is wiped before listing, so the result is empty on a new day.
            sp.edit().clear().commit();
        }

        Map<String, ?> map = sp.getAll();
        Set<String> set = map.keySet();
        Iterator it = set.iterator();
        while (it.hasNext()) {

            String key = it.next().toString();
            if (!key.equals(SAVE_DATE_KEY)) {
                AdClickAccInfo clickCount = new AdClickAccInfo();
                // Each non-date key is parsed as the numeric ad id, and its int value becomes
                // clickCount.
                clickCount.adId = Integer.parseInt(key);
                clickCount.clickCount = Integer.parseInt(String.valueOf(map.get(key)));
                clickCountList.add(clickCount);
            }
        }

        return clickCountList;
    }


}
