/*
 * Holds a click-report request as a Jce struct with fields tagged 0 to 7: user, app and click
 * information structs, an optional location and banner struct, and three strings. The first three
 * structs are required on decode and written with no null check, so writeTo expects them to be
 * set. The rest are optional and skipped when null. Nested struct decoding uses static template
 * instances that are created on first use and shared by all instances.
 */
package ad.model;

import com.qq.taf.jce.JceDisplayer;
import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;
import com.qq.taf.jce.JceUtil;

public final class ClickAdRequest extends JceStruct implements Cloneable {

	/**
	 * One template per nested struct type, each created on the first decode.
	 */
	static UserInfo userInfoCache;
	static AppInfo appInfoCache;
	static ADClickInfo clickInfoCache;
	static UserLocation locCache;
	static BannerInfo bannerInfoCache;

	public UserInfo userInfo = null;
	public AppInfo appInfo = null;
	public ADClickInfo clickInfo = null;
	public UserLocation loc = null;
	public BannerInfo bannerInfo = null;
	public String sid = "";
	/**
	 * This field is accessed through setGetSid and getGetSid, and display shows it with the label
	 * get_sid.
	 */
	public String getSidToken = "";
	public String uuid = "";

	public ClickAdRequest() {
		setUserInfo(userInfo);
		setAppInfo(appInfo);
		setClickInfo(clickInfo);
		setLoc(loc);
		setBannerInfo(bannerInfo);
		setSid(sid);
		setGetSid(getSidToken);
		setUuid(uuid);
	}

	public ClickAdRequest(UserInfo userInfo, AppInfo appInfo,
			ADClickInfo clickInfo, UserLocation loc, BannerInfo bannerInfo,
			String sid, String getSidToken, String uuid) {
		setUserInfo(userInfo);
		setAppInfo(appInfo);
		setClickInfo(clickInfo);
		setLoc(loc);
		setBannerInfo(bannerInfo);
		setSid(sid);
		setGetSid(getSidToken);
		setUuid(uuid);
	}

	public String getClassName() {
		return "MobWin.ReqClickAD";
	}

	public void setUserInfo(UserInfo userInfo) {
		this.userInfo = userInfo;
	}

	public void setAppInfo(AppInfo appInfo) {
		this.appInfo = appInfo;
	}

	public void setClickInfo(ADClickInfo clickInfo) {
		this.clickInfo = clickInfo;
	}

	public void setLoc(UserLocation loc) {
		this.loc = loc;
	}

	public void setBannerInfo(BannerInfo bannerInfo) {
		this.bannerInfo = bannerInfo;
	}

	public void setSid(String sid) {
		this.sid = sid;
	}

	public String getStructName() {
		return "MobWin.ReqClickAD";
	}

	public void setGetSid(String getSidToken) {
		this.getSidToken = getSidToken;
	}

	public void setUuid(String uuid) {
		this.uuid = uuid;
	}

	public UserInfo getUserInfo() {
		return userInfo;
	}

	public AppInfo getAppInfo() {
		return appInfo;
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

	public ADClickInfo getClickInfo() {
		return clickInfo;
	}

	/**
	 * Labels are snake_case except bannerInfo; they affect only the text output.
	 */
	public void display(StringBuilder sb, int level) {
		JceDisplayer jd = new JceDisplayer(sb, level);
		jd.display(userInfo, "user_info");
		jd.display(appInfo, "app_info");
		jd.display(clickInfo, "click_info");
		jd.display(loc, "loc");
		jd.display(bannerInfo, "bannerInfo");
		jd.display(sid, "sid");
		jd.display(getSidToken, "get_sid");
		jd.display(uuid, "uuid");
	}

	public UserLocation getLoc() {
		return loc;
	}

	public boolean equals(Object o) {
		boolean ret = false;
		if (o instanceof ClickAdRequest) {
			ClickAdRequest other = (ClickAdRequest) o;
			ret = ((JceUtil.equals(userInfo, other.userInfo))
					&& (JceUtil.equals(appInfo, other.appInfo))
					&& (JceUtil.equals(clickInfo, other.clickInfo))
					&& (JceUtil.equals(loc, other.loc))
					&& (JceUtil.equals(bannerInfo, other.bannerInfo))
					&& (JceUtil.equals(sid, other.sid))
					&& (JceUtil.equals(getSidToken, other.getSidToken)) && (JceUtil
						.equals(uuid, other.uuid)));
		}
		return ret;
	}

	public BannerInfo getBannerInfo() {
		return bannerInfo;
	}

	public String getSid() {
		return sid;
	}

	public String getGetSid() {
		return getSidToken;
	}

	public String getUuid() {
		return uuid;
	}

	public int hashCode() {
		try {
			throw new Exception("Need define key first!");
		} catch (Exception e) {
			e.printStackTrace();
		}
		return 0;
	}

	/**
	 * Required tags 0 to 2 come first, so a stream missing any of them fails to decode.
	 */
	public void readFrom(JceInputStream _is) {
		if (null == userInfoCache) {
			userInfoCache = new UserInfo();
		}
		setUserInfo((UserInfo) (_is.read(userInfoCache, 0, true)));
		if (null == appInfoCache) {
			appInfoCache = new AppInfo();
		}
		setAppInfo((AppInfo) (_is.read(appInfoCache, 1, true)));
		if (null == clickInfoCache) {
			clickInfoCache = new ADClickInfo();
		}
		setClickInfo((ADClickInfo) (_is.read(clickInfoCache, 2, true)));
		if (null == locCache) {
			locCache = new UserLocation();
		}
		setLoc((UserLocation) (_is.read(locCache, 3, false)));
		if (null == bannerInfoCache) {
			bannerInfoCache = new BannerInfo();
		}
		setBannerInfo((BannerInfo) (_is.read(bannerInfoCache, 4, false)));
		// The three optional string tags, 5 to 7, are read last, in the order writeTo writes them.
		setSid(_is.readString(5, false));
		setGetSid(_is.readString(6, false));
		setUuid(_is.readString(7, false));
	}

	/**
	 * Tags are emitted in ascending order from 0 to 7, the same order readFrom reads them.
	 */
	public void writeTo(JceOutputStream _os) {
		_os.write(userInfo, 0);
		_os.write(appInfo, 1);
		_os.write(clickInfo, 2);
		// Each optional field is written only when non-null; an empty string still produces its
		// tag.
		if (null != loc) {
			_os.write(loc, 3);
		}
		if (null != bannerInfo) {
			_os.write(bannerInfo, 4);
		}
		if (null != sid) {
			_os.write(sid, 5);
		}
		if (null != getSidToken) {
			_os.write(getSidToken, 6);
		}
		if (null != uuid) {
			_os.write(uuid, 7);
		}
	}

}
