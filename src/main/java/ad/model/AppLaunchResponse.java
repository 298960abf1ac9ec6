/*
 * Holds the server's reply to an app launch as a Jce struct with seven fields tagged 0 to 6: a
 * status byte, optional system and app settings, a session id, a uuid struct, an error code and a
 * debug flag. Only the code at tag 0 is required when decoding, and every other tag is optional.
 * writeTo emits the same tags as readFrom and skips null references, and equals compares all seven
 * fields through JceUtil.
 */
package ad.model;

import com.qq.taf.jce.JceDisplayer;
import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;
import com.qq.taf.jce.JceUtil;

public final class AppLaunchResponse extends JceStruct implements Cloneable {

	/**
	 * Type templates for the nested structs at tags 1, 2 and 4. Each is created on the first
	 * decode and then shared by every instance of this class.
	 */
	static SysSettings sysSettingsCache;
	static AppSettings appSettingsCache;
	static UuidInfo uuidCache;

	public byte code = (byte) 0;
	public SysSettings sysSettings = null;
	public AppSettings appSettings = null;
	public String sid = "";
	public UuidInfo uuid = null;
	public short errorCode = (short) 0;
	public boolean isDebugMode = false;

	/**
	 * Passing each field's initializer through its setter leaves code and errorCode at 0, sid
	 * empty, the debug flag false and the nested structs null.
	 */
	public AppLaunchResponse() {
		setCode(code);
		setSysSettings(sysSettings);
		setAppSettings(appSettings);
		setSid(sid);
		setUuid(uuid);
		setErrorCode(errorCode);
		setDebugMode(isDebugMode);
	}

	public AppLaunchResponse(byte code, SysSettings sysSettings,
			AppSettings appSettings, String sid, UuidInfo uuid,
			short errorCode, boolean isDebugMode) {
		setCode(code);
		setSysSettings(sysSettings);
		setAppSettings(appSettings);
		setSid(sid);
		setUuid(uuid);
		setErrorCode(errorCode);
		setDebugMode(isDebugMode);
	}

	public String getClassName() {
		return "MobWin.ResAppLaunch";
	}

	public void setCode(byte code) {
		this.code = code;
	}

	public void setAppSettings(AppSettings appSettings) {
		this.appSettings = appSettings;
	}

	public void setUuid(UuidInfo uuid) {
		this.uuid = uuid;
	}

	public void setErrorCode(short errorCode) {
		this.errorCode = errorCode;
	}

	public void setSysSettings(SysSettings sysSettings) {
		this.sysSettings = sysSettings;
	}

	public void setSid(String sid) {
		this.sid = sid;
	}

	public void setDebugMode(boolean isDebugMode) {
		this.isDebugMode = isDebugMode;
	}

	public String getStructName() {
		return "MobWin.ResAppLaunch";
	}

	public byte getCode() {
		return code;
	}

	public Object clone() {
		Object o = null;
		try {
			o = super.clone();
		} catch (CloneNotSupportedException e) {
			assert false;
		}
		return o;
	}

	public SysSettings getSysSettings() {
		return sysSettings;
	}

	public void display(StringBuilder sb, int level) {
		JceDisplayer jd = new JceDisplayer(sb, level);
		jd.display(code, "code");
		jd.display(sysSettings, "sysSettings");
		jd.display(appSettings, "appSettings");
		jd.display(sid, "sid");
		jd.display(uuid, "uuid");
		jd.display(errorCode, "error_code");
		jd.display(isDebugMode, "is_debug_mode");
	}

	public AppSettings getAppSettings() {
		return appSettings;
	}

	public boolean equals(Object o) {
		boolean ret = false;
		if (o instanceof AppLaunchResponse) {
			AppLaunchResponse other = (AppLaunchResponse) o;
			ret = ((JceUtil.equals(code, other.code))
					&& (JceUtil.equals(sysSettings, other.sysSettings))
					&& (JceUtil.equals(appSettings, other.appSettings))
					&& (JceUtil.equals(sid, other.sid))
					&& (JceUtil.equals(uuid, other.uuid))
					&& (JceUtil.equals(errorCode, other.errorCode)) && (JceUtil
					.equals(isDebugMode, other.isDebugMode)));
		}
		return ret;
	}

	public String getSid() {
		return sid;
	}

	public UuidInfo getUuid() {
		return uuid;
	}

	public short getErrorCode() {
		return errorCode;
	}

	/**
	 * Prints a stack trace and then returns 0 for every instance, which stays consistent with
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

	public boolean isDebugMode() {
		return isDebugMode;
	}

	/**
	 * Tag order matches writeTo. The optional primitives pass their current value as the fallback,
	 * so decoding into a fresh instance without tags 5 and 6 gives errorCode 0 and isDebugMode
	 * false.
	 */
	public void readFrom(JceInputStream _is) {
		setCode(_is.read(code, 0, true));
		// The template is created only once and is reused by later decodes.
		if (null == sysSettingsCache) {
			sysSettingsCache = new SysSettings();
		}
		setSysSettings((SysSettings) (_is
				.read(sysSettingsCache, 1, false)));
		if (null == appSettingsCache) {
			appSettingsCache = new AppSettings();
		}
		setAppSettings((AppSettings) (_is
				.read(appSettingsCache, 2, false)));
		setSid(_is.readString(3, false));
		if (null == uuidCache) {
			uuidCache = new UuidInfo();
		}
		setUuid((UuidInfo) (_is.read(uuidCache, 4, false)));
		setErrorCode(_is.read(errorCode, 5, false));
		setDebugMode(_is.read(isDebugMode, 6, false));
	}

	/**
	 * errorCode and isDebugMode are primitives and are always written; the references are written
	 * only when non-null, matching their optional reads.
	 */
	public void writeTo(JceOutputStream _os) {
		_os.write(code, 0);
		if (null != sysSettings) {
			_os.write(sysSettings, 1);
		}
		if (null != appSettings) {
			_os.write(appSettings, 2);
		}
		if (null != sid) {
			_os.write(sid, 3);
		}
		if (null != uuid) {
			_os.write(uuid, 4);
		}
		_os.write(errorCode, 5);
		_os.write(isDebugMode, 6);
	}

}
