/*
 * Groups a UserInfo, an AppInfo, an optional SettingVersions and two strings into a JCE struct
 * with tags 0 to 4. readFrom decodes the three nested structs through static prototypes, created
 * lazily on first use and shared by all instances, and reads the strings directly. writeTo emits
 * the same tags in ascending order. It writes tags 0 and 1 unconditionally and tags 2 to 4 only
 * when non-null. Because userInfo and appInfo default to null and have no null check, both should
 * be set before writeTo.
 */
package ad.model;

import com.qq.taf.jce.JceDisplayer;
import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;
import com.qq.taf.jce.JceUtil;

public final class ReqAppLaunch extends JceStruct implements Cloneable {

    /**
     * Tag 0, required on read; null on a fresh instance until set or decoded.
     */
    public UserInfo userInfo = null;

    public AppInfo appInfo = null;

    /**
     * Tag 2, optional; may stay null, in which case writeTo skips it.
     */
    public SettingVersions settingVersions = null;

    /**
     * sid and uuid start as empty strings. If a setter stores null, writeTo omits the tag instead
     * of writing an empty string.
     */
    public String sid = "";

    public String uuid = "";

    public String className() {
        return "MobWin.ReqAppLaunch";
    }

    public String fullClassName() {
        return "MobWin.ReqAppLaunch";
    }

    @Override
    public void display(StringBuilder _os, int _level) {
        JceDisplayer _ds = new JceDisplayer(_os, _level);
        _ds.display(this.userInfo, "user_info");
        _ds.display(this.appInfo, "app_info");
        _ds.display(this.settingVersions, "settingVerions");
        _ds.display(this.sid, "sid");
        _ds.display(this.uuid, "uuid");

    }

    @Override
    public boolean equals(Object _o) {
        if (!(_o instanceof ReqAppLaunch)) {
            return false;
        }
        ReqAppLaunch _t = (ReqAppLaunch) _o;
        return (JceUtil.equals(this.userInfo, _t.userInfo) && JceUtil.equals(this.appInfo, _t.appInfo)
                && JceUtil.equals(this.settingVersions, _t.settingVersions) && JceUtil.equals(this.sid, _t.sid) && JceUtil.equals(
                this.uuid, _t.uuid));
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
        if (cache_settingVersions == null) {
            cache_settingVersions = new SettingVersions();
        }
        this.settingVersions = (SettingVersions) _is.read((JceStruct) cache_settingVersions, 2, false);
        // The strings are read with readString, which takes only the tag and the required flag,
        // with no fallback argument.
        this.sid = _is.readString(3, false);
        this.uuid = _is.readString(4, false);
    }

    @Override
    public void writeTo(JceOutputStream _os) {
        _os.write((JceStruct) this.userInfo, 0);
        _os.write((JceStruct) this.appInfo, 1);
        if (this.settingVersions != null) {
            _os.write((JceStruct) this.settingVersions, 2);
        }
        if (this.sid != null) {
            _os.write(this.sid, 3);
        }
        if (this.uuid != null) {
            _os.write(this.uuid, 4);
        }
    }

    /**
     * Applies the declared defaults through the setters: three null structs and two empty strings.
     */
    public ReqAppLaunch() {
        setUserInfo(this.userInfo);
        setAppInfo(this.appInfo);
        setSettingVersions(this.settingVersions);
        setSid(this.sid);
        setUuid(this.uuid);
    }

    public ReqAppLaunch(UserInfo userInfo, AppInfo appInfo, SettingVersions settingVersions, String sid, String uuid) {
        setUserInfo(userInfo);
        setAppInfo(appInfo);
        setSettingVersions(settingVersions);
        setSid(sid);
        setUuid(uuid);
    }

    public Object clone() {
        Object o = null;
        try {
            o = (ReqAppLaunch) super.clone();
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

    public void setSettingVersions(SettingVersions settingVersions) {
        this.settingVersions = settingVersions;
    }

    public SettingVersions getSettingVersions() {
        return this.settingVersions;
    }

    public void setSid(String sid) {
        this.sid = sid;
    }

    public String getSid() {
        return this.sid;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public String getUuid() {
        return this.uuid;
    }

    /**
     * Per-class prototypes used only by readFrom, shared across instances and created lazily.
     */
    static UserInfo cache_userInfo = null;

    static AppInfo cache_appInfo = null;

    static SettingVersions cache_settingVersions = null;
}
