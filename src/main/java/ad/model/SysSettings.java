/*
 * Holds a modified flag, a version, two maps, a resource directory URL, several numeric limits and
 * levels, a minimum display ratio, a URL parameter type and a stop flag as a JCE struct. Tags run
 * from 1 to 11, with tag 0 unused, and only isModified at tag 1 is read as required. writeTo emits
 * every primitive field but emits the map and string fields only when non-null. readFrom decodes
 * the two maps through static templates that it builds on first use and then shares.
 */
package ad.model;

import com.qq.taf.jce.JceDisplayer;
import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;
import com.qq.taf.jce.JceUtil;

import java.util.HashMap;
import java.util.Map;

public final class SysSettings extends JceStruct implements Cloneable {

	public boolean isModified = false;
	public long latestVersion = 0L;
	/**
	 * Keys are Integer and values are String, as set by the template readFrom builds for tag 3.
	 */
	public Map effectiveIcons = null;
	public String embedBrowserResDirUrl = "";
	public int maxAdViews = 0;
	public int resClearInterval = 0;
	public int level = 0;
	public float minDisplayRatio = 0.0F;
	/**
	 * Maps String keys to String values, following the tag 9 template in readFrom.
	 */
	public Map bannerResMap = null;
	public int urlParaType = 0;
	public boolean isStopCurrentSdk = false;
	// Type templates handed to the JCE reader when decoding the map fields.
	static volatile Map defaultEffectiveIcons;
	/**
	 * Marked volatile, so the assignment in readFrom makes the completed one-entry map visible to
	 * other threads.
	 */
	static volatile Map defaultBannerResMap;

	/**
	 * Keeps the field initializers: both flags false, the numbers 0, the ratio 0.0, the URL empty
	 * and both maps null.
	 */
	public SysSettings() {
		this.setModified(this.isModified);
		this.setLatestVersion(this.latestVersion);
		this.setEffectiveIcons(this.effectiveIcons);
		this.setEmbedBrowserResDirUrl(this.embedBrowserResDirUrl);
		this.setMaxAdViews(this.maxAdViews);
		this.setResClearInterval(this.resClearInterval);
		this.setLevel(this.level);
		this.setMinDisplayRatio(this.minDisplayRatio);
		this.setBannerResMap(this.bannerResMap);
		this.setUrlParaType(this.urlParaType);
		this.setStopCurrentSdk(this.isStopCurrentSdk);
	}

	/**
	 * The maps are stored as given, by reference.
	 */
	public SysSettings(boolean isModified, long latestVersion, Map effectiveIcons,
			String embedBrowserResDirUrl, int maxAdViews, int resClearInterval, int level,
			float minDisplayRatio, Map bannerResMap, int urlParaType, boolean isStopCurrentSdk) {
		this.setModified(isModified);
		this.setLatestVersion(latestVersion);
		this.setEffectiveIcons(effectiveIcons);
		this.setEmbedBrowserResDirUrl(embedBrowserResDirUrl);
		this.setMaxAdViews(maxAdViews);
		this.setResClearInterval(resClearInterval);
		this.setLevel(level);
		this.setMinDisplayRatio(minDisplayRatio);
		this.setBannerResMap(bannerResMap);
		this.setUrlParaType(urlParaType);
		this.setStopCurrentSdk(isStopCurrentSdk);
	}

	public String fullClassName() {
			return "MobWin.SysSettings";
		}

	public void setMinDisplayRatio(float minDisplayRatio) {
		this.minDisplayRatio = minDisplayRatio;
	}

	public void setMaxAdViews(int maxAdViews) {
			this.maxAdViews = maxAdViews;
		}

	public void setLatestVersion(long latestVersion) {
			this.latestVersion = latestVersion;
		}

	public void setEmbedBrowserResDirUrl(String embedBrowserResDirUrl) {
			this.embedBrowserResDirUrl = embedBrowserResDirUrl;
		}

	public void setEffectiveIcons(Map effectiveIcons) {
			this.effectiveIcons = effectiveIcons;
		}

	public void setModified(boolean isModified) {
			this.isModified = isModified;
		}

	public String className() {
			return "MobWin.SysSettings";
		}

	public void setResClearInterval(int resClearInterval) {
			this.resClearInterval = resClearInterval;
		}

	public void setBannerResMap(Map bannerResMap) {
			this.bannerResMap = bannerResMap;
		}

	public void setStopCurrentSdk(boolean isStopCurrentSdk) {
			this.isStopCurrentSdk = isStopCurrentSdk;
		}

	public void setLevel(int level) {
			this.level = level;
		}

	public boolean isModified() {
			return this.isModified;
		}

	public long getLatestVersion() {
		return this.latestVersion;
	}

	public void setUrlParaType(int urlParaType) {
			this.urlParaType = urlParaType;
		}

