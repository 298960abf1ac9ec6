/*
 * Holds one ad's layout, background and banner bitmaps, item list and enabled/closed flags. The
 * static factory builds a placeholder welcome ad whose layout has id 0, type 0 and two fixed text
 * lines.
 */
package com.tencent.mobwin.core.data;

import ad.model.AdInfo;

import android.graphics.Bitmap;

import java.util.ArrayList;

public class AdContent {
	public AdInfo layout;
	public Bitmap backgroundBitmap;
	public Bitmap bannerBitmap;
	public ArrayList items;
	public boolean enabled = false;
	public boolean closed = false;

	public static AdContent createWelcomeContent() {
		AdInfo layout = new AdInfo();
		layout.adId = 0;
		layout.adType = 0;

		layout.adWords = new ArrayList();
        layout.adWords.add("MobWIN聚赢广告平台欢迎您");
        layout.adWords.add("星辰与您携手一起打造最优质的移动广告平台");
		
		AdContent ac = new AdContent();
		ac.layout = layout;
		
		return ac;
	}
}
