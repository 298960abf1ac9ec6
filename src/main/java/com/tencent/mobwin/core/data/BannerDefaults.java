package com.tencent.mobwin.core.data;

/**
 * The banner's own colours, used where the server gives none or one that does not parse: light
 * text on a dark, mostly opaque background.
 */
public class BannerDefaults {
	public static final int TITLE_COLOR = 0xFFFFFFFF;
	public static final int WORDS_COLOR = 0xFFDDDDDD;
	/**
	 * BG_COLOR is fully opaque. The 80 percent alpha (204 of 255) comes from BG_OPACITY.
	 */
	public static final int BG_COLOR = 0xFF222222;
	/** Alpha, 0 to 255. */
	public static final int BG_OPACITY = 204;
}
