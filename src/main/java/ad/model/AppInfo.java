/*
 * Describes the calling app as a JCE struct: identifiers, keys, name, signature, versions, a mode
 * number, a version code, a release channel and an integration id. writeTo emits eleven fields
 * under tags 0 to 10, and readFrom decodes the same tags in the same order. Tags 0 to 7 are
 * required and tags 8 to 10 are optional. The optional strings are written only when non-null, so
 * they are the ones callers may leave unset. Setters, getters, display and equals all cover the
 * same eleven fields.
 */
package ad.model;

import com.qq.taf.jce.JceDisplayer;
import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;
import com.qq.taf.jce.JceUtil;

public final class AppInfo extends JceStruct implements Cloneable {

    // Declared but never read or written.
    static int cacheInt;

    public String appId;

    public String appKey;

    public String appName;

    public String appSignature;

    public String appVersion;

    public String auxKey;

    public String sdkVersion;

    /**
     * appMode is the only numeric field and is encoded as an int at tag 7.
     */
    public int appMode;

    public String appVersionCode;

    /**
     * Unlike the other strings, these two get their empty default from the field initializer,
     * which runs before either constructor body.
     */
    public String releaseChannel = "";

    public String integrateId = "";

    /**
     * Nine fields are set here to empty strings and mode 0; releaseChannel and integrateId already
     * hold "" from their initializers. The setter calls then reassign each of the eleven fields
     * its current value.
     */
    public AppInfo() {
        this.appId = "";
        this.appKey = "";
        this.appName = "";
        this.appSignature = "";
        this.appVersion = "";
        this.auxKey = "";
        this.sdkVersion = "";
        this.appMode = 0;
        this.appVersionCode = "";

        setAppId(this.appId);
        setAppKey(this.appKey);
        setAppName(this.appName);
        setAppSignature(this.appSignature);
        setAppVersion(this.appVersion);
        setAuxKey(this.auxKey);
        setSdkVersion(this.sdkVersion);
        setAppMode(this.appMode);
        setAppVersionCode(this.appVersionCode);
        setReleaseChannel(this.releaseChannel);
        setIntegrateId(this.integrateId);
    }

    /**
     * The arguments overwrite every default in the order of the parameter list, which matches tag
     * order 0 to 10; nulls are stored as given.
     */
    public AppInfo(String appId, String appKey, String appName, String appSignature, String appVersion, String auxKey, String sdkVersion, int appMode, String appVersionCode, String releaseChannel, String integrateId) {
        this.appId = "";
        this.appKey = "";
        this.appName = "";
        this.appSignature = "";
        this.appVersion = "";
        this.auxKey = "";
        this.sdkVersion = "";
        this.appMode = 0;
        this.appVersionCode = "";

        this.appId = appId;
        this.appKey = appKey;
        this.appName = appName;
        this.appSignature = appSignature;
        this.appVersion = appVersion;
        this.auxKey = auxKey;
        this.sdkVersion = sdkVersion;
        this.appMode = appMode;
        this.appVersionCode = appVersionCode;
        this.releaseChannel = releaseChannel;
        this.integrateId = integrateId;
        setAppId(this.appId);
        setAppKey(this.appKey);
        setAppName(this.appName);
        setAppSignature(this.appSignature);
        setAppVersion(this.appVersion);
        setAuxKey(this.auxKey);
        setSdkVersion(this.sdkVersion);
        setAppMode(this.appMode);
        setAppVersionCode(this.appVersionCode);
        setReleaseChannel(this.releaseChannel);
        setIntegrateId(this.integrateId);
    }

    /**
     * className and getFullClassName both return the same JCE struct name.
     */
    public String className() {
        return "MobWin.AppInfo";
    }

    public void setAppMode(int appMode) {
        this.appMode = appMode;
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }

    public String getFullClassName() {
        return "MobWin.AppInfo";
    }

    public void setAppKey(String appKey) {
        this.appKey = appKey;
    }

    public String getAppId() {
        return this.appId;
    }

    public void setAppName(String appName) {
        this.appName = appName;
    }

    public String getAppKey() {
        return this.appKey;
    }

    public void setAppSignature(String appSignature) {
        this.appSignature = appSignature;
    }

    public String getAppName() {
        return this.appName;
    }

    public void setAppVersion(String appVersion) {
        this.appVersion = appVersion;
    }

    public String getAppSignature() {
        return this.appSignature;
    }

