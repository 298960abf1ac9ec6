/*
 * Packs fourteen values into a JCE struct with tags 0 to 13. Tags 0 and 1 are nested structs and
 * tags 2 to 4 are ints, all five required. The rest are optional: a location struct, two ints, a
 * timestamp string, a banner struct and four more strings. readFrom walks the tags in ascending
 * order. It creates static prototypes for UserInfo, AppInfo, UserLocation and BannerInfo on first
 * use and passes each to the stream. writeTo uses the same tag numbers, writing every int and tags
 * 0 and 1 unconditionally and skipping null objects and strings. display prints the fields under
 * labels that differ in places from the field names.
 */
package ad.model;

import com.qq.taf.jce.JceDisplayer;
import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;
import com.qq.taf.jce.JceUtil;

public final class ReqReportAdPlayInfo extends JceStruct implements Cloneable {

    /**
     * Tags 0 and 1 hold required nested structs that stay null until set or decoded. writeTo
     * writes them without a null check.
     */
    public UserInfo userInfo = null;

    public AppInfo appInfo = null;

    /**
     * Tags 2 to 4 are required ints, 0 by default.
     */
    public int preAdId = 0;

    public int curAdId = 0;

    public int playingSeconds = 0;

    /**
     * Tag 5 is optional and left out of the output when null.
     */
    public UserLocation loc = null;

    /**
     * Tags 6 and 7 are optional on read but always written, so the receiver gets 0 when they were
     * never set.
     */
    public int costMillSeconds = 0;

    public int adPlayResultCode = 0;

    /**
     * Tag 8 is held as a string, not a number, and left out of the output when null.
     */
    public String sdkTimeStamp = "";

    public BannerInfo bannerInfo = null;

    /**
     * Tags 10 to 13 are independent optional strings, each written only when non-null. getSid is a
     * field here; its accessor is getGetSid.
     */
    public String sid = "";

    public String preSid = "";

    public String getSid = "";

    public String uuid = "";

    public String className() {
        return "MobWin.ReqReportAdPlayInfo";
    }

    public String fullClassName() {
        return "MobWin.ReqReportAdPlayInfo";
    }

    @Override
    public void display(StringBuilder _os, int _level) {
        JceDisplayer _ds = new JceDisplayer(_os, _level);
        _ds.display(this.userInfo, "user_info");
        _ds.display(this.appInfo, "app_info");
        _ds.display(this.preAdId, "pre_ad_id");
        _ds.display(this.curAdId, "cur_ad_id");
        _ds.display(this.playingSeconds, "playingSeconds");
        _ds.display(this.loc, "loc");
        _ds.display(this.costMillSeconds, "costmillseconds");
        _ds.display(this.adPlayResultCode, "adPlayResultCode");
        _ds.display(this.sdkTimeStamp, "sdkTimeStamp");
        _ds.display(this.bannerInfo, "bannerInfo");
        _ds.display(this.sid, "sid");
        _ds.display(this.preSid, "pre_sid");
        _ds.display(this.getSid, "get_sid");
        _ds.display(this.uuid, "uuid");

    }

    @Override
    public boolean equals(Object _o) {
        if (!(_o instanceof ReqReportAdPlayInfo)) {
            return false;
        }
        ReqReportAdPlayInfo _t = (ReqReportAdPlayInfo) _o;
        return (JceUtil.equals(this.userInfo, _t.userInfo) && JceUtil.equals(this.appInfo, _t.appInfo)
                && JceUtil.equals(this.preAdId, _t.preAdId) && JceUtil.equals(this.curAdId, _t.curAdId)
                && JceUtil.equals(this.playingSeconds, _t.playingSeconds) && JceUtil.equals(this.loc, _t.loc)
                && JceUtil.equals(this.costMillSeconds, _t.costMillSeconds)
                && JceUtil.equals(this.adPlayResultCode, _t.adPlayResultCode)
                && JceUtil.equals(this.sdkTimeStamp, _t.sdkTimeStamp) && JceUtil.equals(this.bannerInfo, _t.bannerInfo)
                && JceUtil.equals(this.sid, _t.sid) && JceUtil.equals(this.preSid, _t.preSid)
                && JceUtil.equals(this.getSid, _t.getSid) && JceUtil.equals(this.uuid, _t.uuid));
    }

