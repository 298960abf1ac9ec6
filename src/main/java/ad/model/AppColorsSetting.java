/*
 * Holds an app's banner colour settings: a flag for using the SDK defaults plus four strings for
 * the title colour, text colour, banner background colour and banner opacity. The struct is
 * numbered from tag 1, not 0. writeTo emits the flag at tag 1 and each non-null string at tags 2
 * to 5, and readFrom reads them back in that order with only the flag required. display, equals
 * and the setters all cover the same five fields.
 */
package ad.model;

import com.qq.taf.jce.JceDisplayer;
import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;
import com.qq.taf.jce.JceUtil;

public final class AppColorsSetting extends JceStruct implements Cloneable {

	public boolean useSdkDefault;

	public String titleColor;

	public String wordsColor;

	public String bannerBgColor;

	public String bannerBgOpacity;

	/**
	 * Defaults to using the SDK colours, with all strings empty; the setter calls reassign the
	 * same values.
	 */
	public AppColorsSetting() {
		this.useSdkDefault = true;
		this.titleColor = "";
		this.wordsColor = "";
		this.bannerBgColor = "";
		this.bannerBgOpacity = "";
		setUseSdkDefault(this.useSdkDefault);
		setTitleColor(this.titleColor);
		setWordsColor(this.wordsColor);
		setBannerBgColor(this.bannerBgColor);
		setBannerBgOpacity(this.bannerBgOpacity);
	}

	/**
	 * The colour and opacity strings are stored as given, with no format check; a null one is left
	 * out by writeTo.
	 */
	public AppColorsSetting(boolean useSdkDefault, String titleColor,
			String wordsColor, String bannerBgColor, String bannerBgOpacity) {
		this.useSdkDefault = true;
		this.titleColor = "";
		this.wordsColor = "";
		this.bannerBgColor = "";
		this.bannerBgOpacity = "";
		this.useSdkDefault = useSdkDefault;
		this.titleColor = titleColor;
		this.wordsColor = wordsColor;
		this.bannerBgColor = bannerBgColor;
		this.bannerBgOpacity = bannerBgOpacity;
		setUseSdkDefault(this.useSdkDefault);
		setTitleColor(this.titleColor);
		setWordsColor(this.wordsColor);
		setBannerBgColor(this.bannerBgColor);
		setBannerBgOpacity(this.bannerBgOpacity);
	}

	public String className() {
		return "MobWin.AppColorsSetting";
	}

	public void setTitleColor(String titleColor) {
		this.titleColor = titleColor;
	}

	public void setUseSdkDefault(boolean useSdkDefault) {
		this.useSdkDefault = useSdkDefault;
	}

	public String getFullClassName() {
		return "MobWin.AppColorsSetting";
	}

	public void setWordsColor(String wordsColor) {
		this.wordsColor = wordsColor;
	}

	public void setBannerBgColor(String bannerBgColor) {
		this.bannerBgColor = bannerBgColor;
	}

	public boolean isUseSdkDefault() {
		return this.useSdkDefault;
	}

	/**
	 * Object.clone copies the boolean and the string references; strings are immutable, so the
	 * copy behaves independently.
	 */
	@Override
	public Object clone() {
		try {
			return super.clone();
		} catch (CloneNotSupportedException e) {
			assert (false);
		}
		return null;
	}

	public String getTitleColor() {
		return this.titleColor;
	}

	public void setBannerBgOpacity(String bannerBgOpacity) {
		this.bannerBgOpacity = bannerBgOpacity;
	}

	public String getWordsColor() {
		return this.wordsColor;
	}

	public String getBannerBgColor() {
		return this.bannerBgColor;
	}

	public String getBannerBgOpacity() {
		return this.bannerBgOpacity;
	}

	/**
	 * Some labels differ from the field names; for example, useSdkDefault shows as
	 * "isUseSDKDefault".
	 */
	public void display(StringBuilder os, int level) {
		JceDisplayer _os = new JceDisplayer(os, level);
		_os.display(this.useSdkDefault, "isUseSDKDefault");
		_os.display(this.titleColor, "titleColor");
		_os.display(this.wordsColor, "wordsColor");
		_os.display(this.bannerBgColor, "bannerBgColor");
		_os.display(this.bannerBgOpacity, "bannerBgOpacity");
	}

	@Override
	public boolean equals(Object obj) {
		if (obj instanceof AppColorsSetting) {
			AppColorsSetting o = (AppColorsSetting) obj;
			return JceUtil.equals(this.useSdkDefault, o.useSdkDefault)
					&& JceUtil.equals(this.titleColor, o.titleColor)
					&& JceUtil.equals(this.wordsColor, o.wordsColor)
					&& JceUtil.equals(this.bannerBgColor, o.bannerBgColor)
					&& JceUtil.equals(this.bannerBgOpacity, o.bannerBgOpacity);
		}
		return false;
	}

	/**
	 * Returns 0 for every instance after printing a stack trace, which stays consistent with
	 * equals.
	 */
	@Override
	public int hashCode() {
		try {
			throw new Exception("Need define key first!");
		} catch (Exception e) {
			e.printStackTrace();
			return 0;
		}
	}

	/**
	 * Tag 0 is never read; the flag is required at tag 1, and the four strings at tags 2 to 5 are
	 * optional.
	 */
	public void readFrom(JceInputStream _is) {
		setUseSdkDefault(_is.read(this.useSdkDefault, 1, true));
		setTitleColor(_is.readString(2, false));
		setWordsColor(_is.readString(3, false));
		setBannerBgColor(_is.readString(4, false));
		setBannerBgOpacity(_is.readString(5, false));
	}

	/**
	 * The flag is always written, but a null colour string is left out rather than encoded, and
	 * readFrom then sees that tag as absent.
	 */
	public void writeTo(JceOutputStream _os) {
		_os.write(this.useSdkDefault, 1);
		if (this.titleColor != null) {
			_os.write(this.titleColor, 2);
		}
		if (this.wordsColor != null) {
			_os.write(this.wordsColor, 3);
		}
		if (this.bannerBgColor != null) {
			_os.write(this.bannerBgColor, 4);
		}
		if (this.bannerBgOpacity != null) {
			_os.write(this.bannerBgOpacity, 5);
		}
	}
}