	/**
	 * Makes a shallow copy, so the clone shares both maps with this instance.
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

	/**
	 * The labels are fixed strings; maxAdViews appears as MAXADVIEWS.
	 */
	public void display(StringBuilder builder, int indent) {
		JceDisplayer displayer = new JceDisplayer(builder, indent);
		displayer.display(this.isModified, "isModified");
		displayer.display(this.latestVersion, "latestVersion");
		displayer.display(this.effectiveIcons, "effectiveIcons");
		displayer.display(this.embedBrowserResDirUrl, "embedBrowserResDirUrl");
		displayer.display(this.maxAdViews, "MAXADVIEWS");
		displayer.display(this.resClearInterval, "resClearInterval");
		displayer.display(this.level, "level");
		displayer.display(this.minDisplayRatio, "minDisplayRatio");
		displayer.display(this.bannerResMap, "bannerResMap");
		displayer.display(this.urlParaType, "urlParaType");
		displayer.display(this.isStopCurrentSdk, "isStopCurrentSdk");
	}

	public Map getEffectiveIcons() {
		return this.effectiveIcons;
	}

	/**
	 * Compares all eleven fields, stopping at the first pair that differs.
	 */
	public boolean equals(Object other) {
		if (!(other instanceof SysSettings)) {
			return false;
		} else {
			SysSettings that = (SysSettings) other;
			return JceUtil.equals(this.isModified, that.isModified)
					&& JceUtil.equals(this.latestVersion, that.latestVersion)
					&& JceUtil.equals(this.effectiveIcons, that.effectiveIcons)
					&& JceUtil.equals(this.embedBrowserResDirUrl, that.embedBrowserResDirUrl)
					&& JceUtil.equals(this.maxAdViews, that.maxAdViews)
					&& JceUtil.equals(this.resClearInterval, that.resClearInterval)
					&& JceUtil.equals(this.level, that.level)
					&& JceUtil.equals(this.minDisplayRatio, that.minDisplayRatio)
					&& JceUtil.equals(this.bannerResMap, that.bannerResMap)
					&& JceUtil.equals(this.urlParaType, that.urlParaType)
					&& JceUtil.equals(this.isStopCurrentSdk, that.isStopCurrentSdk);
		}
	}

	public String getEmbedBrowserResDirUrl() {
		return this.embedBrowserResDirUrl;
	}

	public int getMaxAdViews() {
		return this.maxAdViews;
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

	public int getResClearInterval() {
		return this.resClearInterval;
	}

	public int getLevel() {
		return this.level;
	}

	public float getMinDisplayRatio() {
			return this.minDisplayRatio;
		}

	public Map getBannerResMap() {
			return this.bannerResMap;
		}

	public int getUrlParaType() {
		return this.urlParaType;
	}

	public boolean isStopCurrentSdk() {
			return this.isStopCurrentSdk;
	}

	public void readFrom(JceInputStream stream) {
		// Tag numbering starts at 1, and writeTo uses the same numbers, so both must change
		// together.
		this.setModified(stream.read(this.isModified, 1, true));
		// For optional primitives the current field value is passed as the default, so an absent
		// tag leaves the field unchanged; for example, a stream without tag 5 keeps maxAdViews at
		// its prior value, which is 0 for a new instance.
		this.setLatestVersion(stream.read(this.latestVersion, 2, false));
		if (defaultEffectiveIcons == null) {
			// A one-entry map with Integer key 0 and an empty String value; the entry tells the
			// reader to decode tag 3 as Integer keys with String values.
			Map template = new HashMap();
			Integer defaultIcon = 0;
			template.put(defaultIcon, "");
			defaultEffectiveIcons = template;
		}

		this.setEffectiveIcons((Map) stream.read((Map) defaultEffectiveIcons, 3, false));
		// readString takes no default, unlike the primitive reads around it.
		this.setEmbedBrowserResDirUrl(stream.readString(4, false));
		this.setMaxAdViews(stream.read(this.maxAdViews, 5, false));
		this.setResClearInterval(stream.read(this.resClearInterval, 6, false));
		this.setLevel(stream.read(this.level, 7, false));
		// minDisplayRatio goes through the float overload of read, chosen by the type of the
		// default passed.
		this.setMinDisplayRatio(stream.read(this.minDisplayRatio, 8, false));
		if (defaultBannerResMap == null) {
			// The same pattern serves tag 9, with String keys and String values.
			Map template = new HashMap();
			template.put("", "");
			defaultBannerResMap = template;
		}

		this.setBannerResMap((Map) stream.read(defaultBannerResMap, 9, false));
		this.setUrlParaType(stream.read(this.urlParaType, 10, false));
		this.setStopCurrentSdk(stream.read(this.isStopCurrentSdk, 11, false));
	}

	public void writeTo(JceOutputStream stream) {
		// Primitives are written even at their zero values; only the two maps and the URL string
		// are skipped when null, matching their optional reads.
		stream.write(this.isModified, 1);
		stream.write(this.latestVersion, 2);
		if (this.effectiveIcons != null) {
			stream.write(this.effectiveIcons, 3);
		}

		if (this.embedBrowserResDirUrl != null) {
			stream.write(this.embedBrowserResDirUrl, 4);
		}

		stream.write(this.maxAdViews, 5);
		stream.write(this.resClearInterval, 6);
		stream.write(this.level, 7);
		stream.write(this.minDisplayRatio, 8);
		if (this.bannerResMap != null) {
			stream.write(this.bannerResMap, 9);
		}

		stream.write(this.urlParaType, 10);
		stream.write(this.isStopCurrentSdk, 11);
	}
}