    @Override
    public int hashCode() {
        try {
            throw new Exception("Need define key first!");
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return 0;
    }

    @Override
    public void readFrom(JceInputStream _is) {
        if (cache_userInfo == null) {
            cache_userInfo = new UserInfo();
        }
        this.userInfo = (UserInfo) _is.read((JceStruct) cache_userInfo, 0, true);
        if (cache_appInfo == null) {
            cache_appInfo = new AppInfo();
        }
        this.appInfo = (AppInfo) _is.read((JceStruct) cache_appInfo, 1, true);
        this.preAdId = _is.read(this.preAdId, 2, true);
        this.curAdId = _is.read(this.curAdId, 3, true);
        this.playingSeconds = _is.read(this.playingSeconds, 4, true);
        // Prototype for the optional tag-5 struct, created once and shared by every instance.
        if (cache_loc == null) {
            cache_loc = new UserLocation();
        }
        this.loc = (UserLocation) _is.read((JceStruct) cache_loc, 5, false);
        this.costMillSeconds = _is.read(this.costMillSeconds, 6, false);
        this.adPlayResultCode = _is.read(this.adPlayResultCode, 7, false);
        this.sdkTimeStamp = _is.readString(8, false);
        if (cache_bannerInfo == null) {
            cache_bannerInfo = new BannerInfo();
        }
        this.bannerInfo = (BannerInfo) _is.read((JceStruct) cache_bannerInfo, 9, false);
        // The four optional strings are read by tag alone, since readString takes no fallback
        // argument.
        this.sid = _is.readString(10, false);
        this.preSid = _is.readString(11, false);
        this.getSid = _is.readString(12, false);
        this.uuid = _is.readString(13, false);
    }

    @Override
    public void writeTo(JceOutputStream _os) {
        _os.write((JceStruct) this.userInfo, 0);
        _os.write((JceStruct) this.appInfo, 1);
        _os.write(this.preAdId, 2);
        _os.write(this.curAdId, 3);
        _os.write(this.playingSeconds, 4);
        if (this.loc != null) {
            _os.write((JceStruct) this.loc, 5);
        }
        _os.write(this.costMillSeconds, 6);
        _os.write(this.adPlayResultCode, 7);
        if (this.sdkTimeStamp != null) {
            _os.write(this.sdkTimeStamp, 8);
        }
        if (this.bannerInfo != null) {
            _os.write((JceStruct) this.bannerInfo, 9);
        }
        if (this.sid != null) {
            _os.write(this.sid, 10);
        }
        if (this.preSid != null) {
            _os.write(this.preSid, 11);
        }
        if (this.getSid != null) {
            _os.write(this.getSid, 12);
        }
        if (this.uuid != null) {
            _os.write(this.uuid, 13);
        }
    }

    /**
     * Sets every field to its declared default through the setters: null structs, zero ints and
     * empty strings.
     */
    public ReqReportAdPlayInfo() {
        setUserInfo(this.userInfo);
        setAppInfo(this.appInfo);
        setPreAdId(this.preAdId);
        setCurAdId(this.curAdId);
        setPlayingSeconds(this.playingSeconds);
        setLoc(this.loc);
        setCostMillSeconds(this.costMillSeconds);
        setAdPlayResultCode(this.adPlayResultCode);
        setSdkTimeStamp(this.sdkTimeStamp);
        setBannerInfo(this.bannerInfo);
        setSid(this.sid);
        setPreSid(this.preSid);
        setGetSid(this.getSid);
        setUuid(this.uuid);
    }

    /**
     * Stores each argument as given through its setter, with no validation or copying.
     */
    public ReqReportAdPlayInfo(UserInfo userInfo, AppInfo appInfo, int preAdId, int curAdId, int playingSeconds,
            UserLocation loc, int costMillSeconds, int adPlayResultCode, String sdkTimeStamp, BannerInfo bannerInfo,
            String sid, String preSid, String getSid, String uuid) {
        setUserInfo(userInfo);
        setAppInfo(appInfo);
        setPreAdId(preAdId);
        setCurAdId(curAdId);
        setPlayingSeconds(playingSeconds);
        setLoc(loc);
        setCostMillSeconds(costMillSeconds);
        setAdPlayResultCode(adPlayResultCode);
        setSdkTimeStamp(sdkTimeStamp);
        setBannerInfo(bannerInfo);
        setSid(sid);
        setPreSid(preSid);
        setGetSid(getSid);
        setUuid(uuid);
    }

    /**
     * Copies through super.clone; the result is null only if that call throws and assertions are
     * disabled.
     */
    public Object clone() {
        Object o = null;
        try {
            o = (ReqReportAdPlayInfo) super.clone();
        } catch (CloneNotSupportedException e) {
            assert (false);
        }
        return o;
    }

    public void setUserInfo(UserInfo userInfo) {
        this.userInfo = userInfo;
    }

    public UserInfo getUserInfo() {
        return this.userInfo;
    }

    public void setAppInfo(AppInfo appInfo) {
        this.appInfo = appInfo;
    }

    public AppInfo getAppInfo() {
        return this.appInfo;
    }

    public void setPreAdId(int preAdId) {
        this.preAdId = preAdId;
    }

    public int getPreAdId() {
        return this.preAdId;
    }

    public void setCurAdId(int curAdId) {
        this.curAdId = curAdId;
    }

    public int getCurAdId() {
        return this.curAdId;
    }

    public void setPlayingSeconds(int playingSeconds) {
        this.playingSeconds = playingSeconds;
    }

    public int getPlayingSeconds() {
        return this.playingSeconds;
    }

    public void setLoc(UserLocation loc) {
        this.loc = loc;
    }

    public UserLocation getLoc() {
        return this.loc;
    }

    public void setCostMillSeconds(int costMillSeconds) {
        this.costMillSeconds = costMillSeconds;
    }

    public int getCostMillSeconds() {
        return this.costMillSeconds;
    }

    public void setAdPlayResultCode(int adPlayResultCode) {
        this.adPlayResultCode = adPlayResultCode;
    }

    public int getAdPlayResultCode() {
        return this.adPlayResultCode;
    }

    public void setSdkTimeStamp(String sdkTimeStamp) {
        this.sdkTimeStamp = sdkTimeStamp;
    }

    public String getSdkTimeStamp() {
        return this.sdkTimeStamp;
    }

    public void setBannerInfo(BannerInfo bannerInfo) {
        this.bannerInfo = bannerInfo;
    }

    public BannerInfo getBannerInfo() {
        return this.bannerInfo;
    }

    public void setSid(String sid) {
        this.sid = sid;
    }

    public String getSid() {
        return this.sid;
    }

    public void setPreSid(String preSid) {
        this.preSid = preSid;
    }

    public String getPreSid() {
        return this.preSid;
    }

    public void setGetSid(String getSid) {
        this.getSid = getSid;
    }

    public String getGetSid() {
        return this.getSid;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public String getUuid() {
        return this.uuid;
    }

    /**
     * One shared prototype per nested struct type, filled lazily by readFrom.
     */
    static UserInfo cache_userInfo = null;

    static AppInfo cache_appInfo = null;

    static UserLocation cache_loc = null;

    static BannerInfo cache_bannerInfo = null;
}
