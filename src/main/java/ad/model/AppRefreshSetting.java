/*
 * Holds a refresh setting, a flag and a refresh interval, that JCE encodes as tags 1 and 2 in
 * writeTo and decodes in the same order in readFrom. Both constructors first reset the fields and
 * then set them through the setters, as readFrom also does. equals compares the two fields;
 * hashCode is a constant.
 */
package ad.model;

import com.qq.taf.jce.JceDisplayer;
import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;
import com.qq.taf.jce.JceUtil;

/**
 * 
 * 功能: 应用刷新设置，包含刷新间隔
 * 
 */
public final class AppRefreshSetting extends JceStruct implements Cloneable {

	public boolean useSdkDefault;
	public int refreshInterval;

	/**
	 * Defaults are useSdkDefault true and refreshInterval 0.
	 */
	public AppRefreshSetting() {
		this.useSdkDefault = true;
		this.refreshInterval = 0;

		setUseSdkDefault(this.useSdkDefault);
		setRefreshInterval(this.refreshInterval);
	}

	public AppRefreshSetting(boolean useSdkDefault, int refreshInterval) {
		this.useSdkDefault = true;
		this.refreshInterval = 0;

		setUseSdkDefault(useSdkDefault);
		setRefreshInterval(refreshInterval);
	}

	public String getClassName() {
		return "MobWin.AppRefreshSetting";
	}

	public void setRefreshInterval(int refreshInterval) {
		this.refreshInterval = refreshInterval;
	}

	public void setUseSdkDefault(boolean useSdkDefault) {
		this.useSdkDefault = useSdkDefault;
	}

	public String getFullClassName() {
		return "MobWin.AppRefreshSetting";
	}

	public boolean isUseSdkDefault() {
		return useSdkDefault;
	}

	/**
	 * A field-by-field copy by Object.clone; with only primitive fields, later changes to the
	 * clone never reach the original.
	 */
	public Object clone() {
		Object o = null;
		try {
			o = super.clone();
		} catch (CloneNotSupportedException e) {
			assert (false);
		}
		return o;
	}

	public int getRefreshInterval() {
		return refreshInterval;
	}

	/**
	 * The flag is labelled isUseSDKDefault in debug output, not by its field name.
	 */
	public void display(StringBuilder _os, int _level) {
		JceDisplayer _ds = new JceDisplayer(_os, _level);
		_ds.display(useSdkDefault, "isUseSDKDefault");
		_ds.display(refreshInterval, "refreshInterval");
	}

	public boolean equals(Object o) {
		if (!(o instanceof AppRefreshSetting))
			return false;
		AppRefreshSetting t = (AppRefreshSetting) o;
		return (JceUtil.equals(useSdkDefault, t.useSdkDefault))
				&& (JceUtil.equals(refreshInterval, t.refreshInterval));
	}

	/**
	 * Returns 0 for every instance after printing a stack trace, which stays consistent with
	 * equals.
	 */
	public int hashCode() {
		try {
			throw new Exception("Need define key first!");
		} catch (Exception e) {
			e.printStackTrace();
		}
		return 0;
	}

	/**
	 * Example: decoding a stream that holds only tag 1 = false into a fresh instance gives
	 * useSdkDefault false and refreshInterval 0, because the current interval is the fallback for
	 * the optional tag 2.
	 */
	public void readFrom(JceInputStream _is) {
		setUseSdkDefault(_is.read(this.useSdkDefault, 1, true));
		setRefreshInterval(_is.read(this.refreshInterval, 2, false));
	}

	public void writeTo(JceOutputStream _os) {
		_os.write(useSdkDefault, 1);
		_os.write(refreshInterval, 2);
	}

}
