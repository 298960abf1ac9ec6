/*
 * Holds the request sent to activate an app, as a JCE struct that nests a user, an app and a
 * location struct plus two strings. writeTo emits the fields under tags 0 to 4, and readFrom reads
 * them back under the same tags, so the two methods must change together. Tags 0 and 1 are read as
 * required and the rest as optional. Decoding nested structs goes through the class-level
 * prototype fields, which readFrom creates lazily and which every instance shares. display and
 * equals walk the same five fields for debug text and comparison.
 */
package ad.model;

import com.qq.taf.jce.JceDisplayer;
import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;
import com.qq.taf.jce.JceUtil;

public final class ActivateAppRequest extends JceStruct implements Cloneable {

    public UserInfo userInfo;

    public AppInfo appInfo;

    public UserLocation location;

    public String sid;

    public String uuid;

    /**
     * Every field first gets its default (null structs, empty strings) and then goes through its
     * setter. Each setter only assigns, so these calls leave the values unchanged.
     */
    public ActivateAppRequest() {
        this.userInfo = null;
        this.appInfo = null;
        this.location = null;
        this.sid = "";
        this.uuid = "";
        setUserInfo(this.userInfo);
        setAppInfo(this.appInfo);
        setLocation(this.location);
        setSid(this.sid);
        setUuid(this.uuid);
    }

    /**
     * The arguments replace the defaults as given, so a null sid or uuid stays null and is later
     * skipped by writeTo.
     */
    public ActivateAppRequest(UserInfo userInfo, AppInfo appInfo, UserLocation location, String sid, String uuid) {
        this.userInfo = null;
        this.appInfo = null;
        this.location = null;
        this.sid = "";
        this.uuid = "";
        this.userInfo = userInfo;
        this.appInfo = appInfo;
        this.location = location;
        this.sid = sid;
        this.uuid = uuid;
        setUserInfo(this.userInfo);
        setAppInfo(this.appInfo);
        setLocation(this.location);
        setSid(this.sid);
        setUuid(this.uuid);
    }

    /**
     * className and getFullClassName return the same JCE struct name.
     */
    public String className() {
        return "MobWin.ReqActivateApp";
    }

    public void setUserInfo(UserInfo userInfo) {
        this.userInfo = userInfo;
    }

    public void setAppInfo(AppInfo appInfo) {
        this.appInfo = appInfo;
    }

    public void setLocation(UserLocation location) {
        this.location = location;
    }

    public void setSid(String sid) {
        this.sid = sid;
    }

    public String getFullClassName() {
        return "MobWin.ReqActivateApp";
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public UserInfo getUserInfo() {
        return this.userInfo;
    }

    public AppInfo getAppInfo() {
        return this.appInfo;
    }

    public UserLocation getLocation() {
        return this.location;
    }

    public String getSid() {
        return this.sid;
    }

    public String getUuid() {
        return this.uuid;
    }

    /**
     * Object.clone copies the fields one by one, so the copy shares the nested structs with the
     * original.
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
     * Some labels in the debug text differ from the Java names; for example, location appears as
     * "loc".
     */
    public void display(StringBuilder os, int level) {
        JceDisplayer _os = new JceDisplayer(os, level);
        _os.display(this.userInfo, "user_info");
        _os.display(this.appInfo, "app_info");
        _os.display(this.location, "loc");
        _os.display(this.sid, "sid");
        _os.display(this.uuid, "uuid");
    }

    /**
     * Nested structs are compared through JceUtil.equals, which reaches their own equals methods.
     */
    @Override
    public boolean equals(Object obj) {
        if (obj instanceof ActivateAppRequest) {
            ActivateAppRequest o = (ActivateAppRequest) obj;
            return JceUtil.equals(this.userInfo, o.userInfo) && JceUtil.equals(this.appInfo, o.appInfo) && JceUtil.equals(this.location, o.location) && JceUtil.equals(this.sid, o.sid) && JceUtil.equals(this.uuid, o.uuid);
        }
        return false;
    }

    /**
     * Every instance hashes to 0, and each call prints a stack trace, so equal requests always
     * share a hash.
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

    // Prototype instances handed to JceInputStream to decode nested structs; created on first read.
    static UserInfo cache_userInfo;
    static AppInfo cache_appInfo;
    static UserLocation cache_location;

    public void readFrom(JceInputStream _is) {
        if (cache_userInfo == null) {
            cache_userInfo = new UserInfo();
        }
        // The setter stores the value that the stream returns, not the prototype passed in.
        setUserInfo((UserInfo) _is.read(cache_userInfo, 0, true));
        if (cache_appInfo == null) {
            cache_appInfo = new AppInfo();
        }
        setAppInfo((AppInfo) _is.read(cache_appInfo, 1, true));
        if (cache_location == null) {
            cache_location = new UserLocation();
        }
        setLocation((UserLocation) _is.read(cache_location, 2, false));
        setSid(_is.readString(3, false));
        setUuid(_is.readString(4, false));
    }

    /**
     * Only location, sid and uuid are guarded, so setting one of them to null drops its tag from
     * the output, which readFrom accepts because those tags are optional.
     */
    public void writeTo(JceOutputStream _os) {
        _os.write(this.userInfo, 0);
        _os.write(this.appInfo, 1);
        if (this.location != null) {
            _os.write(this.location, 2);
        }
        if (this.sid != null) {
            _os.write(this.sid, 3);
        }
        if (this.uuid != null) {
            _os.write(this.uuid, 4);
        }
    }
}
