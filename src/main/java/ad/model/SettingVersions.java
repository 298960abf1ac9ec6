/*
 * Carries two version numbers, one for system settings and one for app settings, as a JCE struct
 * of two longs. writeTo puts them at tags 1 and 2, leaving tag 0 unused, and readFrom reads both
 * as required from the same tags.
 */
package ad.model;

import com.qq.taf.jce.JceDisplayer;
import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;
import com.qq.taf.jce.JceUtil;

public final class SettingVersions extends JceStruct implements Cloneable {

	public long sysSettingVersion;

	public long appSettingVersion;

	/**
	 * Both versions start at 0; the setter calls repeat those assignments.
	 */
	public SettingVersions() {
		this.sysSettingVersion = 0L;
		this.appSettingVersion = 0L;
		setSysSettingVersion(this.sysSettingVersion);
		setAppSettingVersion(this.appSettingVersion);
	}

	public SettingVersions(long sysSettingVersion, long appSettingVersion) {
		this.sysSettingVersion = 0L;
		this.appSettingVersion = 0L;
		this.sysSettingVersion = sysSettingVersion;
		this.appSettingVersion = appSettingVersion;
		setSysSettingVersion(this.sysSettingVersion);
		setAppSettingVersion(this.appSettingVersion);
	}

	public String className() {
		return "MobWin.SettingVersions";
	}

	public void setSysSettingVersion(long sysSettingVersion) {
		this.sysSettingVersion = sysSettingVersion;
	}

	public String getFullClassName() {
		return "MobWin.SettingVersions";
	}

	public void setAppSettingVersion(long appSettingVersion) {
		this.appSettingVersion = appSettingVersion;
	}

	public long getSysSettingVersion() {
		return this.sysSettingVersion;
	}

	public long getAppSettingVersion() {
		return this.appSettingVersion;
	}

	/**
	 * Object.clone copies both longs, so the copy is independent of the original.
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

	/**
	 * The labels drop the "Version" suffix: the fields show as "sysSetting" and "appSetting".
	 */
	public void display(StringBuilder os, int level) {
		JceDisplayer _os = new JceDisplayer(os, level);
		_os.display(this.sysSettingVersion, "sysSetting");
		_os.display(this.appSettingVersion, "appSetting");
	}

	@Override
	public boolean equals(Object obj) {
		if (obj instanceof SettingVersions) {
			SettingVersions o = (SettingVersions) obj;
			return JceUtil.equals(this.sysSettingVersion,
					o.sysSettingVersion)
					&& JceUtil.equals(this.appSettingVersion,
							o.appSettingVersion);
		}
		return false;
	}

	/**
	 * Every instance hashes to 0, and each call prints a stack trace.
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
	 * A stream lacking tag 1 or tag 2 fails to decode, because both reads are required.
	 */
	public void readFrom(JceInputStream _is) {
		setSysSettingVersion(_is.read(this.sysSettingVersion, 1, true));
		setAppSettingVersion(_is.read(this.appSettingVersion, 2, true));
	}

	/**
	 * Both longs are always written, so any data this method produces satisfies the required reads
	 * in readFrom.
	 */
	public void writeTo(JceOutputStream _os) {
		_os.write(this.sysSettingVersion, 1);
		_os.write(this.appSettingVersion, 2);
	}
}