    public void setAuxKey(String auxKey) {
        this.auxKey = auxKey;
    }

    public String getAppVersion() {
        return this.appVersion;
    }

    public void setSdkVersion(String sdkVersion) {
        this.sdkVersion = sdkVersion;
    }

    public String getAuxKey() {
        return this.auxKey;
    }

    public void setAppVersionCode(String appVersionCode) {
        this.appVersionCode = appVersionCode;
    }

    public String getSdkVersion() {
        return this.sdkVersion;
    }

    public void setReleaseChannel(String releaseChannel) {
        this.releaseChannel = releaseChannel;
    }

    public int getAppMode() {
        return this.appMode;
    }

    public void setIntegrateId(String integrateId) {
        this.integrateId = integrateId;
    }

    public String getAppVersionCode() {
        return this.appVersionCode;
    }

    public String getReleaseChannel() {
        return this.releaseChannel;
    }

    public String getIntegrateId() {
        return this.integrateId;
    }

    /**
     * Object.clone gives a field-by-field copy; all fields are strings or an int, so the copy can
     * be changed without touching the original.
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
     * Each field appears under a snake_case label, except integrateId, which keeps its Java name.
     */
    public void display(StringBuilder os, int level) {
        JceDisplayer _os = new JceDisplayer(os, level);
        _os.display(this.appId, "app_id");
        _os.display(this.appKey, "app_key");
        _os.display(this.appName, "app_name");
        _os.display(this.appSignature, "app_signature");
        _os.display(this.appVersion, "app_version");
        _os.display(this.auxKey, "aux_key");
        _os.display(this.sdkVersion, "sdk_version");
        _os.display(this.appMode, "app_mode");
        _os.display(this.appVersionCode, "app_version_code");
        _os.display(this.releaseChannel, "release_channel");
        _os.display(this.integrateId, "integrateId");
    }

    /**
     * Compares all eleven fields, including the optional ones, so two apps that differ only in
     * release channel are unequal.
     */
    @Override
    public boolean equals(Object obj) {
        if (obj instanceof AppInfo) {
            AppInfo app = (AppInfo) obj;
            return JceUtil.equals(this.appId, app.appId) && JceUtil.equals(this.appKey, app.appKey) && JceUtil.equals(this.appName, app.appName) && JceUtil.equals(this.appSignature, app.appSignature) && JceUtil.equals(this.appVersion, app.appVersion) && JceUtil.equals(this.auxKey, app.auxKey) && JceUtil.equals(this.sdkVersion, app.sdkVersion) && JceUtil.equals(this.appMode, app.appMode) && JceUtil.equals(this.appVersionCode, app.appVersionCode) && JceUtil.equals(this.releaseChannel, app.releaseChannel) && JceUtil.equals(this.integrateId, app.integrateId);
        }
        return false;
    }

    /**
     * Every instance hashes to 0, and each call prints a stack trace; this agrees with equals but
     * puts all instances in one hash bucket.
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

    public void readFrom(JceInputStream _is) {
        setAppId(_is.readString(0, true));
        setAppKey(_is.readString(1, true));
        setAppName(_is.readString(2, true));
        setAppSignature(_is.readString(3, true));
        setAppVersion(_is.readString(4, true));
        setAuxKey(_is.readString(5, true));
        setSdkVersion(_is.readString(6, true));
        setAppMode(_is.read(this.appMode, 7, true));
        // Tags 8 to 10 are optional, so data written without them still decodes, for example when
        // writeTo found these fields null.
        setAppVersionCode(_is.readString(8, false));
        setReleaseChannel(_is.readString(9, false));
        setIntegrateId(_is.readString(10, false));
    }

    /**
     * Tags 0 to 7 are always written and tags 8 to 10 only when non-null, which mirrors the
     * required and optional reads in readFrom.
     */
    public void writeTo(JceOutputStream _os) {
        _os.write(this.appId, 0);
        _os.write(this.appKey, 1);
        _os.write(this.appName, 2);
        _os.write(this.appSignature, 3);
        _os.write(this.appVersion, 4);
        _os.write(this.auxKey, 5);
        _os.write(this.sdkVersion, 6);
        _os.write(this.appMode, 7);
        if (this.appVersionCode != null) {
            _os.write(this.appVersionCode, 8);
        }
        if (this.releaseChannel != null) {
            _os.write(this.releaseChannel, 9);
        }
        if (this.integrateId != null) {
            _os.write(this.integrateId, 10);
        }
    }
}
