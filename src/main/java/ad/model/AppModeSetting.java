/*
 * Holds an application mode setting, a flag plus an integer mode, that JCE encodes as tags 1 and 2
 * through writeTo and rebuilds through readFrom. The constructors and readFrom all set values
 * through the setters. equals compares both fields, while hashCode returns a constant.
 */
package ad.model;

import com.qq.taf.jce.JceDisplayer;
import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;
import com.qq.taf.jce.JceUtil;

/**
 * 
 * 功能: 应用模式设置
 * 
 */
public final class AppModeSetting extends JceStruct implements Cloneable {

	public boolean useSdkDefault;
	public int appMode;

	/**
	 * Defaults are useSdkDefault true and appMode 0, so a fresh instance decoded from a stream
	 * without tag 2 keeps mode 0.
	 */
	public AppModeSetting() {
		this.useSdkDefault = true;
		this.appMode = 0;

		setUseSdkDefault(this.useSdkDefault);
		setAppMode(this.appMode);
	}

	public AppModeSetting(boolean useSdkDefault, int appMode) {
		this.useSdkDefault = true;
		this.appMode = 0;

		setUseSdkDefault(useSdkDefault);
		setAppMode(appMode);
	}

	/**
	 * getClassName and getFullClassName return the same MobWin-prefixed name, not the Java package
	 * name.
	 */
	public String getClassName() {
		return "MobWin.AppModeSetting";
	}

	public void setAppMode(int appMode) {
		this.appMode = appMode;
	}

	public void setUseSdkDefault(boolean useSdkDefault) {
		this.useSdkDefault = useSdkDefault;
	}

	public String getFullClassName() {
		return "MobWin.AppModeSetting";
	}

	public boolean isUseSdkDefault() {
		return useSdkDefault;
	}

	/**
	 * Object.clone copies both primitive fields, so the copy is fully independent; Cloneable is
	 * implemented, so the catch branch is not expected to run.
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

	public int getAppMode() {
		return appMode;
	}

	public void display(StringBuilder _os, int _level) {
		JceDisplayer _ds = new JceDisplayer(_os, _level);
		_ds.display(useSdkDefault, "isUseSDKDefault");
		_ds.display(appMode, "appMode");
	}

	public boolean equals(Object o) {
		if (!(o instanceof AppModeSetting))
			return false;
		AppModeSetting t = (AppModeSetting) o;
		return (JceUtil.equals(useSdkDefault, t.useSdkDefault))
				&& (JceUtil.equals(appMode, t.appMode));
	}

	/**
	 * Prints a stack trace on every call and returns 0, so equal instances share a hash code, as
	 * equals requires.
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
	 * Tag 1 is read as required; tag 2 is optional, and the current appMode is passed as the value
	 * to keep when it is absent.
	 */
	public void readFrom(JceInputStream _is) {
		setUseSdkDefault(_is.read(this.useSdkDefault, 1, true));
		setAppMode(_is.read(this.appMode, 2, false));
	}

	public void writeTo(JceOutputStream _os) {
		_os.write(useSdkDefault, 1);
		_os.write(appMode, 2);
	}
	
	static int instanceCount = 0;
}
