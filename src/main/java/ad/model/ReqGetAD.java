/*
 * Bundles user and app structs, an ad type and amount, view and click count lists, and an optional
 * location, setting versions, banner, sid and uuid into one JCE struct. writeTo emits tags 0 to 5
 * unconditionally and tags 6 to 10 only when non-null. readFrom reads tags 0 to 5 as required and
 * tags 6 to 10 as optional, so both methods must keep the same tag for each field. To decode
 * nested structs and lists, readFrom uses the static templates declared here, which it creates
 * lazily and then reuses for every instance.
 */
package ad.model;

import com.qq.taf.jce.JceDisplayer;
import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;
import com.qq.taf.jce.JceUtil;

import java.util.ArrayList;

public final class ReqGetAD extends JceStruct implements Cloneable {

	public UserInfo userInfo = null;
	public AppInfo appInfo = null;
	public int adType = 0;
	public int adAmount = 0;
	/**
	 * On the wire its elements are AdViewAccInfo, as fixed by the template readFrom builds;
	 * clickCountList likewise holds AdClickAccInfo elements.
	 */
	public ArrayList viewCountList = null;
	public ArrayList clickCountList = null;
	public UserLocation loc = null;
	public SettingVersions settingVersions = null;
	public BannerInfo bannerInfo = null;
	public String sid = "";
	public String uuid = "";
	// Type templates handed to the JCE reader when decoding the struct and list fields.
	static UserInfo defaultUserInfo;
	static AppInfo defaultAppInfo;
	static int defaultAdAmount;
	/**
	 * Marked volatile, so the assignment in readFrom publishes the fully built list to other
	 * threads.
	 */
	static volatile ArrayList defaultViewCountList;
	static volatile ArrayList defaultClickCountList;
	static UserLocation defaultLoc;
	static SettingVersions defaultSettingVersions;
	static BannerInfo defaultBannerInfo;

	/**
	 * Routes each field initializer through its setter, leaving every struct and list field null,
	 * both ints 0, and sid and uuid empty.
	 */
	public ReqGetAD() {
		this.setUserInfo(this.userInfo);
		this.setAppInfo(this.appInfo);
		this.setAdType(this.adType);
		this.setAdAmount(this.adAmount);
		this.setViewCountList(this.viewCountList);
		this.setClickCountList(this.clickCountList);
		this.setLoc(this.loc);
		this.setSettingVersions(this.settingVersions);
		this.setBannerInfo(this.bannerInfo);
		this.setSid(this.sid);
		this.setUuid(this.uuid);
	}

	/**
	 * Assigns every argument through its setter; the lists and structs are stored by reference,
	 * not copied.
	 */
	public ReqGetAD(UserInfo userInfo, AppInfo appInfo, int adType,
			int adAmount, ArrayList viewCountList, ArrayList clickCountList,
			UserLocation loc, SettingVersions settingVersions, BannerInfo bannerInfo,
			String sid, String uuid) {
		this.setUserInfo(userInfo);
		this.setAppInfo(appInfo);
		this.setAdType(adType);
		this.setAdAmount(adAmount);
		this.setViewCountList(viewCountList);
		this.setClickCountList(clickCountList);
		this.setLoc(loc);
		this.setSettingVersions(settingVersions);
		this.setBannerInfo(bannerInfo);
		this.setSid(sid);
		this.setUuid(uuid);
	}

	public String fullClassName() {
			return "MobWin.ReqGetAD";
	}

	public void setAdType(int adType) {
		this.adType = adType;
	}

	public void setUserInfo(UserInfo userInfo) {
			this.userInfo = userInfo;
		}

	public void setAppInfo(AppInfo appInfo) {
			this.appInfo = appInfo;
		}

