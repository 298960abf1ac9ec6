/*
 * Bundles a boolean flag, a long version, an int status and three optional nested setting structs
 * into a JCE struct whose tags run from 1 to 6, with no tag 0. readFrom lazily creates one static
 * prototype per nested type, shared by all instances. It hands each prototype to the input stream
 * to decode tags 4 to 6. writeTo mirrors the same tags and skips any nested struct that is null.
 * Only isModified is required on read, so the other scalars fall back to their current values when
 * their tags are missing.
 */
package ad.model;

import com.qq.taf.jce.JceDisplayer;
import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;
import com.qq.taf.jce.JceUtil;

public final class AppSettings extends JceStruct implements Cloneable {

    /**
     * Tag 1, the only field marked required in readFrom.
     */
    public boolean isModified = false;

    public long latestVersion = 0L;

    public int appPlayStatus = 0;

    /**
     * Tags 4 to 6 may hold null. writeTo omits them in that case, and they stay null on a fresh
     * instance.
     */
    public AppRefreshSetting appRefreshSetting = null;

    public AppModeSetting appModeSetting = null;

    public AppColorsSetting appColorsSetting = null;

    public String className() {
        return "MobWin.AppSettings";
    }

    public String fullClassName() {
        return "MobWin.AppSettings";
    }

    @Override
    public void display(StringBuilder _os, int _level) {
        JceDisplayer _ds = new JceDisplayer(_os, _level);
        _ds.display(this.isModified, "isModified");
        _ds.display(this.latestVersion, "latestVersion");
        _ds.display(this.appPlayStatus, "appPlayStatus");
        _ds.display(this.appRefreshSetting, "appRefreshSetting");
        _ds.display(this.appModeSetting, "appModeSetting");
        _ds.display(this.appColorsSetting, "appColorsSetting");

    }

    @Override
    public boolean equals(Object _o) {
        if (!(_o instanceof AppSettings)) {
            return false;
        }
        AppSettings _t = (AppSettings) _o;
        return (JceUtil.equals(this.isModified, _t.isModified) && JceUtil.equals(this.latestVersion, _t.latestVersion)
                && JceUtil.equals(this.appPlayStatus, _t.appPlayStatus)
                && JceUtil.equals(this.appRefreshSetting, _t.appRefreshSetting)
                && JceUtil.equals(this.appModeSetting, _t.appModeSetting) && JceUtil.equals(this.appColorsSetting, _t.appColorsSetting));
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
        this.isModified = _is.read(this.isModified, 1, true);
        this.latestVersion = _is.read(this.latestVersion, 2, false);
        this.appPlayStatus = _is.read(this.appPlayStatus, 3, false);
        // The static cache objects are created on the first decode and then reused by every
        // instance as the type prototype for tags 4 to 6. They are not fields of this instance.
        if (cache_appRefreshSetting == null) {
            cache_appRefreshSetting = new AppRefreshSetting();
        }
        this.appRefreshSetting = (AppRefreshSetting) _is.read((JceStruct) cache_appRefreshSetting, 4, false);
        if (cache_appModeSetting == null) {
            cache_appModeSetting = new AppModeSetting();
        }
        this.appModeSetting = (AppModeSetting) _is.read((JceStruct) cache_appModeSetting, 5, false);
        if (cache_appColorsSetting == null) {
            cache_appColorsSetting = new AppColorsSetting();
        }
        this.appColorsSetting = (AppColorsSetting) _is.read((JceStruct) cache_appColorsSetting, 6, false);
    }

    @Override
    public void writeTo(JceOutputStream _os) {
        _os.write(this.isModified, 1);
        _os.write(this.latestVersion, 2);
        _os.write(this.appPlayStatus, 3);
        if (this.appRefreshSetting != null) {
            _os.write((JceStruct) this.appRefreshSetting, 4);
        }
        if (this.appModeSetting != null) {
            _os.write((JceStruct) this.appModeSetting, 5);
        }
        if (this.appColorsSetting != null) {
            _os.write((JceStruct) this.appColorsSetting, 6);
        }
    }

    /**
     * Passes the declared defaults through the setters: not modified, version 0, status 0 and all
     * three nested settings null.
     */
    public AppSettings() {
        setModified(this.isModified);
        setLatestVersion(this.latestVersion);
        setAppPlayStatus(this.appPlayStatus);
        setAppRefreshSetting(this.appRefreshSetting);
        setAppModeSetting(this.appModeSetting);
        setAppColorsSetting(this.appColorsSetting);
    }

    public AppSettings(boolean isModified, long latestVersion, int appPlayStatus, AppRefreshSetting appRefreshSetting, AppModeSetting appModeSetting, AppColorsSetting appColorsSetting) {
        setModified(isModified);
        setLatestVersion(latestVersion);
        setAppPlayStatus(appPlayStatus);
        setAppRefreshSetting(appRefreshSetting);
        setAppModeSetting(appModeSetting);
        setAppColorsSetting(appColorsSetting);
    }

    public Object clone() {
        Object o = null;
        try {
            o = (AppSettings) super.clone();
        } catch (CloneNotSupportedException e) {
            assert (false);
        }
        return o;
    }

    public void setModified(boolean isModified) {
        this.isModified = isModified;
    }

    public boolean isModified() {
        return this.isModified;
    }

    public void setLatestVersion(long latestVersion) {
        this.latestVersion = latestVersion;
    }

    public long getLatestVersion() {
        return this.latestVersion;
    }

    public void setAppPlayStatus(int appPlayStatus) {
        this.appPlayStatus = appPlayStatus;
    }

    public int getAppPlayStatus() {
        return this.appPlayStatus;
    }

    public void setAppRefreshSetting(AppRefreshSetting appRefreshSetting) {
        this.appRefreshSetting = appRefreshSetting;
    }

    public AppRefreshSetting getAppRefreshSetting() {
        return this.appRefreshSetting;
    }

    public void setAppModeSetting(AppModeSetting appModeSetting) {
        this.appModeSetting = appModeSetting;
    }

    public AppModeSetting getAppModeSetting() {
        return this.appModeSetting;
    }

    public void setAppColorsSetting(AppColorsSetting appColorsSetting) {
        this.appColorsSetting = appColorsSetting;
    }

    public AppColorsSetting getAppColorsSetting() {
        return this.appColorsSetting;
    }

    static int cache_appPlayStatus = 0;

    /**
     * Shared decode prototypes, null until the first readFrom call creates them.
     */
    static AppRefreshSetting cache_appRefreshSetting = null;

    static AppModeSetting cache_appModeSetting = null;

    static AppColorsSetting cache_appColorsSetting = null;
}
