/*
 * Holds one advertisement as a Jce struct and converts it to and from the Jce binary format, with
 * eleven fields tagged 0 to 10. readFrom and writeTo must use the same tag for each field. Tags 0
 * to 5 are required on read and always written, while 6 to 10 are optional, and the optional
 * string and list fields are written only when non-null. display renders the fields by label into
 * a StringBuilder, and equals compares every field through JceUtil. Decoding the two string lists
 * depends on shared static template lists built on the first read.
 */
package ad.model;

import com.qq.taf.jce.JceDisplayer;
import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;
import com.qq.taf.jce.JceUtil;

import java.util.ArrayList;

public final class AdInfo extends JceStruct implements Cloneable {

	static int adIdDefault = 0;
	/**
	 * Template list holding one empty string; readFrom passes it to the stream so that the element
	 * type of the list at tag 2 is known. It is built on the first decode and shared by all
	 * instances.
	 */
	static volatile ArrayList adWordsDefault;
	static int clickEffectiveDefault = 0;
	/**
	 * Same kind of string-list template, used for the list at tag 8.
	 */
	static volatile ArrayList clickEffectiveListDefault;

	public int adId = 0;
	public int adType = 0;
	/**
	 * Tag 2 list of ad words, null until set or decoded; writeTo writes it with no null check,
	 * unlike the tag 8 list.
	 */
	public ArrayList adWords = null;
	public String adPic = "";
	public String adLink = "";
	public String verKey = "";
	public int adClickEffective = 0;
	public String clickEffectiveAdditional = "";
	public ArrayList clickEffectiveAdditionalList = null;
	public String adPromotionName = "";
	public int downloadType = 0;

	/**
	 * Each setter receives the field's own initializer value, so a new instance keeps the
	 * defaults: zeros, empty strings and null lists.
	 */
	public AdInfo() {
		setAdId(adId);
		setAdType(adType);
		setAdWords(adWords);
		setAdPic(adPic);
		setAdLink(adLink);
		setVerKey(verKey);
		setAdClickEffective(adClickEffective);
		setClickEffectiveAdditional(clickEffectiveAdditional);
		setClickEffectiveAdditionalList(clickEffectiveAdditionalList);
		setAdPromotionName(adPromotionName);
		setDownloadType(downloadType);
	}

	public AdInfo(int adId, int adType, ArrayList adWords, String adPic,
			String adLink, String verKey, int adClickEffective,
			String clickEffectiveAdditional,
			ArrayList clickEffectiveAdditionalList, String adPromotionName,
			int downloadType) {
		setAdId(adId);
		setAdType(adType);
		setAdWords(adWords);
		setAdPic(adPic);
		setAdLink(adLink);
		setVerKey(verKey);
		setAdClickEffective(adClickEffective);
		setClickEffectiveAdditional(clickEffectiveAdditional);
		setClickEffectiveAdditionalList(clickEffectiveAdditionalList);
		setAdPromotionName(adPromotionName);
		setDownloadType(downloadType);
	}

	/**
	 * getClassName and getStructName return the same Jce struct name.
	 */
	public String getClassName() {
		return "MobWin.ADInfo";
	}

	public void setAdId(int adId) {
		this.adId = adId;
	}

	public void setAdPic(String adPic) {
		this.adPic = adPic;
	}

	public void setAdWords(ArrayList adWords) {
		this.adWords = adWords;
	}

	public String getStructName() {
		return "MobWin.ADInfo";
	}

	public void setAdType(int adType) {
		this.adType = adType;
	}

	public void setAdLink(String adLink) {
		this.adLink = adLink;
	}

	public void setClickEffectiveAdditionalList(ArrayList clickEffectiveAdditionalList) {
		this.clickEffectiveAdditionalList = clickEffectiveAdditionalList;
	}

	public int getAdId() {
		return adId;
	}

	public void setAdClickEffective(int adClickEffective) {
		this.adClickEffective = adClickEffective;
	}

	public void setVerKey(String verKey) {
		this.verKey = verKey;
	}

	/**
	 * Shallow copy through Object.clone, so the copy shares both lists with the original.
	 */
	public Object clone() {
		Object o = null;
		try {
			o = super.clone();
		} catch (CloneNotSupportedException e) {
			assert false;
		}
		return o;
	}

	public int getAdType() {
		return adType;
	}

	public void setDownloadType(int downloadType) {
		this.downloadType = downloadType;
	}

	public void setClickEffectiveAdditional(String clickEffectiveAdditional) {
		this.clickEffectiveAdditional = clickEffectiveAdditional;
	}