	public void setSettingVersions(SettingVersions settingVersions) {
			this.settingVersions = settingVersions;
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

	public void setViewCountList(ArrayList viewCountList) {
			this.viewCountList = viewCountList;
		}

	public void setAdAmount(int adAmount) {
			this.adAmount = adAmount;
		}

	public void setUuid(String uuid) {
			this.uuid = uuid;
		}

	public void setClickCountList(ArrayList clickCountList) {
			this.clickCountList = clickCountList;
		}

	public String className() {
			return "MobWin.ReqGetAD";
	}

	public UserInfo getUserInfo() {
		return this.userInfo;
	}

	/**
	 * Makes a shallow copy: the clone shares the nested structs and both lists with this instance,
	 * so a change to a list made through one is seen through the other.
	 */
	public Object clone() {
		Object copy = null;
		try {
			copy = super.clone();
		} catch (CloneNotSupportedException e) {
			assert false;
		}

		return copy;
	}

	public AppInfo getAppInfo() {
			return this.appInfo;
	}

	/**
	 * The labels are fixed strings, several of them in snake case, and need not match the Java
	 * field names.
	 */
	public void display(StringBuilder builder, int indent) {
		JceDisplayer displayer = new JceDisplayer(builder, indent);
		displayer.display(this.userInfo, "user_info");
		displayer.display(this.appInfo, "app_info");
		displayer.display(this.adType, "ad_type");
		displayer.display(this.adAmount, "ad_amount");
		displayer.display(this.viewCountList, "view_count_list");
		displayer.display(this.clickCountList, "click_count_list");
		displayer.display(this.loc, "loc");
		displayer.display(this.settingVersions, "settingVerions");
		displayer.display(this.bannerInfo, "bannerInfo");
		displayer.display(this.sid, "sid");
		displayer.display(this.uuid, "uuid");
	}

	public int getAdType() {
		return this.adType;
	}

	/**
	 * Compares all eleven fields in declaration order and returns false as soon as one pair
	 * differs.
	 */
	public boolean equals(Object other) {
		if (!(other instanceof ReqGetAD)) {
			return false;
		} else {
			ReqGetAD that = (ReqGetAD) other;
			return JceUtil.equals(this.userInfo, that.userInfo) && JceUtil.equals(this.appInfo, that.appInfo) && JceUtil.equals(this.adType, that.adType) && JceUtil.equals(this.adAmount, that.adAmount) && JceUtil.equals(this.viewCountList, that.viewCountList) && JceUtil.equals(this.clickCountList, that.clickCountList) && JceUtil.equals(this.loc, that.loc) && JceUtil.equals(this.settingVersions, that.settingVersions) && JceUtil.equals(this.bannerInfo, that.bannerInfo) && JceUtil.equals(this.sid, that.sid) && JceUtil.equals(this.uuid, that.uuid);
		}
	}

	public int getAdAmount() {
		return this.adAmount;
	}

	public ArrayList getViewCountList() {
		return this.viewCountList;
	}

	public ArrayList getClickCountList() {
			return this.clickCountList;
		}

	// No key fields are defined for this struct, so hashing is unsupported and always yields 0.
	public int hashCode() {
		try {
			throw new Exception("Need define key first!");
		} catch (Exception e) {
			e.printStackTrace();
			return 0;
		}
	}

	public UserLocation getLoc() {
		return this.loc;
	}

	public SettingVersions getSettingVersions() {
			return this.settingVersions;
		}

	public BannerInfo getBannerInfo() {
		return this.bannerInfo;
	}

	public String getSid() {
			return this.sid;
	}

	public String getUuid() {
			return this.uuid;
		}

	public void readFrom(JceInputStream stream) {
		// Templates are created on the first call and shared by all later reads; a list template
		// is filled before it is shared.
		if (defaultUserInfo == null) {
			defaultUserInfo = new UserInfo();
		}

		// The template only tells the reader which struct type to build for tag 0; the decoded
		// value is cast back to UserInfo.
		this.setUserInfo((UserInfo) stream.read(defaultUserInfo, 0, true));
		if (defaultAppInfo == null) {
			defaultAppInfo = new AppInfo();
		}

		this.setAppInfo((AppInfo) stream.read(defaultAppInfo, 1, true));
		// Here the current field values serve as defaults and select the int overload of read.
		this.setAdType(stream.read(this.adType, 2, true));
		this.setAdAmount(stream.read(this.adAmount, 3, true));
		if (defaultViewCountList == null) {
			// A one-element list holding a fresh AdViewAccInfo, which gives the reader the element
			// type for tag 4.
			ArrayList template = new ArrayList();
			AdViewAccInfo viewTemplate = new AdViewAccInfo();
			template.add(viewTemplate);
			defaultViewCountList = template;
		}

		this.setViewCountList((ArrayList) stream.read(defaultViewCountList, 4, true));
		if (defaultClickCountList == null) {
			ArrayList template = new ArrayList();
			AdClickAccInfo clickTemplate = new AdClickAccInfo();
			template.add(clickTemplate);
			defaultClickCountList = template;
		}

		this.setClickCountList((ArrayList) stream.read(defaultClickCountList, 5, true));
		if (defaultLoc == null) {
			defaultLoc = new UserLocation();
		}

		// From tag 6 on, the fields are read as optional, matching the null checks in writeTo.
		this.setLoc((UserLocation) stream.read(defaultLoc, 6, false));
		if (defaultSettingVersions == null) {
			defaultSettingVersions = new SettingVersions();
		}

		this.setSettingVersions((SettingVersions) stream.read(defaultSettingVersions, 7, false));
		if (defaultBannerInfo == null) {
			defaultBannerInfo = new BannerInfo();
		}

		this.setBannerInfo((BannerInfo) stream.read(defaultBannerInfo, 8, false));
		// sid and uuid are read with readString, which takes no default value.
		this.setSid(stream.readString(9, false));
		this.setUuid(stream.readString(10, false));
	}

	public void writeTo(JceOutputStream stream) {
		// The order and tags here mirror readFrom; the required fields 0 to 5 are written without
		// a null check.
		stream.write(this.userInfo, 0);
		stream.write(this.appInfo, 1);
		stream.write(this.adType, 2);
		stream.write(this.adAmount, 3);
		stream.write(this.viewCountList, 4);
		stream.write(this.clickCountList, 5);
		// Optional fields 6 to 10 are skipped when null, so a decoded request may lack any of
		// them.
		if (this.loc != null) {
			stream.write(this.loc, 6);
		}

		if (this.settingVersions != null) {
			stream.write(this.settingVersions, 7);
		}

		if (this.bannerInfo != null) {
			stream.write(this.bannerInfo, 8);
		}

		if (this.sid != null) {
			stream.write(this.sid, 9);
		}

		if (this.uuid != null) {
			stream.write(this.uuid, 10);
		}

	}
}
