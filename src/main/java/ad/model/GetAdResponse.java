/*
 * Holds the reply to an ad fetch as a Jce struct with fields tagged 0 to 6: a status byte, a
 * required list of AdInfo at tag 1, and optional system and app settings, session id, uuid struct
 * and error code. readFrom decodes the ad list by handing the stream a template list whose single
 * AdInfo element gives the element type, so each ad is read through AdInfo.readFrom. writeTo
 * mirrors the tags; it always writes the ad list and writes the other references only when
 * non-null.
 */
package ad.model;

import com.qq.taf.jce.JceDisplayer;
import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;
import com.qq.taf.jce.JceUtil;

import java.util.ArrayList;

public final class GetAdResponse extends JceStruct implements Cloneable {

	/**
	 * Template list holding one default AdInfo. It is built on the first decode and published
	 * through the volatile field after its element has been added.
	 */
	static volatile ArrayList adsDefault;
	static SysSettings sysSettingsCache;
	static AppSettings appSettingsCache;
	static UuidInfo uuidCache;

	public byte code = (byte) 0;
	public ArrayList ads = null;
	public SysSettings sysSettings = null;
	public AppSettings appSettings = null;
	public String sid = "";
	public UuidInfo uuid = null;
	public short errorCode = (short) 0;

	public GetAdResponse() {
		setCode(code);
		setAds(ads);
		setSysSettings(sysSettings);
		setAppSettings(appSettings);
		setSid(sid);
		setUuid(uuid);
		setErrorCode(errorCode);
	}

	public GetAdResponse(byte code, ArrayList ads, SysSettings sysSettings,
			AppSettings appSettings, String sid, UuidInfo uuid, short errorCode) {
		setCode(code);
		setAds(ads);
		setSysSettings(sysSettings);
		setAppSettings(appSettings);
		setSid(sid);
		setUuid(uuid);
		setErrorCode(errorCode);
	}

	public String getClassName() {
		return "MobWin.ResGetAD";
	}

	public void setCode(byte code) {
		this.code = code;
	}

	public void setAppSettings(AppSettings appSettings) {
		this.appSettings = appSettings;
	}

	public void setSid(String sid) {
		this.sid = sid;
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

	public void setAds(ArrayList ads) {
		this.ads = ads;
	}

	public String getStructName() {
		return "MobWin.ResGetAD";
	}

	public byte getCode() {
		return code;
	}

	public ArrayList getAds() {
		return ads;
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
		jd.display(ads, "ads");
		jd.display(sysSettings, "sysSettings");
		jd.display(appSettings, "appSettings");
		jd.display(sid, "sid");
		jd.display(uuid, "uuid");
		jd.display(errorCode, "error_code");
	}

	public AppSettings getAppSettings() {
		return appSettings;
	}

	public boolean equals(Object o) {
		boolean ret = false;
		if (o instanceof GetAdResponse) {
			GetAdResponse other = (GetAdResponse) o;
			ret = ((JceUtil.equals(code, other.code))
					&& (JceUtil.equals(ads, other.ads))
					&& (JceUtil.equals(sysSettings, other.sysSettings))
					&& (JceUtil.equals(appSettings, other.appSettings))
					&& (JceUtil.equals(sid, other.sid))
					&& (JceUtil.equals(uuid, other.uuid)) && (JceUtil.equals(
						errorCode, other.errorCode)));
		}
		return ret;
	}

	public String getSid() {
		return sid;
	}

	public UuidInfo getUuid() {
		return uuid;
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

	public short getErrorCode() {
		return errorCode;
	}

	public void readFrom(JceInputStream _is) {
		setCode(_is.read(code, 0, true));
		if (null == adsDefault) {
			ArrayList template = new ArrayList();
			AdInfo adTemplate = new AdInfo();
			template.add(adTemplate);
			adsDefault = template;
		}
		// The ad list is required, so a reply that lacks tag 1 fails to decode.
		setAds((ArrayList) (_is.read(adsDefault, 1, true)));
		if (null == sysSettingsCache) {
			sysSettingsCache = new SysSettings();
		}
		// Tags 2 to 6 are optional; the settings and uuid structs use static template instances
		// created once.
		setSysSettings((SysSettings) (_is.read(sysSettingsCache, 2, false)));
		if (null == appSettingsCache) {
			appSettingsCache = new AppSettings();
		}
		setAppSettings((AppSettings) (_is.read(appSettingsCache, 3, false)));
		setSid(_is.readString(4, false));
		if (null == uuidCache) {
			uuidCache = new UuidInfo();
		}
		setUuid((UuidInfo) (_is.read(uuidCache, 5, false)));
		setErrorCode(_is.read(errorCode, 6, false));
	}

	public void writeTo(JceOutputStream _os) {
		_os.write(code, 0);
		// Written with no null check, matching its required read, so ads must be set before
		// encoding.
		_os.write(ads, 1);
		if (null != sysSettings) {
			_os.write(sysSettings, 2);
		}
		if (null != appSettings) {
			_os.write(appSettings, 3);
		}
		if (null != sid) {
			_os.write(sid, 4);
		}
		if (null != uuid) {
			_os.write(uuid, 5);
		}
		_os.write(errorCode, 6);
	}

}