	/**
	 * Labels use snake_case for the first seven fields and camelCase for the last four; they are
	 * display text only and do not affect encoding.
	 */
	public void display(StringBuilder sb, int level) {
		JceDisplayer jd = new JceDisplayer(sb, level);
		jd.display(adId, "ad_id");
		jd.display(adType, "ad_type");
		jd.display(adWords, "ad_words");
		jd.display(adPic, "ad_pic");
		jd.display(adLink, "ad_link");
		jd.display(verKey, "ver_key");
		jd.display(adClickEffective, "ad_click_effective");
		jd.display(clickEffectiveAdditional, "clickEffectiveAdditional");
		jd.display(clickEffectiveAdditionalList, "clickEffectiveAdditionalList");
		jd.display(adPromotionName, "adPromotionName");
		jd.display(downloadType, "downloadType");
	}

	public ArrayList getAdWords() {
		return adWords;
	}

	public void setAdPromotionName(String adPromotionName) {
		this.adPromotionName = adPromotionName;
	}

	/**
	 * Every field takes part, including the lists. A null or non-AdInfo argument fails instanceof
	 * and yields false.
	 */
	public boolean equals(Object o) {
		boolean ret = false;
		if (o instanceof AdInfo) {
			AdInfo other = (AdInfo) o;
			ret = ((JceUtil.equals(adId, other.adId))
					&& (JceUtil.equals(adType, other.adType))
					&& (JceUtil.equals(adWords, other.adWords))
					&& (JceUtil.equals(adPic, other.adPic))
					&& (JceUtil.equals(adLink, other.adLink))
					&& (JceUtil.equals(verKey, other.verKey))
					&& (JceUtil.equals(adClickEffective, other.adClickEffective))
					&& (JceUtil.equals(clickEffectiveAdditional, other.clickEffectiveAdditional))
					&& (JceUtil.equals(clickEffectiveAdditionalList, other.clickEffectiveAdditionalList))
					&& (JceUtil.equals(adPromotionName, other.adPromotionName))
					&& (JceUtil.equals(downloadType, other.downloadType)));
		}
		return ret;
	}

	public String getAdPic() {
		return adPic;
	}

	public String getAdLink() {
		return adLink;
	}

	public String getVerKey() {
		return verKey;
	}

	/**
	 * Prints a stack trace and then returns 0 for every instance; this still agrees with equals,
	 * because equal objects share the same hash.
	 */
	public int hashCode() {
		try {
			throw new Exception("Need define key first!");
		} catch (Exception e) {
			e.printStackTrace();
		}
		return 0;
	}

	public int getAdClickEffective() {
		return adClickEffective;
	}

	public String getClickEffectiveAdditional() {
		return clickEffectiveAdditional;
	}

	public ArrayList getClickEffectiveAdditionalList() {
		return clickEffectiveAdditionalList;
	}

	public String getAdPromotionName() {
		return adPromotionName;
	}

	public int getDownloadType() {
		return downloadType;
	}

	/**
	 * Reads tags 0 to 10 in ascending order, the same order writeTo emits them. Each primitive
	 * read passes the current field value as the fallback the stream returns when an optional tag
	 * is absent.
	 */
	public void readFrom(JceInputStream _is) {
		setAdId(_is.read(adId, 0, true));
		setAdType(_is.read(adType, 1, true));
		// The element is added before the list is published through the volatile field, so a
		// reader never sees an empty template.
		if (null == adWordsDefault) {
			ArrayList template = new ArrayList();
			template.add("");
			adWordsDefault = template;
		}
		setAdWords((ArrayList) (_is.read(adWordsDefault, 2, true)));
		setAdPic(_is.readString(3, true));
		setAdLink(_is.readString(4, true));
		setVerKey(_is.readString(5, true));
		// From tag 6 on every field is optional, so data that stops at tag 5 still decodes.
		setAdClickEffective(_is.read(adClickEffective, 6, false));
		setClickEffectiveAdditional(_is.readString(7, false));
		if (null == clickEffectiveListDefault) {
			ArrayList template = new ArrayList();
			template.add("");
			clickEffectiveListDefault = template;
		}
		setClickEffectiveAdditionalList((ArrayList) (_is
				.read(clickEffectiveListDefault, 8, false)));
		setAdPromotionName(_is.readString(9, false));
		setDownloadType(_is.read(downloadType, 10, false));
	}

	public void writeTo(JceOutputStream _os) {
		_os.write(adId, 0);
		_os.write(adType, 1);
		_os.write(adWords, 2);
		_os.write(adPic, 3);
		_os.write(adLink, 4);
		_os.write(verKey, 5);
		_os.write(adClickEffective, 6);
		// Null optional references are skipped, which leaves the tag absent on the wire; the int
		// fields at tags 6 and 10 are always written.
		if (null != clickEffectiveAdditional) {
			_os.write(clickEffectiveAdditional, 7);
		}
		if (null != clickEffectiveAdditionalList) {
			_os.write(clickEffectiveAdditionalList, 8);
		}
		if (null != adPromotionName) {
			_os.write(adPromotionName, 9);
		}
		_os.write(downloadType, 10);
	}

}
